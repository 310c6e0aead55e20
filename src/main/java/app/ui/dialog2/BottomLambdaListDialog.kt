/*
 * Full-width dialog pinned to the bottom of the window that lists items through
 * CommonParamsListAdapter. Tapping a row passes the row's index in items to the lambda and then
 * dismisses the dialog. The cancel text closes the dialog without calling the lambda.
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

class BottomLambdaListDialog(
    context: Context,
    private val items: List<CommonParamsBean>,
    listener: (position: Int) -> Unit
) : Dialog(context, R.style.bottom_dialog) {

    init {
        setContentView(R.layout.dialog_bottomm_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val listView = findViewById<ListView>(R.id.listView)
        val adapter = CommonParamsListAdapter(context)
        adapter.setDataList(items)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            listener(position)
            dismiss()
        }
    }
}
