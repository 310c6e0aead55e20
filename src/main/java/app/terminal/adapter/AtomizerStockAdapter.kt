/*
 * Fills item_atomizer_stock rows with a stock entry's name, two series lines, quantity, nicotine
 * content and a picture with corner radius 4. Each line except the name is its field appended to a
 * fixed label prefix. The constructor's category decides whether the flavor-series and nicotine
 * lines appear.
 */
package app.terminal.adapter

import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.AtomizerStockBean

class AtomizerStockAdapter(private val category: String) : BaseQuickAdapter<AtomizerStockBean, BaseViewHolder>(R.layout.item_atomizer_stock) {
    override fun convert(holder: BaseViewHolder, item: AtomizerStockBean) {
        holder.setText(R.id.tvName, item.merchName)
                .setText(R.id.tvRodSeriesName, "\u4ea7\u54c1\u7cfb\u5217\uff1a" + item.seriesName)
                .setText(R.id.tvBombSeriesName, "\u53e3\u5473\u7cfb\u5217\uff1a" + item.flavorSeries)
                .setGone(R.id.tvBombSeriesName, category == "01")
                .setText(R.id.tvNum, "\u4ea7\u54c1\u6570\u91cf\uff1a" + item.stockNum)
                .setText(R.id.tvNicotine, "\u5c3c\u53e4\u4e01\u542b\u91cf\uff1a" + item.nicotContent)
        // With the setGone on the flavor-series line in the chain above, a category equal to "01"
        // hides both lines, and any other category shows both.
        holder.setGone(R.id.tvNicotine, category == "01")
        ImageLoader.load(context = context, path = item.path, radius = 4, imageView = holder.getView(R.id.ivPic))
    }
}
