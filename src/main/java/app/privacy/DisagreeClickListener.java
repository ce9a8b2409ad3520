package app.privacy;

import android.view.View;

public class DisagreeClickListener implements View.OnClickListener {
    public final ProtocolDialog dialog;

    public DisagreeClickListener(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes at once, since the app closes on refusal, then reports it.
     */
    public void onClick(View view) {
        this.dialog.dismissDirectly();
        this.dialog.listener.onDisagree();
    }
}
