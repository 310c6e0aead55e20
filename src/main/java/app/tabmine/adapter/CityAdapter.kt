/*
 * Shows the city names from a province's city list in the shared title row, with the arrow
 * invisible.
 */
package app.tabmine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo
import com.chad.library.adapter.base.BaseQuickAdapter

class CityAdapter : BaseQuickAdapter<ProvinceInfo.CityInfo, BaseViewHolder>(R.layout.item_common_left_title_right_arrow) {

    override fun convert(holder: BaseViewHolder, item: ProvinceInfo.CityInfo) {
        // item.city supplies the title, and setVisible(false) keeps the arrow's space reserved.
        holder.setText(R.id.tvTitle, item.city)
            .setVisible(R.id.ivArrow, false)
    }
}
