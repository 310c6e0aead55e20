/*
 * Binds product choice items into list rows showing name, chosen quantity, an optional nicotine
 * line, a picture and an action area that can be hidden.
 */
package app.address.dialog

import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductChoiceBean
import com.chad.library.adapter.base.BaseQuickAdapter

class ProductAllocateAdapter :
    BaseQuickAdapter<ProductChoiceBean, BaseViewHolder>(R.layout.item_product_allocate_info) {

    init {
        // Taps on these views reach the adapter's child click listener, not the row click
        // listener.
        addChildClickViewIds(R.id.ivReduce, R.id.ivPlus, R.id.tvNum, R.id.tvDeviceNum, R.id.tvCancel, R.id.tvDel)
    }

    override fun convert(holder: BaseViewHolder, item: ProductChoiceBean) {
        // A null nicotContent would make the text read "null", but setGone has already hidden that
        // view.
        holder.setText(R.id.tvName, item.merchName)
            .setText(R.id.tvNum, item.choiceNum)
            .setGone(R.id.tvNicotine, item.nicotContent.isNullOrEmpty())
            .setText(R.id.tvNicotine, "尼古丁含量：${item.nicotContent}")

        // Corner radius of 4 is passed with the adapter's context.
        ImageLoader.load(this.context, item.path, 4, holder.getView(R.id.ivPic))
        holder.setGone(R.id.actionView, item.hideActionView)
    }
}
