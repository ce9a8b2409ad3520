package app.gallery.list.click;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * The home list's item-click listener: the fragment and the list it shows, which
 * AdapterItemClickListener reads to open the tapped item.
 */
public final class GalleryData implements OnItemClickListener {
    public final Fragment fragment;
    public final List list;

    public GalleryData(Fragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RecyclerView recyclerView = (RecyclerView) view.getParent();
        new AdapterItemClickListener(0, adapter, recyclerView.getChildViewHolder(view)).onClick(view);
    }
}
