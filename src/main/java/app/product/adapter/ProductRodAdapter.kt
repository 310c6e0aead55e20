/*
 * Binds each ProductBean to a device-product row showing the merchandise name, the labelled series
 * name and an image loaded from its path.
 */
package app.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean
import app.ui.dialog.ImageLoader

class ProductRodAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_product_rod) {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder.setText(R.id.tvName, item.merchName)
            .setText(R.id.tvSeriesName, "产品系列：${item.seriesName}")

        // The image is loaded with the same ImageLoader.load call and arguments as the other
        // product adapters.
        ImageLoader.load(context, item.path, 4, holder.getView(R.id.ivPic))
    }
}
