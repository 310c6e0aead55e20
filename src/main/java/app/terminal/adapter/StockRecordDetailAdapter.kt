/*
 * Shows each device's number and status in an item_stock_record_detail row. The status text is
 * painted in the same fixed color on every bind, whatever the status says.
 */
package app.terminal.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockRecordDetailBean

class StockRecordDetailAdapter : BaseQuickAdapter<StockRecordDetailBean, BaseViewHolder>(R.layout.item_stock_record_detail) {
    override fun convert(holder: BaseViewHolder, item: StockRecordDetailBean) {
        holder.setText(R.id.tvNo, item.deviceNum)
                .setText(R.id.tvStatus, item.deviceStatus)
                .setTextColor(R.id.tvStatus, Color.parseColor("#272829"))
    }
}
