/*
 * Shows the selected cart items in a popup where the user can clear them all, change a row's
 * quantity or delete a row, and each change is reported to a caller callback. Each bean's
 * hideActionView flag is the shared state that decides whether a row shows its edit actions.
 * setCartData and taps hide the actions on every row, a long press shows them on one row, and
 * Cancel hides them again. Quantity edits change the bean in place, redraw its row and then report
 * the priceId and the new quantity.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.PopShoppingCartBinding
import app.address.dialog.ActionCallback
import app.address.dialog.ModifyBulkNumDialog
import app.address.dialog.PriceIdCallback
import app.address.dialog.PriceNumCallback
import app.address.dialog.ShoppingCartAdapter
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.clickNoRepeat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCartBean
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import razerdp.basepopup.BasePopupWindow

class ShoppingCartPop(
    mContext: Context,
    clearAllAction:ActionCallback,
    deleteAction:PriceIdCallback,
    modifyNumAction: PriceNumCallback
)  : BasePopupWindow(mContext){
    private val binding = PopShoppingCartBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.pop_shopping_cart,null))

    // 初始化 RecyclerView 适配器
    private val adapter by lazy {
        ShoppingCartAdapter()
    }

    init {

        contentView = binding.root
        // Confirming does not clear the adapter's list here, so emptying the data is left to
        // clearAllAction. The popup just closes after it runs.
        binding.tvClear.clickNoRepeat {
            ConfirmDialog(mContext).show(
                title = "清空已选商品",
                message = "点击清空，将清空所有已选商品；如果你是想删除某个商品，请长按进行删除。",
                confirm = "确定",
                cancel = "取消",
                callback = object : ConfirmDialog.OnConfirmListener {
                    // The confirm handler runs the caller's clear action first and then calls
                    // dismiss(), so the caller has already cleared its own data by then.
                    override fun onConfirm() {
                        if (clearAllAction != null) {
                            clearAllAction.onEvent()
                            dismiss()
                        }
                    }

                })
        }

        // 设置 RecyclerView 的适配器
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val dataList = adapter.data
                // The cast depends on the adapter holding only ShoppingCartBean items, and
                // setCartData is the only method shown that fills it.
                val item = dataList[position] as ShoppingCartBean

                when (view.id) {
                    // All three views open the same dialog, seeded with the current quantity. The
                    // minus and plus icons do not step the value on their own.
                    R.id.ivReduce,R.id.ivPlus,R.id.tvNum->{

                        val itemNum = item.merchQuantity
                        ModifyBulkNumDialog(mContext,itemNum){ newNum ->
                            // 更新数据
                            item.merchQuantity = newNum
                            // The bean changed in place, so only this row needs to be redrawn
                            // before the callback is told.
                            adapter.notifyItemChanged(position)
                            // 触发修改数量事件
                            if (modifyNumAction != null) {
                                modifyNumAction.onNumChanged(item.priceId,item.merchQuantity)
                            }
                        }.show()
                    }
                    R.id.tvCancel -> {
                        // 隐藏编辑视图
                        item.hideActionView = true
                        adapter.notifyItemChanged(position)
                    }
                    // The row is removed only when deleteAction is present. The caller is told the
                    // priceId before the local list changes, and dismiss() runs once the list is empty.
                    R.id.tvDel -> {
                        if (deleteAction != null) {
                            // 触发删除事件
                            deleteAction.onPriceSelected(item.priceId)

                            // 移除数据并更新
                            adapter.data.remove(dataList[position])
                            // Removing an item moves every later row back by one position, so all
                            // rows are rebound rather than just one.
                            adapter.notifyDataSetChanged()
                            // For example, deleting the only remaining item leaves the list empty,
                            // and the popup closes.
                            if(adapter.data.isEmpty()){
                                dismiss()
                            }
                        }
                    }
                }
            }
        })

        // 设置 RecyclerView 点击事件
        adapter.setOnItemClickListener(object : OnItemClickListener {
            // A plain tap on any row closes every open action panel and triggers no per-item
            // action.
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // 点击事件处理
                val dataList = adapter.data
                dataList.forEach {
                    (it as ShoppingCartBean).hideActionView = true
                }
                adapter.notifyDataSetChanged()
            }
        })

        // 设置 RecyclerView 长按事件
        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            // Hiding every row before showing the pressed one means these handlers never leave
            // more than one row with its actions shown. Returning true marks the long press as
            // consumed.
            override fun onItemLongClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // 长按事件处理
                val dataList = adapter.data
                dataList.forEach {
                    (it as ShoppingCartBean).hideActionView = true
                }
                (dataList[position] as ShoppingCartBean).hideActionView = false
                adapter.notifyDataSetChanged()
                return true
            }
        })
    }

    // 设置数据列表
    fun setCartData(dataList: List<ShoppingCartBean>) {

        // The flag is set on the caller's own bean objects, so every row starts with its actions
        // hidden, whatever state it had before.
        dataList.forEach {
            it.hideActionView = true
        }
        // setList replaces the adapter's whole data set, so an earlier list does not remain.
        adapter.setList(dataList)
        adapter.notifyDataSetChanged()
    }
}
