/*
 * Binds one managed store per row: its name, its type name, and its opening hours and address with
 * their labels. It then loads the door picture through ImageLoader.load, passing the value 10.
 */
package app.images.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.storemanager.model.StoreInfoBean
import app.ui.dialog.ImageLoader

class StoreInfoAdapter : BaseQuickAdapter<StoreInfoBean, BaseViewHolder>(R.layout.item_store_manager) {
    override fun convert(holder: BaseViewHolder, item: StoreInfoBean) {
        holder.setText(R.id.tvName,item.name)
            .setText(R.id.tvStoreType,item.typeCodeName)
            .setText(R.id.tvTime,"营业时间："+item.businessHours)
            .setText(R.id.tvAddress,"地址："+item.address)

        ImageLoader.load(context,item.doorPicUrl,10,holder.getView(R.id.ivPic))
    }
}
