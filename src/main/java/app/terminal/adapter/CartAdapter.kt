/*
 * Binds cart entries to item_shop_cart rows with a check icon, price and quantity, and sends taps
 * on the plus, reduce and type views to the hosting screen as child clicks.
 */
package app.terminal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCard

class CartAdapter : BaseQuickAdapter<ShoppingCard, BaseViewHolder>(R.layout.item_shop_cart) {
    /**
     * Only ids registered here trigger the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.ivPlus)
        addChildClickViewIds(R.id.ivReduce)
        addChildClickViewIds(R.id.sllType)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingCard) {
        val checkView = holder.getView<ImageView>(R.id.ivCartCheck)
        // Both branches set an icon, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelect) {
            checkView.setImageResource(R.mipmap.ic_rb_selected)
        } else {
            checkView.setImageResource(R.mipmap.ic_rb_unselected)
        }

        holder.setText(R.id.tvItemPrice, item.price.toString() + "")


        holder.setText(R.id.etNum, item.quantity.toString() + "")

    }
}
