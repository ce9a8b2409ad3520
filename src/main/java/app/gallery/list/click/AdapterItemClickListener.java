/*
 * Opens a gallery entry's detail screen when a list row is tapped. The holder gives the tapped
 * position. The adapter's item-click listener, read as GalleryData, supplies a fragment for the
 * context and the list that holds the entry. Mode 0 passes that entry to XiangLongDetailActivity,
 * while mode 1 stops after checking the position.
 */
package app.gallery.list.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Triple;

import java.util.List;
import java.util.Objects;

import src.com.stringcrooke.austere.fragment.XiangLongDetailActivity;

public final class AdapterItemClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1 makes onClick throw NullPointerException through throw null.
     */
    public final int mode;
    /**
     * Both fields are cast on each click, so adapter must be a BaseQuickAdapter and holder a
     * BaseViewHolder.
     */
    public final Object adapter;
    public final Object holder;

    // mode 0: klik item membuka detail, mode 1: klik child view tanpa aksi
    public AdapterItemClickListener(int mode, Object adapter, Object holder) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BaseViewHolder baseViewHolder = (BaseViewHolder)holder;
                int position = baseViewHolder.getAdapterPosition();
                // -1 is RecyclerView's no-position value for an unbound holder, so the tap is
                // ignored.
                if (position == -1) {
                    return;
                } else {
                    Objects.requireNonNull((BaseQuickAdapter)adapter);
                }
                BaseQuickAdapter quickAdapter = (BaseQuickAdapter)adapter;
                Objects.requireNonNull(quickAdapter);
                GalleryData onItemClickListener = (GalleryData) quickAdapter.getOnItemClickListener();
                // Without a registered listener the tap does nothing.
                if (onItemClickListener != null) {
                    Fragment fragment = onItemClickListener.fragment;
                    List list = onItemClickListener.list;
                    Context context = fragment.requireContext();
                    // The position must be a valid index into the listener's list, or get throws
                    // IndexOutOfBoundsException.
                    Triple item = (Triple)list.get(position);

                    // The entry is stored both in this static field and in the key_extra_item
                    // extra.
                    XiangLongDetailActivity.detail = item;
                    Intent intent = new Intent(context, XiangLongDetailActivity.class);
                    intent.putExtra("key_extra_item", item);

                    context.startActivity(intent);
                }
                break;
            }
            case 1: {
                BaseViewHolder baseViewHolder = (BaseViewHolder)holder;
                int position = baseViewHolder.getAdapterPosition();
                if (position == -1) {
                    return;
                }
                Objects.requireNonNull((BaseQuickAdapter)adapter);
                BaseQuickAdapter quickAdapter = (BaseQuickAdapter)adapter;
                Objects.requireNonNull(quickAdapter);
                break;
            }
            default: throw null;
        }
    }
}
