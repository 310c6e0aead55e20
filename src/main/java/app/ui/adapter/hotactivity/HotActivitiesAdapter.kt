/*
 * Binds each hot-activity item by loading its smallPic into the ivPic view. No text is set, so
 * each cell shows only the picture.
 */
package app.ui.adapter.hotactivity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.hotactivities.model.HotActivitiesBean
import app.ui.dialog.ImageLoader

class HotActivitiesAdapter :
    BaseQuickAdapter<HotActivitiesBean, BaseViewHolder>(R.layout.item_hot_activities) {

    public override fun convert(holder: BaseViewHolder, item: HotActivitiesBean) {
        ImageLoader.load(context, item.smallPic, 8, holder.getView<ImageView>(R.id.ivPic))
    }

}
