/*
 * Fills each list row from a triple: the first string goes to the title, the second to the detail
 * text, and the third is an image location that Glide loads into the picture view.
 */
package app.gallery

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.canvassunbo.cast.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContestItemAdapter(private val items: MutableList<Triple<String, String, String>>) : BaseQuickAdapter<Triple<String, String, String>, BaseViewHolder>(R.layout.view_layout_leshua, items) {
    override fun convert(holder: BaseViewHolder, item: Triple<String, String, String>) {
        holder.setText(R.id.tv_title, item.first)
        holder.setText(R.id.tv_detail, item.second)
        // The crop runs before the rounding, so the corners are cut on the bitmap already cropped
        // to the view. The 12 dp radius becomes pixels, for example 36 px at density 3.
        Glide.with(holder.itemView.context)
            .load(item.third)
            .transform(
                CenterCrop(),
                RoundedCorners(
                    SizeUtils.dp2px(12f)
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
