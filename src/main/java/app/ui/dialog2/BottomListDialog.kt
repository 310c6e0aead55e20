/*
 * Bottom list dialog built like BottomLambdaListDialog, but its rows come from
 * CommonParamsAdapter. A tap is reported through ItemClickListener.onItemClick with the row's
 * position in items before the dialog dismisses itself, and the cancel text closes it with no
 * callback.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.galtavik.hdzb.R
import com.galtavik.hdzb.common.model.CommonParamsBean

class BottomListDialog(context: Context,private val items:List<CommonParamsBean>,mListener: ItemClickListener) : Dialog(context,R.style.bottom_dialog) {
    init {
        setContentView(R.layout.dialog_bottomm_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val listView = findViewById<ListView>(R.id.listView)
        val adapter = CommonParamsAdapter(context)
        adapter.setDataList(items)
        listView.adapter = adapter
        listView.setOnItemClickListener {
                _,_,position,_ ->
            mListener.onItemClick(position)
            dismiss()
        }
    }
}
