package hdzb.tabmine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.model.AddressBean

/**
 * Row for one saved address; the edit icon and "设为默认" (shown on the other rows) are registered
 * as child clicks, so taps on them reach the item-child-click listener instead of the row.
 */
class AddressAdapter() : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {
    init {
        addChildClickViewIds(R.id.ivEdit, R.id.tvSetDefault)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tvName, item.consignee)
            .setText(R.id.tvPhone, item.phone)
            .setText(R.id.tvAddress, "${item.region}${item.detailedAddress}")
            .setVisible(R.id.tvDefault, "01" == item.isDefault)
            .setGone(R.id.tvSetDefault, "01" == item.isDefault)
    }
}
