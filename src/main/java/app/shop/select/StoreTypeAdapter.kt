/*
 * Binds each StoreTypeBean to an item_bottom_dialog row, showing only its typeName.
 * SelectShopDialog uses it for its list.
 */
package app.shop.select

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.storemanager.model.StoreTypeBean

class StoreTypeAdapter : BaseQuickAdapter<StoreTypeBean, BaseViewHolder>(R.layout.item_bottom_dialog) {
    override fun convert(holder: BaseViewHolder, item: StoreTypeBean) {
        holder.setText(R.id.tv, item.typeName)
    }

}
