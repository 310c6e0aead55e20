/*
 * Shows only a product's picture, loaded through ImageLoader with the same arguments as the order
 * detail rows. OrderListAdapter uses it for the horizontal strip of pictures inside each order.
 */
package hdzb.tabmine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.model.OrderProductBean
import app.ui.dialog.ImageLoader

class OrderImageAdapter : BaseQuickAdapter<OrderProductBean, BaseViewHolder>(R.layout.item_order_list_img) {
    override fun convert(holder: BaseViewHolder, item: OrderProductBean) {
        ImageLoader.load(context, item.path, 8, holder.getView<ImageView>(R.id.ivPic))
    }
}
