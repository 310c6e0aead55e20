/*
 * Lists common-question categories. Each row shows the category's value as its title and loads its
 * icon into ivQuestionPic through ImageLoader.load, passing the value 8.
 */
package app.servicecenter.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.servicecenter.model.NormalProblemTypeBean
import app.ui.dialog.ImageLoader

class QuestionTypeAdapter : BaseQuickAdapter<NormalProblemTypeBean, BaseViewHolder>(R.layout.item_question_type) {
    override fun convert(holder: BaseViewHolder, item: NormalProblemTypeBean) {
        holder.setText(R.id.tvQuestionTitle, item.value)
        ImageLoader.load(context,item.icon,8,holder.getView(R.id.ivQuestionPic))
    }
}
