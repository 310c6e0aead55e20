/*
 * Binds product items into grid cells. Each cell shows the item's description, and its image
 * view's height is scaled from the picture's natural size so the image keeps its aspect ratio at a
 * fixed cell width. The picture is then loaded into that view through ImageLoader.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean
import app.ui.dialog.ImageLoader
import common.util.DensityUtil

class ProductAdapter(private val screenWidth: Int) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_home_product) {

    @SuppressLint("CheckResult")
    public override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder.setText(R.id.tvDes, item.description)
        // The cell width is the screen width minus 36dp, split in two. For example, with 1080 px
        // and a density of 3: (1080 - 108) / 2 = 486.
        val width  = (screenWidth - DensityUtil.dp2px(context, 36.0f)) / 2
        val imageView = holder.getView<ImageView>(R.id.ivPic)
        // The height is written straight into the existing layout params. With a width of 486 and
        // a natural size of 600x800, the height becomes 486 * 800 / 600 = 648. A naturalWidth that
        // converts to 0 makes this integer division throw.
        val lp=imageView.layoutParams
        // 按图片原始宽高比设置图片高度
        lp.height = (width * item.naturalHeight.toInt()) / (item.naturalWidth.toInt())
        ImageLoader.load(imageView.context, item.path, 8, imageView)
    }

}
