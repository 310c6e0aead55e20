/*
 * Shows a popup of chosen products in which each row's quantity can be changed, its device numbers
 * viewed, and the row deleted. Changes are reported by price id through DeleteAction and
 * ModifyNumAction. showData loads the rows with their action views hidden. Long-pressing a child
 * view reveals that row's action view and hides it on every other row, and tapping a row hides
 * them all. Quantity edits go through ModifyBuyNumDialog and update the row before the owner is
 * notified; deleting the last row also closes the popup.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductChoiceBean

import app.ui.dialog.clickNoRepeat
import app.ui.binding.PopProductAllocateBinding
import app.address.dialog.DeviceNumDialog
import app.address.dialog.ModifyBuyNumDialog
import app.address.dialog.ProductAllocateAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

import razerdp.basepopup.BasePopupWindow

class ProductAllocateDetailPop(
    mContext: Context,
    deleteAction: DeleteAction,
    modifyNumAction: ModifyNumAction,
) :
    BasePopupWindow(mContext) {

    /**
     * Called after a row has been removed from the list, with that row's priceId.
     */
    interface DeleteAction {
        fun onDelete(priceId: String)
    }

    /**
     * Called after a row's choiceNum has been set from the quantity dialog, with its priceId and
     * new value.
     */
    interface ModifyNumAction {
        fun onModifyNum(priceId: String, num: String)
    }

    private val binding = PopProductAllocateBinding.bind(
        LayoutInflater.from(mContext).inflate(R.layout.pop_product_allocate, null)
    )
    private val adapter: ProductAllocateAdapter by lazy {
        ProductAllocateAdapter()
    }

    init {
        setContentView(binding.root)
        binding.ivClose.clickNoRepeat { dismiss() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = this@ProductAllocateDetailPop.adapter.data[position]
                when (view.id) {
                    // All three quantity controls open the same dialog, seeded with the row's
                    // current choiceNum and maxNum, rather than changing the count directly.
                    R.id.ivReduce,
                    R.id.ivPlus ,
                    R.id.tvNum ->{
                        val num = item.choiceNum
                        val maxNum = item.maxNum
                        ModifyBuyNumDialog(
                            mContext,
                            num,
                            true,
                            maxNum,
                            confirmAction = {
                                if (modifyNumAction != null) {
                                    // The row is updated and redrawn first, so the owner is told
                                    // only after the visible count already shows the new value.
                                    item.apply {
                                        choiceNum = it
                                        this@ProductAllocateDetailPop.adapter.apply {
                                            notifyItemChanged(position)
                                        }
                                        modifyNumAction.onModifyNum(priceId, choiceNum)
                                    }
                                }
                            }
                        ).show()
                    }
                    // Cancel hides this row's action view without touching its data.
                    R.id.tvCancel -> {
                        item.hideActionView = true
                        this@ProductAllocateDetailPop.adapter.notifyItemChanged(position)
                    }
                    R.id.tvDel -> {
                        if (deleteAction != null) {
                            // The priceId is read before removal, because afterwards position no
                            // longer points at this row.
                            val priceId = this@ProductAllocateDetailPop.adapter.data[position].priceId
                            this@ProductAllocateDetailPop.adapter.data.remove(
                                this@ProductAllocateDetailPop.adapter.data[position]
                            )

                            this@ProductAllocateDetailPop.adapter.notifyDataSetChanged()
                            // Removing the last row closes the popup before the owner's onDelete
                            // runs.
                            if (this@ProductAllocateDetailPop.adapter.data.isEmpty()) {
                                dismiss()
                            }
                            deleteAction.onDelete(priceId)
                        }
                    }
                    // Opens a dialog listing this row's deviceNumList; nothing here changes the
                    // row.
                    R.id.tvDeviceNum ->{
                        val deviceNumList = item.deviceNumList
                        DeviceNumDialog(mContext,deviceNumList).apply {
                            show()
                        }
                    }
                }
            }
        })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
                                     position: Int) {
                this@ProductAllocateDetailPop.adapter.data.forEach {
                    it.hideActionView = true
                }
                this@ProductAllocateDetailPop.adapter.notifyDataSetChanged()
            }
        })

        // Long-pressing a child view shows the action view on that row only; returning true
        // consumes the press so it does not also count as a click.
        adapter.setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                this@ProductAllocateDetailPop.adapter.data.forEach {
                    it.hideActionView = true
                }

                this@ProductAllocateDetailPop.adapter.data[position].hideActionView = false
                this@ProductAllocateDetailPop.adapter.notifyDataSetChanged()
                return true
            }
        })

    }

    fun showData(dataList: List<ProductChoiceBean>) {
        // Hiding every action view first means a reload never opens with a row already showing its
        // actions, whatever state the beans carried in.
        dataList.forEach {
            it.hideActionView = true
        }
        adapter.setList(dataList)
        adapter.notifyDataSetChanged()
    }
}
