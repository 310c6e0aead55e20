/*
 * Dialog for editing a quantity one unit at a time, either for buying or, when isTransfer is set,
 * for an outbound transfer capped by maxNum. Plus and minus step by 1 and clamp the result. A
 * TextWatcher caps typed values at 999 and, for transfers, keeps them between 1 and maxNum.
 * Confirm requires a non-empty value before passing the text to confirmAction and dismissing the
 * dialog. Unlike the bulk dialog, there is no multiple-of-10 rule.
 */
package app.address.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.lib.base.utils.MessageToast
import app.ui.binding.DialogModifyBuyNumBinding
import app.ui.dialog.KeyboardUtils
import app.ui.dialog.clickNoRepeatAll
import app.ui.dialog.showAppToast
import com.galtavik.hdzb.R

/**
 * Description:修改购买数量
 */
class ModifyBuyNumDialog(mContext: Context, num: String, isTransfer: Boolean = false, maxNum: String = "", confirmAction: (num: String) -> Unit) :
    Dialog(mContext) {
    /**
     * Inflated without a parent view, so the window size is set in init instead.
     */
    private val binding = DialogModifyBuyNumBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_modify_buy_num, null))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.etNum.setText(num)
        binding.tvTitle.text = if (isTransfer) "修改出库数量" else "修改购买数量"
        clickNoRepeatAll(binding.ivReduce, binding.ivPlus, binding.tvCancel, binding.tvConfirm, onClick = { v ->
            when (v.id) {
                R.id.ivPlus -> {
                    if (binding.etNum.text.toString().isEmpty()) {
                        return@clickNoRepeatAll
                    }
                    // Adds 1, then clamps. A transfer already at maxNum "20" stays at 20 with a
                    // toast, and a purchase at 999 stays at 999.
                    var realNum = binding.etNum.text.toString().toInt() + 1
                    if (isTransfer) {
                        if (realNum > maxNum.toInt()) {
                            showAppToast("超过最大库存，不能再多啦~")
                            realNum = maxNum.toInt()
                        }
                    } else {
                        if (realNum > 999) {
                            showAppToast("最多999件，不能再多啦~")
                            realNum = 999
                        }
                    }
                    binding.etNum.setText(realNum.toString())
                    binding.etNum.setSelection(realNum.toString().length)
                }

                R.id.ivReduce -> {
                    if (binding.etNum.text.toString().isEmpty()) {
                        return@clickNoRepeatAll
                    }
                    // Subtracts 1 with a floor of 1, so pressing minus at 1 keeps the value at 1
                    // and shows a toast.
                    var realNum = binding.etNum.text.toString().toInt() - 1
                    if (realNum < 1) {
                        showAppToast(if (isTransfer) "最少选择1件哦~" else "最少购买1件哦~")
                        realNum = 1
                    }
                    binding.etNum.setText(realNum.toString())
                    binding.etNum.setSelection(realNum.toString().length)
                }

                R.id.tvCancel -> {
                    //隐藏软键盘
                    hideKeyboard()
                    dismiss()
                }

                // Confirm checks that the field is not empty and that the quantity is at least 1.
                R.id.tvConfirm -> {
                    if (binding.etNum.text.toString().isEmpty()) {
                        showAppToast("请输入数量")
                        return@clickNoRepeatAll
                    }
                    if (binding.etNum.text.toString().toInt() < 1) {
                        showAppToast(if (isTransfer) "最少选择1件哦~" else "最少购买1件哦~")
                        return@clickNoRepeatAll
                    }

                    //隐藏软键盘
                    hideKeyboard()
                    confirmAction(binding.etNum.text.toString())
                    dismiss()
                }
            }
        })
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Also runs for the buttons' setText calls. A purchase only has the 999 cap here, so a
            // 0 typed for a purchase stays in the field until confirm rejects it.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    return
                }
                // In both modes, a typed 1500 is replaced with 999.
                if (s.toString().toInt() > 999) {
                    binding.etNum.setText("999")
                    MessageToast.show("最多999件，不能再多啦~")
                }
                if (isTransfer) {
                    if (s.isNullOrEmpty()) {
                        return
                    }
                    //如果为0，直接将数量置为1
                    var realNum = if (s.toString().toInt() == 0) {
                        binding.etNum.setText(1.toString())
                        binding.etNum.setSelection(1.toString().length)
                        1
                    } else s.toString().toInt()
                    //如果数量大于maxNum，直接将数量置为maxNum
                    if (realNum > maxNum.toInt()) {
                        realNum = maxNum.toInt()
                        binding.etNum.setText(realNum.toString())
                        binding.etNum.setSelection(realNum.toString().length)
                    }
                }
            }

        })
        //监听软键盘回调聚焦
        KeyboardUtils.setKeyboardListener(mContext as Activity, object : KeyboardUtils.KeyboardListener {
            // mContext must be an Activity for the cast above. An empty field becomes 1 when the
            // keyboard appears.
            override fun onKeyboardShow(keyboardHeight: Int) {
                if (binding.etNum.text.toString().isEmpty()) {
                    binding.etNum.setText("1")
                }
            }

            override fun onKeyboardHide(keyboardHeight: Int) {
            }
        })
    }
    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard() {
        // Hides the soft keyboard from the number field's window. Cancel and a passed confirm both
        // call this before dismiss().
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etNum.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
