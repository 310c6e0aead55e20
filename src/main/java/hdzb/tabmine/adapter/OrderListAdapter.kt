/*
 * Binds one order row and nests a horizontal list of its product pictures inside it. The order
 * status code decides which action views are shown and what colour the status takes. Taps on the
 * pay, delete and logistics views go to the item-child-click listener. Because the nested list
 * would otherwise take the touch, OrderListTouchListener passes a finished tap on it back to the
 * row as a click.
 */
package hdzb.tabmine.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.model.OrderBean

class OrderListAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_list) {
    init {
        addChildClickViewIds(R.id.tvPay, R.id.tvDel, R.id.tvLogistics)
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        holder.setText(R.id.tvOrderNo, "订单号：${item.id}")
            .setText(R.id.tvStatus, item.orderStatusString)
            .setText(R.id.tvMoney, "￥${item.totalMoney}")
            .setText(R.id.tvNum, "共${item.quantity}件")

        // A fresh layout manager and OrderImageAdapter are set on every bind, so a recycled row
        // never shows another order's pictures.
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        val adapter = OrderImageAdapter()
        adapter.setList(item.merchandiseList)
        recyclerView.adapter = adapter

        // The listener is rebuilt on each bind, so it refers to the holder now showing this order.
        recyclerView.setOnTouchListener(OrderListTouchListener(item, holder))

        // "01" and "13" show the group and hide the logistics view, "08" does the reverse, and
        // "04" or any other code hides both. Each branch sets both views because holders are
        // reused.
        when (item.orderStatus) {
            "01" -> {
                holder.setGone(R.id.group, false)
                holder.setGone(R.id.tvLogistics, true)
                holder.setTextColorRes(R.id.tvStatus, R.color.text_color_fc)
            }
            "08" -> {
                holder.setGone(R.id.group, true)
                holder.setGone(R.id.tvLogistics, false)
                holder.setTextColorRes(R.id.tvStatus, R.color.text_color_4e)
            }
            "04" -> {
                holder.setGone(R.id.group, true)
                holder.setGone(R.id.tvLogistics, true)
                holder.setTextColorRes(R.id.tvStatus, R.color.text_color_f4)
            }
            "13" -> {
                holder.setGone(R.id.group, false)
                holder.setGone(R.id.tvLogistics, true)
                holder.setTextColorRes(R.id.tvStatus, R.color.text_color_fc)
            }
            else -> {
                holder.setGone(R.id.group, true)
                holder.setGone(R.id.tvLogistics, true)
                holder.setTextColorRes(R.id.tvStatus, R.color.text_color_4e)
            }
        }
    }

    // Forwards a tap on the nested image list to the order row itself.
    class OrderListTouchListener(private val bean: OrderBean, private val holder: BaseViewHolder) :
        View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Clicks only on an ACTION_UP that did not end a drag; returning false leaves every
            // action, including scrolls, to the nested list.
            if (event.action == MotionEvent.ACTION_UP &&
                (v as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                // This runs the click listener set on the row view, so a tap on the pictures acts
                // like a tap elsewhere on the order.
                holder.itemView.performClick()
            }
            return false
        }
    }

}
