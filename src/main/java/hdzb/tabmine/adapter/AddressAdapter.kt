package hdzb.tabmine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.model.AddressBean

/**
 * Row for one saved address; only the edit icon is registered as a child click, so taps on it
 * reach the item-child-click listener instead of the row.
 */
class AddressAdapter() : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {
    init {
        addChildClickViewIds(R.id.ivEdit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tvName, item.consignee)
            .setText(R.id.tvPhone, item.phone)
            .setText(R.id.tvAddress, "${item.region}${item.detailedAddress}")
            .setVisible(R.id.tvDefault, "01" == item.isDefault)
    }
}
