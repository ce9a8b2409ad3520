/*
 * Draws each banner page by loading its drawable resource id with Glide into the holder's image
 * view. The corners are rounded by 30 raw pixels, not a dp-scaled value.
 */
package app.gallery

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImageBannerAdapter(images: List<Int>) :
    BannerImageAdapter<Int>(images) {
    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        val imageView = holder.imageView
        Glide.with(holder.itemView).load(data)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(30)
                ))
            .into(imageView)
    }

}
