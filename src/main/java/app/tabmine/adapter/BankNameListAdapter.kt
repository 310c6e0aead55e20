/*
 * Shows each bank's name in the shared title-and-arrow row, with the arrow made invisible.
 */
package app.tabmine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankInfo
import com.chad.library.adapter.base.BaseQuickAdapter

class BankNameListAdapter : BaseQuickAdapter<BankInfo, BaseViewHolder>(R.layout.item_common_left_title_right_arrow) {

    override fun convert(holder: BaseViewHolder, item: BankInfo) {
        // The arrow is invisible rather than gone, so these rows keep the same width as rows that
        // show it.
        holder.setText(R.id.tvTitle, item.bankName)
            .setVisible(R.id.ivArrow, false)
    }
}
