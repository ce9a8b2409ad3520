package app.privacy;

import android.view.View;

public class AgreeClickListener implements View.OnClickListener {
    public final ProtocolDialog dialog;

    public AgreeClickListener(ProtocolDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes through the hide animation, then reports the consent.
     */
    public void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.listener.onAgree();
    }
}
