/*
 * Lists a store's products; each row shows the product name and the picture at item.path, loaded
 * through ImageLoader.loadImage into a holder that BaseQuickAdapter recycles between products.
 */
package app.images.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.storemanager.model.StoreDetailBean
import app.ui.dialog.ImageLoader

class StoreProductAdapter : BaseQuickAdapter<StoreDetailBean.StoreProductBean, BaseViewHolder>(R.layout.item_store_detail_product) {
    override fun convert(holder: BaseViewHolder, item: StoreDetailBean.StoreProductBean) {
        ImageLoader.loadImage(item.path,holder.getView(R.id.ivPic))
        holder.setText(R.id.tvName,item.name)
    }
}
