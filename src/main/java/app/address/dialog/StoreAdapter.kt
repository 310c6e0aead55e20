/*
 * Renders each option group as a title above a nested list. The nested list's adapter is built on
 * every bind and shares the group's listBeans, so a tap changes the flags in place and leaves one
 * option selected in that group.
 */
package app.address.dialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.NearStoreBean

class StoreAdapter : BaseQuickAdapter<NearStoreBean, BaseViewHolder>(R.layout.item_dialog_content) {
    override fun convert(holder: BaseViewHolder, item: NearStoreBean) {
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        val rv = holder.getView<RecyclerView>(R.id.recyclerView)
        val buyDialogAdapter:BuyDialogAdapter = BuyDialogAdapter()
        buyDialogAdapter.setNewData(item.listBeans)
        // Example: tapping position 2 of three options clears all three flags, sets the third and
        // redraws the nested list.
        buyDialogAdapter.setOnItemClickListener { adapter, view, position ->
            item.listBeans.forEach { listBeans->
                listBeans.isSelect = false
            }
            item.listBeans[position].isSelect = true
            buyDialogAdapter.notifyDataSetChanged()
        }
        rv.adapter = buyDialogAdapter
    }
}
