/*
 * Click listener bound to one XiangLongDetailActivity instance, and each click calls finish on
 * that instance, ending it.
 */
package app.ui.detail;

import android.view.View;

import src.com.stringcrooke.austere.fragment.XiangLongDetailActivity;

// Menutup aktivitas detail saat diklik
public final class CloseOnClickListener implements View.OnClickListener {

    public final XiangLongDetailActivity activity;

    public CloseOnClickListener(XiangLongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
