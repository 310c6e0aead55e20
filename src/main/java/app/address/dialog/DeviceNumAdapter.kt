/*
 * Binds each device number string into one row, setting it as the row's text and hiding the check
 * icon.
 */
package app.address.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R

class DeviceNumAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_terminal) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvDeviceNum,item).setGone(R.id.ivCheck,true)
    }

}
