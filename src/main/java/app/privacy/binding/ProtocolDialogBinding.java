/*
 * Holds the eight views of the consent dialog layout, handed in already found, so the dialog can
 * set texts and click listeners on them; the root is kept private and reached only through
 * getRoot.
 */
package app.privacy.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;

/**
 * The views of layout protocol_dialog_tf.
 */
public final class ProtocolDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final BLTextView agree;
    public final LinearLayout content;
    public final BLTextView disagree;
    public final ScrollView svContent;
    public final TextView tvDesc;
    public final TextView tvDetail;
    public final TextView tvTitle;

    /**
     * Stores each view as given without checking it, so whatever builds the binding must pass
     * non-null views of the matching layout.
     */
    public ProtocolDialogBinding(RelativeLayout rootView, BLTextView agree, LinearLayout content, BLTextView disagree,
                                 ScrollView svContent, TextView tvDesc, TextView tvDetail, TextView tvTitle) {
        this.rootView = rootView;
        this.agree = agree;
        this.content = content;
        this.disagree = disagree;
        this.svContent = svContent;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
