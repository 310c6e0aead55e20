/*
 * Binds each PriceListBean into a tab row that shows its nicotContent. The row is highlighted with
 * red text on a faint red fill when isSelected is true, and grey text on a light grey fill
 * otherwise.
 */
package app.address.dialog

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean

class PriceTabAdapter : BaseQuickAdapter<ProductBean.PriceListBean, BaseViewHolder>(R.layout.item_stock_condition_tab) {
    override fun convert(holder: BaseViewHolder, item: ProductBean.PriceListBean) {
        val tvTitle = holder.getView<ShapeTextView>(R.id.tvTitle)
        tvTitle.text = item.nicotContent
        val color: Int
        // Both branches set the text and fill colours, so a recycled tab never keeps the previous
        // item's highlight.
        if (item.isSelected) {
            tvTitle.setTextColor(Color.parseColor("#FC3135"))
            color = Color.parseColor("#14FC3135")
        } else {
            tvTitle.setTextColor(Color.parseColor("#4E4F52"))
            color = Color.parseColor("#F8F8F8")
        }
        // The fill colour is passed on first, and intoBackground() is called after it on the same view.
        tvTitle.setSolidColor(color)
        tvTitle.intoBackground()
    }
}
