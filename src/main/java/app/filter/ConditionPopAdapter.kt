/*
 * Binds each CommonDataBean to a condition-list row showing its value as text, with an icon shown
 * only for selected items.
 */
package app.filter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.model.CommonDataBean

class ConditionPopAdapter : BaseQuickAdapter<CommonDataBean, BaseViewHolder>(R.layout.item_condition_pop) {
    override fun convert(holder: BaseViewHolder, item: CommonDataBean) {
        holder.setText(R.id.tv, item.value)
        // A hidden icon is made invisible rather than gone, so the row layout does not shift.
        holder.setVisible(R.id.iv, item.isSelect)
    }
}
