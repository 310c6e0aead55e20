/*
 * Puts each plain string into item_periphery's tvItemPrice view, one row per string, with no
 * formatting added.
 */
package app.terminal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R

class PeripheryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_periphery) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvItemPrice, item)
    }
}
