/*
 * Completes an animated dismiss: when the hide animation ends, it posts finishDismiss to the
 * dialog's content view, so the dialog closes on a later pass of that view's message queue.
 */
package app.privacy;

import android.view.animation.Animation;

public class DialogAnimationListener implements Animation.AnimationListener {
    public final BaseAnimDialog dialog;

    public DialogAnimationListener(BaseAnimDialog dialog) {
        this.dialog = dialog;
    }

    public void onAnimationEnd(Animation animation) {
        this.dialog.contentView.post(new Runnable() {
            public void run() {
                DialogAnimationListener.this.dialog.finishDismiss();
            }
        });
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
