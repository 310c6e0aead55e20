/*
 * Binds each ProfitIncomeBean to an income row, showing its source as the title and its creation
 * time and cash amount as plain, unlabelled text.
 */
package app.profit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.profit.model.ProfitIncomeBean

class ProfitIncomeAdapter : BaseQuickAdapter<ProfitIncomeBean, BaseViewHolder>(R.layout.item_profit_in) {
    override fun convert(holder: BaseViewHolder, item: ProfitIncomeBean) {
        holder
            .setText(R.id.tvTitle, item.source)
            .setText(R.id.tvTime, item.createTime)
            .setText(R.id.tvMoney, item.cash)
    }
}
