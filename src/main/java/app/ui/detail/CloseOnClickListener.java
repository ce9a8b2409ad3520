package app.ui.detail;

import android.app.Activity;
import android.view.View;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import src.com.stringcrooke.austere.fragment.XiangLongDetailActivity;

// Menutup aktivitas detail saat diklik
public final class CloseOnClickListener implements View.OnClickListener {

    public final XiangLongDetailActivity activity;

    public CloseOnClickListener(XiangLongDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the held detail activity on every click and ignores the clicked view.
     */
    @Override
    public final void onClick(View view) {
        Activity activity1 = activity;
        Triple<String, String, String> detail = XiangLongDetailActivity.detail;

        Intrinsics.checkNotNullParameter(activity1, "this$0");
        activity1.finish();
    }
}
