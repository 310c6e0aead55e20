/*
 * Binds each ListBean into a list row by showing its name in a ShapeTextView, coloured by its
 * isSelect flag: red text on a faint red fill when selected, grey text on a light grey fill
 * otherwise.
 */
package app.address.dialog

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.ListBean

class BuyDialogAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_dialog_buy) {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        val tvTitle = holder.getView<ShapeTextView>(R.id.tvTitle)
        tvTitle.text = item.name
        val color: Int
        // Both branches set the text and fill colours, so a recycled row never keeps a previous
        // item's selected look.
        if (item.isSelect) {
            tvTitle.setTextColor(Color.parseColor("#FC3135"))
            color = Color.parseColor("#14FC3135")
        } else {
            tvTitle.setTextColor(Color.parseColor("#4E4F52"))
            color = Color.parseColor("#F8F8F8")
        }
        // The fill colour is set first, and intoBackground() is called on the view after it.
        tvTitle.setSolidColor(color)
        tvTitle.intoBackground()
    }
}
