/*
 * Binds products to item_apply_product_right rows with name, price after a currency sign and a
 * picture with corner radius 4. Taps on tvAdd reach the hosting screen as child clicks.
 */
package app.terminal.adapter

import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean

class ProductAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_apply_product_right) {
    init {
        addChildClickViewIds(R.id.tvAdd)
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder.setText(R.id.tvName, item.merchName).setText(R.id.tvPrice, "￥${item.price}")
        ImageLoader.load(context = context, path = item.path, radius = 4, imageView = holder.getView(R.id.ivPic))
    }
}
