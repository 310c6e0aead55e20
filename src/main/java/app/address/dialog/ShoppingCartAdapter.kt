/*
 * Binds shopping cart entries into rows with name, quantity, an optional nicotine line, a picture,
 * an action area and a purchase restriction notice.
 */
package app.address.dialog

import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCartBean
import com.chad.library.adapter.base.BaseQuickAdapter

class ShoppingCartAdapter : BaseQuickAdapter<ShoppingCartBean, BaseViewHolder>(R.layout.item_shopping_cart) {

    init {
        // Uses the same clickable views as the allocate list, without the device count.
        addChildClickViewIds(R.id.ivReduce, R.id.ivPlus, R.id.tvNum, R.id.tvCancel, R.id.tvDel)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean) {
        holder.setText(R.id.tvName, item.merchName)
            .setText(R.id.tvNum, item.merchQuantity)
            .setGone(R.id.tvNicotine, item.nicotContent.isNullOrEmpty())
            .setText(R.id.tvNicotine, "尼古丁含量：${item.nicotContent}")

        ImageLoader.load(this.context, item.path, 4, holder.getView(R.id.ivPic))
        holder.setGone(R.id.actionView, item.hideActionView)
        // The tips line is hidden only when canBuy is exactly "1"; any other value, such as "0",
        // shows disabledMsg.
        holder
            .setGone(R.id.tvTips, item.canBuy.equals("1"))
            .setText(R.id.tvTips, item.disabledMsg)
    }
}
