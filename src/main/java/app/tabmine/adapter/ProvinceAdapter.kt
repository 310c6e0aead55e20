/*
 * Shows province names in the shared title row and, unlike the city and bank lists, keeps the
 * trailing arrow visible.
 */
package app.tabmine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo
import com.chad.library.adapter.base.BaseQuickAdapter

class ProvinceAdapter : BaseQuickAdapter<ProvinceInfo, BaseViewHolder>(R.layout.item_common_left_title_right_arrow) {

    override fun convert(holder: BaseViewHolder, item: ProvinceInfo) {
        // Every province row shows the arrow.
        holder.setText(R.id.tvTitle, item.province)
            .setVisible(R.id.ivArrow, true)
    }
}
