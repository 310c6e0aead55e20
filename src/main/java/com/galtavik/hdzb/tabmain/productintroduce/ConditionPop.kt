/*
 * Shows a popup list of filter values for one of two condition slots, left or right, and reports
 * both slots' ids to an OnConditionSelectListener. bindData fills the rows and sets which slot
 * this session edits. A tap leaves only the tapped row selected, and reset returns that slot to
 * its default id. Confirm stores the selected row's id in the slot, sends the two-entry list and
 * dismisses.
 */
package com.galtavik.hdzb.tabmain.productintroduce

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.model.CommonDataBean
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductParamsBean

import app.ui.dialog.clickNoRepeat
import app.ui.binding.ProductConditionPopBinding
import app.filter.ConditionPopAdapter
import app.filter.OnConditionSelectListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import razerdp.basepopup.BasePopupWindow

class ConditionPop(
    context: Context,
    confirmClick: OnConditionSelectListener
) : BasePopupWindow(context) {

    private val binding = ProductConditionPopBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.pop_product_condition, null)
    )
    private val adapter: ConditionPopAdapter by lazy {
        ConditionPopAdapter()
    }

    // index 0 holds the left condition, index 1 the right one
    private var selectedIds: MutableList<String> = mutableListOf(
        "03_00",
        "02_00"
    )

    /**
     * Picks which slot of selectedIds reset and confirm write to; it stays false until bindData
     * sets it, so the right slot is edited by default.
     */
    private var isLeft: Boolean = false

    /**
     * Makes taps single-choice: every row is cleared, then the tapped one is marked and the list
     * is redrawn.
     */
    private class ConditionItemClickListener(private val adapter: ConditionPopAdapter) :
        OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            this@ConditionItemClickListener.adapter.data[position].apply {
                this@ConditionItemClickListener.adapter.data.forEach {
                    it.isSelect = false
                }
                isSelect = true
                this@ConditionItemClickListener.adapter.notifyDataSetChanged()
            }
        }
    }

    init {
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(ConditionItemClickListener(adapter))
        // Resets only the current slot to its default id and marks just the row with that id; if
        // no row has it, nothing stays selected.
        binding.resetText.clickNoRepeat {
            adapter.data.forEach {
                it.isSelect = false
                if (isLeft) {
                    selectedIds[0] = "03_00"

                    if (it.id == "03_00") {
                        it.isSelect = true
                    }
                } else {
                    selectedIds[1] = "02_00"
                    if (it.id == "02_00") {
                        it.isSelect = true
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
        binding.confirmButton.clickNoRepeat {
            if (confirmClick != null) {
                // The last selected row wins; with none selected, the slot keeps its earlier
                // value, such as the default set at construction.
                for (bean in adapter.data) {
                    if (bean.isSelect) {
                        if (isLeft) {
                            selectedIds[0] = bean.id
                        } else {
                            selectedIds[1] = bean.id
                        }
                    }
                }

                confirmClick.onConditionSelected(selectedIds)
            }
            dismiss()
        }
    }

    fun bindData(
        valueList: List<ProductParamsBean.ValueList>,
        selectedList: List<String>,
        isLeft: Boolean
    ) {
        this.isLeft = isLeft
        val list = arrayListOf<CommonDataBean>()
        valueList.forEach {
            list.add(CommonDataBean(it.screenValueId, it.screenValue))
        }
        // Marks every row whose id is in selectedList; selectedIds is not touched here, so the
        // other slot keeps its earlier value.
        selectedList.forEach { v ->
            list.forEach {
                if (v == it.id) {
                    it.isSelect = true
                }
            }
        }
        adapter.setList(list)
        adapter.notifyDataSetChanged()
    }


}
