/*
 * Lists device numbers in item_choose_terminal rows with a check icon that showCheck can hide for
 * the whole list, and counts the selected items.
 */
package app.terminal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.DeviceNumBean

class DeviceNumAdapter(private val showCheck: Boolean) : BaseQuickAdapter<DeviceNumBean, BaseViewHolder>(R.layout.item_choose_terminal) {
    override fun convert(holder: BaseViewHolder, item: DeviceNumBean) {
        holder.setText(R.id.tvDeviceNum, item.deviceNum)
                .setGone(R.id.ivCheck, !showCheck)
        holder.setImageResource(R.id.ivCheck, if (item.isSelected) R.mipmap.ic_rb_selected else R.mipmap.ic_rb_unselected)
    }

    /**
     * Scans all of data on each call, so the cost grows with list size. An empty list returns 0.
     */
    fun getSelectedCount(): Int {
        var count = 0
        data.forEach {
            if (it.isSelected) {
                count++
            }
        }
        return count
    }
}
