/*
 * Binds stock movement records to item_stock_record rows with name, series, count, time, source,
 * nicotine content and a picture with corner radius 4. The constructor's type picks the label
 * prefixes for the time and source lines. Each record's own fields pick the series label and
 * whether the nicotine line shows.
 */
package app.terminal.adapter

import app.ui.dialog.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockRecordBean

/**
 * type is compared only with "01". Any other value takes the second label in both the time and
 * source choices.
 */
class StockRecordAdapter(val type: String) :
        BaseQuickAdapter<StockRecordBean, BaseViewHolder>(R.layout.item_stock_record) {

    override fun convert(holder: BaseViewHolder, item: StockRecordBean) {
        // When flavorSeries is non-empty, it is shown behind its label. When it is null or empty,
        // seriesName is shown behind a different label instead.
        holder.setText(R.id.tvName, item.merchName)
                .setText(R.id.tvSeriesName, if (item.flavorSeries.isNullOrEmpty())
                    "\u4ea7\u54c1\u7cfb\u5217\uff1a" + item.seriesName
                else "\u53e3\u5473\u7cfb\u5217\uff1a" + item.flavorSeries)
                .setText(R.id.tvCount, "\u4ea7\u54c1\u6570\u91cf\uff1a" + item.num)
                .setText(R.id.tvTime, (if (type == "01") "\u5165\u5e93\u65f6\u95f4\uff1a"
                else "\u51fa\u5e93\u65f6\u95f4\uff1a") + item.allocateTime)
                .setText(R.id.tvSource, (if (type == "01")
                    "\u6765\u6e90\uff1a" else "\u4f17\u5305\u5458\uff1a") + item.userName)
                .setGone(R.id.tvNicotine, item.nicotContent.isNullOrEmpty())
                .setText(R.id.tvNicotine, "\u5c3c\u53e4\u4e01\u542b\u91cf\uff1a" + item.nicotContent)
        ImageLoader.load(context = context, path = item.path, radius = 4, imageView = holder.getView(R.id.ivPic))
    }
}
