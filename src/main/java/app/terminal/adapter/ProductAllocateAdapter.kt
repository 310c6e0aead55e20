/*
 * Binds products to item_product_allocate rows with name, holdNum after a fixed label prefix and a
 * picture with corner radius 4. Taps on tvAdd reach the hosting screen as child clicks.
 */
package app.terminal.adapter

import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean

class ProductAllocateAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_product_allocate) {
    init {
        addChildClickViewIds(R.id.tvAdd)
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder.setText(R.id.tvName, item.merchName)
                .setText(R.id.tvNum, "\u5e93\u5b58\u6570\u91cf\uff1a" + item.holdNum)
        ImageLoader.load(context = context, path = item.path, radius = 4, imageView = holder.getView(R.id.ivPic))
    }
}
