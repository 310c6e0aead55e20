/*
 * Binds one ordered product: its name, its price prefixed with "￥", a description line and its
 * picture.
 */
package hdzb.tabmine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.model.OrderProductBean
import app.ui.dialog.ImageLoader

class OrderDetailAdapter() : BaseQuickAdapter<OrderProductBean, BaseViewHolder>(R.layout.item_order_detail) {
    override fun convert(holder: BaseViewHolder, item: OrderProductBean) {
        // Category "01" lists only the quantity, so quantity 2 gives "数量：2". Any other category
        // adds the flavour series and nicotine content.
        holder
            .setText(R.id.tvName, item.name)
            .setText(R.id.tvPrice, "￥${item.price}")
            .setText(
                R.id.tvDes,
                if (item.category == "01") {
                    "数量：${item.quantity}"
                } else {
                    "数量：${item.quantity} 口味系列：${item.flavorSeries} 尼古丁含量：${item.nicotContent}"
                }
            )
        ImageLoader.load(context, item.path, 8, holder.getView<ImageView>(R.id.ivPic))
    }
}
