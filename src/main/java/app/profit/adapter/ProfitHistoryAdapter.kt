/*
 * Binds each ProfitHistoryBean to a monthly history row showing its title, then the labelled
 * red-bean amount and profit.
 */
package app.profit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.profit.model.ProfitHistoryBean

class ProfitHistoryAdapter :
    BaseQuickAdapter<ProfitHistoryBean, BaseViewHolder>(R.layout.item_profit_history) {
    override fun convert(holder: BaseViewHolder, item: ProfitHistoryBean) {
        // The profit text puts a yuan sign after the label, so a profit of 12.5 shows as 收益：
        // ￥12.5.
        holder
            .setText(R.id.tvMonth, item.title)
            .setText(R.id.tvTransactionAmount, "红豆：${item.redBean}")
            .setText(R.id.tvProfit, "收益： ￥${item.profit}")
    }
}
