package app.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import common.util.DensityUtil

/**
 * 图片加载（Glide）。The path may be an http(s) URL or a local file path.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(path: String?, imageView: ImageView) {
        // Glide.with(imageView) ties the request to the view's lifecycle.
        Glide.with(imageView).load(path).into(imageView)
    }

    /**
     * 圆角图片：radius in dp; 0 or less loads the picture without rounding.
     */
    @JvmStatic
    fun load(context: Context, path: String?, radius: Int, imageView: ImageView) {
        val request = Glide.with(context).load(path)
        if (radius > 0) {
            // RoundedCorners takes pixels, so the dp radius is converted first.
            request.apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(context, radius.toFloat()))))
                .into(imageView)
        } else {
            request.into(imageView)
        }
    }
}
