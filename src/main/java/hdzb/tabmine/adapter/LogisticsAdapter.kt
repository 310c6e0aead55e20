/*
 * Draws one step of a shipment timeline: the status text, an optional time, and a connector line
 * with a circle marker. The row at position 0 is styled differently from every later row.
 */
package hdzb.tabmine.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.model.ExpressBean

class LogisticsAdapter : BaseQuickAdapter<ExpressBean.ExpressInfoBean, BaseViewHolder>(R.layout.item_logistics) {

    override fun convert(holder: BaseViewHolder, item: ExpressBean.ExpressInfoBean) {
        val vLine1 = holder.getView<View>(R.id.vLine1)
        val vLineCircle = holder.getView<ShapeView>(R.id.vLineCircle)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        tvStatus.text = item.status

        // A null time is hidden with setVisible, which keeps its space in the layout.
        holder
            .setVisible(R.id.tvTime, item.time != null)
            .setText(R.id.tvTime, item.time)

        // Both branches set the line visibility and both colours, because a recycled holder would
        // otherwise keep the previous row's style. The first row gets no line above it and a black
        // marker.
        if (holder.layoutPosition == 0) {
            vLine1.visibility = View.INVISIBLE
            vLineCircle.setSolidColor(Color.parseColor("#000000")).intoBackground()
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_27))
        } else {
            vLine1.visibility = View.VISIBLE
            vLineCircle.setSolidColor(Color.parseColor("#9E9E9E")).intoBackground()
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_93))
        }
    }
}
