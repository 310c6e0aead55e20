/*
 * Row adapter used by BottomLambdaListDialog that shows each CommonParamsBean's name in
 * item_bottom_dialog; its code matches CommonParamsAdapter line for line.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtavik.hdzb.R
import com.galtavik.hdzb.common.model.CommonParamsBean
import app.library.base.adapter.BaseListAdapter

class CommonParamsListAdapter(context: Context?) : BaseListAdapter<CommonParamsBean>(context) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        val item = getItem(position)
        if (convertView == null) {
            // 如果convertView为空，则需要加载布局
            view = LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, parent, false)
            holder = ViewHolder(view)
            view.tag = holder // 设置view的tag为holder
        } else {
            // 如果convertView不为空，则直接重用
            view = convertView
            // The cast holds because each row this adapter inflates gets a ViewHolder tag before
            // it is returned.
            holder = view.tag as ViewHolder
        }
        // The !! throws on a null item, and every bind call repeats findViewById for tvContent.
        holder.bind(item!!)
        return view
    }

    inner class ViewHolder(private val itemView: View) {
        fun bind(item: CommonParamsBean) {
            val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
            tvContent.text = item.name
        }
    }
}
