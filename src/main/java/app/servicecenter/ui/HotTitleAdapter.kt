/*
 * Lists hot question titles for the service center, one title per item_service_center row, with
 * BaseQuickAdapter recycling the rows as the list scrolls.
 */
package app.servicecenter.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.servicecenter.model.HotTitleBean

class HotTitleAdapter : BaseQuickAdapter<HotTitleBean, BaseViewHolder>(R.layout.item_service_center) {
    override fun convert(holder: BaseViewHolder, item: HotTitleBean) {
        holder.setText(R.id.tvServiceCenterTitle, item.title)
    }
}
