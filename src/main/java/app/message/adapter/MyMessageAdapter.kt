/*
 * Binds each Message to a list row showing its title, creation time and content, plus an unread
 * marker.
 */
package app.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.message.model.Message

class MyMessageAdapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.adapter_my_message_item) {
    override fun convert(holder: BaseViewHolder, item: Message) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvCreateTime, item.createTime)
        holder.setText(R.id.tvContent, item.content)
        // The marker hides only when status equals "02"; the comparison is null-safe, so null or
        // any other value keeps it shown.
        holder.setGone(R.id.vUnReadFlag, "02" == item.status)
    }
}
