/*
 * Renders each filter group as a title above a nested, wrapping list of its values, where tapping
 * a value makes it the only selected value in that group.
 */
package app.address.dialog

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductParamsBean
import com.chad.library.adapter.base.BaseQuickAdapter

class StockConditionAdapter :
    BaseQuickAdapter<ProductParamsBean, BaseViewHolder>(R.layout.item_stock_condition) {

    override fun convert(holder: BaseViewHolder, item: ProductParamsBean) {
        holder.setText(R.id.tvTitle, item.screenName)

        val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
        // A new layout manager and TabAdapter are built on every bind, so selection state lives
        // only in the value objects and not in the adapters.
        recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context)
        val adapter = TabAdapter()
        adapter.setList(item.valueList)
        // only one value per group can be selected
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isSelected = false }
            adapter.data[position].isSelected = true
            adapter.notifyDataSetChanged()
        }
        recyclerView.adapter = adapter
    }
}
