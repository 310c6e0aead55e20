/*
 * Lists store services; each row sets the service name and loads the service icon through
 * ImageLoader.loadImage into ivPic, reusing the item_store_service views as rows scroll.
 */
package app.images.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.storemanager.model.StoreServiceBean
import app.ui.dialog.ImageLoader

class StoreServiceAdapter : BaseQuickAdapter<StoreServiceBean, BaseViewHolder>(R.layout.item_store_service) {
    override fun convert(holder: BaseViewHolder, item: StoreServiceBean) {
        holder.setText(R.id.tvName,item.serviceName)
        ImageLoader.loadImage(item.icon,holder.getView(R.id.ivPic))
    }
}
