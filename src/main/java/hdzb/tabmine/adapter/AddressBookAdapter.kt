/*
 * Binds one contact row. The displayed name is chosen by status, and the avatar is loaded through
 * ImageLoader. The call icon is registered as a child click.
 */
package hdzb.tabmine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.model.AddressBookBean
import app.ui.dialog.ImageLoader

class AddressBookAdapter() : BaseQuickAdapter<AddressBookBean, BaseViewHolder>(R.layout.item_address_book) {
    init {
        addChildClickViewIds(R.id.ivCall)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBookBean) {
        // Status "3" shows the user name. Any other status, "0" included, shows "用户" followed by
        // the last four characters of the mobile, so "13800001234" becomes "用户1234".
        when (item.status) {
            "3" -> {
                holder.setText(R.id.tvName, item.userName)
            }

            "0" ->
                holder.setText(R.id.tvName, "${"用户%s".format(item.mobile.substring(item.mobile.length - 4))}")
            else ->
                holder.setText(R.id.tvName, "${"用户%s".format(item.mobile.substring(item.mobile.length - 4))}")
        }

        ImageLoader.loadImage(item.avatar, holder.getView<ImageView>(R.id.iv))
    }
}
