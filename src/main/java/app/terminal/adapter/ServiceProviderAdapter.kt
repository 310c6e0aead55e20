/*
 * Binds each AgentBean to an item_service_provider row, with userName in tvName and mobile in
 * tvPhone. No click ids are registered in this adapter.
 */
package app.terminal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.AgentBean

class ServiceProviderAdapter : BaseQuickAdapter<AgentBean, BaseViewHolder>(R.layout.item_service_provider) {
    override fun convert(holder: BaseViewHolder, item: AgentBean) {
        holder.setText(R.id.tvName, item.userName)
                .setText(R.id.tvPhone, item.mobile)
    }
}
