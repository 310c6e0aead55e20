/*
 * Binds order lines to item_confirm_order rows with name, price after a currency sign, quantity,
 * nicotine content and a picture with corner radius 8.
 */
package app.terminal.adapter

import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCartBean

class ShoppingCartAdapter : BaseQuickAdapter<ShoppingCartBean, BaseViewHolder>(R.layout.item_confirm_order) {
    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean) {
        // The quantity appears after an "x", so 3 shows as "x3". The nicotine line is hidden when
        // nicotContent is null or empty.
        holder.setText(R.id.tvName, item.merchName)
                .setText(R.id.tvPrice, "￥${item.price}")
                .setText(R.id.tvCount, "x" + item.merchQuantity)
                .setGone(R.id.tvNicotine, item.nicotContent.isNullOrEmpty())
                .setText(R.id.tvNicotine, "\u5c3c\u53e4\u4e01\u542b\u91cf\uff1a" + item.nicotContent)
        ImageLoader.load(context = context, path = item.path, radius = 8, imageView = holder.getView(R.id.ivPic))
    }
}
