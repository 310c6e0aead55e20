/*
 * Draws one filter value as a pill whose text and fill colors follow its isSelected flag.
 */
package app.address.dialog

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductParamsBean
import com.chad.library.adapter.base.BaseQuickAdapter

class TabAdapter : BaseQuickAdapter<ProductParamsBean.ValueList, BaseViewHolder>(R.layout.item_stock_condition_tab) {

    override fun convert(holder: BaseViewHolder, item: ProductParamsBean.ValueList) {
        val textView: ShapeTextView = holder.getView(R.id.tvTitle)
        textView.text = item.screenValue
        val bgColor: Int
        if (item.isSelected) {
            textView.setTextColor(Color.parseColor("#FC3135"))
            // The selected fill uses the same red as the text with an alpha byte added in front,
            // giving a tinted background.
            bgColor = Color.parseColor("#14FC3135")
        } else {
            textView.setTextColor(Color.parseColor("#4E4F52"))
            bgColor = Color.parseColor("#F8F8F8")
        }
        textView.setSolidColor(bgColor)
        // intoBackground is called after the color is set so the new fill is pushed onto the
        // view's background.
        textView.intoBackground()
    }
}
