/*
 * Shows store types as checkboxes labelled with each type's typeName.
 */
package app.images.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.storemanager.model.StoreTypeBean

class StoreTypeAdapter : BaseQuickAdapter<StoreTypeBean, BaseViewHolder>(R.layout.item_store_type) {
    override fun convert(holder: BaseViewHolder, item: StoreTypeBean) {
      val view=  holder.getView<CheckBox>(R.id.checkbox)
        view.text = item.typeName
        // The checked state is read from isSelected on every bind, so a toggle the bean does not
        // record is lost when the row is rebound.
        view.isChecked = item.isSelected
    }
}
