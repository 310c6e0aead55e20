/*
 * Binds each ProfitOutcomeBean to a payout row, showing payFlg as the title along with the payment
 * submit time and the cash amount, all unformatted.
 */
package app.profit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.profit.model.ProfitOutcomeBean

class ProfitOutcomeAdapter : BaseQuickAdapter<ProfitOutcomeBean, BaseViewHolder>(R.layout.item_profit_out){
    override fun convert(holder: BaseViewHolder, item: ProfitOutcomeBean) {
        // The payFlg text is shown directly as the row title, with no mapping.
        holder
            .setText(R.id.tvTitle, item.payFlg)
            .setText(R.id.tvTime, item.paySubmitTime)
            .setText(R.id.tvMoney, item.cash)
    }
}
