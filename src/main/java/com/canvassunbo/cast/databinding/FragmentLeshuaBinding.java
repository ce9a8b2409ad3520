/*
 * Gives the home fragment typed access to the banner and the contest list of its layout, built
 * only through bind from an already inflated root.
 */
package com.canvassunbo.cast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.canvassunbo.cast.R;
import com.youth.banner.Banner;

/**
 * The views of layout fragment_leshua.
 */
public final class FragmentLeshuaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Banner banner;
    public final RecyclerView rvList;

    private FragmentLeshuaBinding(LinearLayout rootView, Banner banner, RecyclerView rvList) {
        this.rootView = rootView;
        this.banner = banner;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException; an id absent from
     * that tree leaves its field null.
     */
    public static FragmentLeshuaBinding bind(View rootView) {
        return new FragmentLeshuaBinding((LinearLayout) rootView, rootView.findViewById(R.id.banner),
                rootView.findViewById(R.id.rv_list));
    }
}
