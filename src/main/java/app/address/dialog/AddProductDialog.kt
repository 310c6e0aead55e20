/*
 * A bottom-anchored dialog lets the user pick a price spec and a quantity for one product, then
 * passes the merchant id, price id and quantity to the callback. setProduct must run before
 * confirm: it fills data and the preselected priceId and inventoryNum, and for categories other
 * than "01" it shows a spec list whose clicks move the selection and inventoryNum. The quantity
 * lives as text in etNum; the buttons step it by 10 within 10..1000 and the text watcher caps
 * typed input at 1000. Confirm checks for a multiple of 10, a chosen spec and enough stock before
 * it dismisses and calls back.
 */
package app.address.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.lib.base.utils.MessageToast
import app.ui.binding.AddProductDialogBinding
import app.ui.dialog.ImageLoader
import app.ui.dialog.KeyboardUtils
import app.ui.dialog.clickNoRepeatAll
import app.ui.dialog.showAppToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean

/**
 * 添加商品弹窗：选择规格与数量
 **/
class AddProductDialog(private val mContext: Context, mListener: OrderSubmitCallback) :
    Dialog(mContext, R.style.bottom_dialog) {

    /**
     * Inflated from dialog_add_product with no parent; the first access, in init, builds the view
     * tree that becomes the content view.
     */
    private val binding: AddProductDialogBinding by lazy {

        AddProductDialogBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.dialog_add_product, null)
        )
    }

    /**
     * Assigned only in setProduct; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var data: ProductBean

    private lateinit var priceId: String

    private val specAdapter: PriceTabAdapter by lazy {
        PriceTabAdapter()
    }

    /**
     * Stock of the chosen spec, kept as text; empty means no spec is chosen yet, and confirm
     * rejects that case.
     */
    private var inventoryNum: String = ""


    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        val dialogWindow: Window? = window
        // Pins the window to the bottom edge at full width, with its height fitted to the content.
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One handler serves all four views and branches on the clicked view's id.
        clickNoRepeatAll(binding.ivClose, binding.ivReduce, binding.ivPlus, binding.tvConfirm) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.ivReduce -> {
                    if (binding.etNum.getText().toString().length == 0) {
                        return@clickNoRepeatAll
                    }
                    // Steps down by 10, with a floor of 10: 30 becomes 20, and 15 becomes 5, which
                    // is clamped to 10 with a toast.
                    var num = binding.etNum.getText().toString().toInt() - 10;
                    if (num < 10) {
                        showAppToast("最少购买10件哦~")
                        num = 10;
                    }
                    binding.etNum.setText(num.toString())
                    // Moves the cursor to the end of the new text.
                    binding.etNum.setSelection(num.toString().length)
                }
                R.id.ivPlus -> {
                    if (binding.etNum.getText().toString().length == 0) {
                        return@clickNoRepeatAll
                    }
                    // Steps up by 10, with a cap of 1000: 995 becomes 1005, which is clamped to
                    // 1000.
                    var num = binding.etNum.getText().toString().toInt() + 10;
                    if (num > 1000) {
                        showAppToast("最多1000件，不能再多啦~")
                        num = 1000;
                    }
                    binding.etNum.setText(num.toString())
                    binding.etNum.setSelection(num.toString().length)
                }
                R.id.tvConfirm -> {
                    if (binding.etNum.getText().toString().length == 0) {
                        showAppToast("请输入数量")
                        return@clickNoRepeatAll
                    }
                    // 25 is refused and 30 passes.
                    if (binding.etNum.getText().toString().toInt() % 10 != 0) {
                        showAppToast("请输入10的倍数")
                        return@clickNoRepeatAll
                    }
                    // Category "01" always uses the first price entry; otherwise the loop keeps
                    // the last selected entry, and if none is selected, priceId keeps whatever
                    // setProduct left there.
                    if (data.category.equals("01")) {
                        priceId = data.priceList[0].priceId
                    } else {
                        for (bean in data.priceList) {
                            if (bean.isSelected) {
                                priceId = bean.priceId;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(inventoryNum)) {
                        showAppToast("请选择规格")
                        return@clickNoRepeatAll
                    }
                    // Example: asking for 50 against an inventoryNum of "40" shows the
                    // out-of-stock toast.
                    if (binding.etNum.getText().toString().toInt() > inventoryNum.toInt()) {
                        showAppToast("库存不足")
                        return@clickNoRepeatAll
                    }

                    // The dialog closes before the callback runs.
                    dismiss()
                    mListener?.onOrderSubmit(data.merchId, priceId, binding.etNum.getText().toString())
                }
            }
        }
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Writing "1000" fires this watcher again, and it stops because 1000 passes both
            // checks; 1200 becomes 1000. A value that is not a multiple of 10 only gets a toast
            // and is left as typed.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.length == 0) return
                val num = Integer.parseInt(s.toString())
                if (num > 1000) {
                    binding.etNum.setText("1000")
                    MessageToast.show("最多1000件，不能再多啦~")
                }
                if (num % 10 != 0) {
                    MessageToast.show("请输入10的倍数")
                }
            }
        })
        KeyboardUtils.setKeyboardListener(
            mContext as Activity,
            object : KeyboardUtils.KeyboardListener {
                override fun onKeyboardShow(keyboardHeight: Int) {
                    // Puts the minimum of 10 in the field when the keyboard opens over an empty
                    // one.
                    if (binding.etNum.getText().toString().length == 0) {
                        binding.etNum.setText("10")
                    }
                }

                override fun onKeyboardHide(orientation: Int) {
                }
            })
    }

    /**
     * 绑定商品数据
     */
    fun setProduct(bean: ProductBean) {
        data = bean


        /*商品相关*/
        ImageLoader.load(mContext, data.path, 4, binding.ivPic)
        // Appends the spec in parentheses when there is one.
        if (TextUtils.isEmpty(data.spec)) binding.tvName.text = data.merchName
        else binding.tvName.text = "${data.merchName}  (${data.spec})"
        binding.tvPrice.text = "￥${data.price}"
        // Resets the quantity to the minimum for each product bound; the watcher accepts 10.
        binding.etNum.setText("10")


        // Takes priceId and stock from the entry marked selected; if several are marked, the last
        // one wins.
        if (data.priceList != null) {
            if (data.priceList.size != 0) {
                for (priceBean in data.priceList) {
                    if (priceBean.isSelected) {
                        priceId = priceBean.priceId;
                        inventoryNum = priceBean.inventoryNum;
                    }
                }
            }
        }
        if (data.category.equals("01")) {
            binding.groupNico.visibility = View.GONE
            // For category "01", stock always comes from the first entry, whatever entry is
            // selected.
            inventoryNum = bean.priceList[0].inventoryNum
        } else {
            binding.groupNico.visibility = View.VISIBLE
            val manager = FlexboxLayoutManager(mContext)
            //将布局管理器和recyclerview绑定
            binding.rvNico.layoutManager = manager
            //给RecyclerView设置adapter
            binding.rvNico.adapter = specAdapter
            specAdapter.setList(bean.priceList)
            // Single selection: every item is cleared, then the clicked one is marked. Only
            // inventoryNum changes here; priceId is read from the selection on confirm.
            specAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    for (item in specAdapter.data) {
                        item.isSelected = false
                    }
                    specAdapter.data[position].isSelected = true
                    inventoryNum = specAdapter.data[position].inventoryNum;
                    specAdapter.notifyDataSetChanged()
                }
            })
        }
    }

}
