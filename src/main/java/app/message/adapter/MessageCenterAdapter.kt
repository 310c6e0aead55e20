/*
 * Renders message-category rows from MessageType items, showing title, content, time, an icon
 * loaded remotely and an unread badge.
 */
package app.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.message.model.MessageType
import app.ui.dialog.ImageLoader

class MessageCenterAdapter : BaseQuickAdapter<MessageType, BaseViewHolder>(R.layout.adapter_message_center) {
    override fun convert(holder: BaseViewHolder, item: MessageType) {
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, item.createTime)
        ImageLoader.loadImage(item.icon, holder.getView(R.id.ivPic))
        // The badge is gone for counts below 1, and its text is capped, so 150 shows "99+" and 7
        // shows "7"; setGone returns the holder, so setText chains onto it.
        holder.setGone(R.id.tvUnreadNum, item.unreadNum < 1).setText(
            R.id.tvUnreadNum,
            if (item.unreadNum > 99) "99+" else item.unreadNum.toString()
        )
    }
}
