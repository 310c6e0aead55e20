/*
 * Lists series names in item_apply_product_left rows, styling the selected row differently.
 */
package app.terminal.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductIntroduceBean

class ProductSeriesAdapter : BaseQuickAdapter<ProductIntroduceBean, BaseViewHolder>(R.layout.item_apply_product_left) {
    override fun convert(holder: BaseViewHolder, item: ProductIntroduceBean) {
        // Selected rows get text_color_27 on white, and others get text_color_27_80 on #F8F8F8.
        // Each bind sets both text and background, so recycled rows never keep stale styling.
        holder.setText(R.id.tvName, item.seriesName).setTextColorRes(R.id.tvName,
                if (item.isSelected) R.color.text_color_27 else R.color.text_color_27_80)
                .setBackgroundColor(R.id.tvName, Color.parseColor(if (item.isSelected) "#FFFFFF" else "#F8F8F8"))
    }

}
