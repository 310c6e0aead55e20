package app.message.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.message.model.MessageType
import app.ui.dialog.ImageLoader
import q.rorbin.badgeview.QBadgeView

class MessageTopAdapter : BaseQuickAdapter<MessageType, BaseViewHolder>(R.layout.adapter_message_center_top) {
    /**
     * Assumes the context is an Activity and casts it, so any other context type throws
     * ClassCastException.
     */
    private fun getScreenWidth(context: Context?): Int {
        val widthPixels = DisplayMetrics().also { it ->
            (context as Activity).windowManager.defaultDisplay.getMetrics(it)
        }.widthPixels
        return widthPixels
    }

    override fun convert(holder: BaseViewHolder, item: MessageType) {
        holder.setText(R.id.tvTitle, item.name)
        ImageLoader.loadImage(item.icon, holder.getView(R.id.ivPic))
        val iv = holder.getView<View>(R.id.rl)
        // A new f_2 is built on every bind and attached to the view with id rl, so a recycled row
        // gets fresh setup each time.
        val badgeView = QBadgeView(context)
        val targetView = badgeView.bindTarget(iv)
        targetView.setBadgeTextSize(20F, false)
        targetView.setBadgePadding(2F, true)
        targetView.setBadgeGravity(Gravity.CENTER) //设置Badge位于targetView的位置
        targetView.setShowShadow(false)
        targetView.setBadgeBackgroundColor(Color.parseColor("#ff0000"))
        // Only a positive unread count is passed to setBadgeNumber; zero or less goes to hide(false) instead.
        if (item.unreadNum > 0) {
            targetView.setBadgeNumber(item.unreadNum)
        } else {
            targetView.hide(false)
        }
    }
}
