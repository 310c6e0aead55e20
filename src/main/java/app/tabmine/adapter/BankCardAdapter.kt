/*
 * Binds saved bank cards into rows tinted with each card's own color, showing the bank logo, bank
 * name, card type and formatted card number.
 */
package app.tabmine.adapter

import android.graphics.Color
import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankCardBean
import com.chad.library.adapter.base.BaseQuickAdapter

class BankCardAdapter : BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_bank_card_list) {

    init {
        addChildClickViewIds(R.id.actionView, R.id.tvCancel, R.id.tvDel)
    }

    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        holder.setText(R.id.tvBankName, item.bankName).setText(R.id.tvBankCardType, item.cardTypeName)
            .setText(R.id.tvBankCardNo, item.cardNumberFormat)

        val itemView: ShapeLinearLayout = holder.getView(R.id.itemView)
        // A bgColor such as "0x2A6CE0" becomes "#2A6CE0". Only a lowercase "0x" is replaced, and
        // parseColor throws on any string it cannot read.
        itemView.setSolidColor(Color.parseColor(item.bgColor.replace("0x", "#", false)))
        itemView.intoBackground()

        // hideActionView controls whether each card shows its action area.
        holder.setGone(R.id.actionView, item.hideActionView)
        ImageLoader.loadImage(item.logo, holder.getView(R.id.ivPic))
    }
}
