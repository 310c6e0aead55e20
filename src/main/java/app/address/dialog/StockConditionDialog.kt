/*
 * Bottom-anchored dialog that lists filter groups and offers reset and confirm actions, then
 * passes the ids of the selected values to the listener. Selection flags live on the value
 * objects. The reset handler and each group's adapter write those flags, and confirm reads them
 * back from list.
 */
package app.address.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.ui.binding.StockConditionBinding
import app.ui.dialog.clickNoRepeat
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductParamsBean

@SuppressLint("InflateParams")
class StockConditionDialog(
    context: Context,
    private val list: List<ProductParamsBean>,
    mListener: OnConfirmListener
) : Dialog(context, R.style.bottom_dialog) {

    private val binding by lazy {
        StockConditionBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_stock_condition, null)
        )
    }
    private val adapter by lazy { StockConditionAdapter() }

    init {
        // Reading binding here forces the lazy inflation. The layout is inflated with no parent,
        // which is why the lint warning is suppressed.
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.recyclerView.adapter = adapter
        adapter.setList(list)

        // reset selects only the "全部" value of every group
        binding.resetButton.clickNoRepeat {
            list.forEach {
                it.valueList.forEach { item -> item.isSelected = item.screenValue == "全部" }
            }
            adapter.notifyDataSetChanged()
        }

        binding.confirmButton.clickNoRepeat {
            mListener?.let { listener ->
                val ids = arrayListOf<String>()
                list.forEach {
                    it.valueList.forEach { item ->
                        if (item.isSelected)
                            ids.add(item.screenValueId)
                    }
                }
                listener.onConfirm(ids)
                // Ids come in group order, then value order. If nothing is selected the listener
                // receives an empty list, and the dialog closes only after onConfirm returns.
                dismiss()
            }
        }
    }
}
