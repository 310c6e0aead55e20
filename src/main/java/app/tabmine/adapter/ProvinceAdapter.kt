package app.tabmine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo
import e.e.a.b.a.f_2

/**
 * Provinces show an arrow because choosing one leads on to its cities.
 */
class ProvinceAdapter : f_2<ProvinceInfo, BaseViewHolder>(R.layout.item_common_left_title_right_arrow) {

    override fun I(holder: BaseViewHolder, item: ProvinceInfo) {
        holder.setText(R.id.tvTitle, item.province)
            .setVisible(R.id.ivArrow, true)
    }
}
