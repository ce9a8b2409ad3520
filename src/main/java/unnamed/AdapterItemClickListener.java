package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.gallery.list.click.GalleryData;
import g.Triple;
import g.s.c.Intrinsics;

import java.util.List;
import java.util.Objects;

import src.com.stringcrooke.austere.fragment.XiangLongDetailActivity;

public final class AdapterItemClickListener implements View.OnClickListener {

    public final int mode;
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
                // -1 means the holder has no adapter position, for example because it was removed
                // before layout, so the click is dropped.
                if (position == -1) {
                    return;
                } else {
                    Objects.requireNonNull((e.e.a.b.a.a)adapter);
                    position += 0;
                }
                e.e.a.b.a.a quickAdapter = (e.e.a.b.a.a)adapter;
                Intrinsics.d(view, "v");
                Objects.requireNonNull(quickAdapter);
                Intrinsics.e(view, "v");
                GalleryData onItemClickListener = quickAdapter.e_4;
                // With no listener set, the click does nothing.
                if (onItemClickListener != null) {
                    Fragment fragment = onItemClickListener.fragment;
                    List list = onItemClickListener.list;
                    Intrinsics.e(fragment, "this$0");
                    Intrinsics.e(list, "$list");
                    Intrinsics.e(quickAdapter, "$noName_0");
                    Intrinsics.e(view, "view");
                    Context context = fragment.requireContext();
                    Intrinsics.d(context, "requireContext()");
                    // The adapter position is used directly as the list index, so this list must
                    // keep the adapter's item order, or the wrong item opens or
                    // IndexOutOfBoundsException is thrown.
                    Triple item = (Triple)list.get(position);

                    Intrinsics.e(context, "context");
                    Intrinsics.e(item, "item");

                    // The item goes into both the static detail field and the key_extra_item
                    // extra, so keep the two in step if either changes.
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
                Objects.requireNonNull((e.e.a.b.a.a)adapter);
                e.e.a.b.a.a quickAdapter = (e.e.a.b.a.a)adapter;
                Intrinsics.d(view, "v");
                Objects.requireNonNull(quickAdapter);
                Intrinsics.e(view, "v");
                break;
            }
            // Any mode other than 0 or 1 fails with NullPointerException.
            default: throw null;
        }
    }
}
