/*
 * Callback with a single method that receives one String value.
 */
package app.callback;

public interface StringCallback {
    void onValue(String value);
}
