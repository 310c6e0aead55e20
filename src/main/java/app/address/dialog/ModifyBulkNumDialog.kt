/*
 * Dialog for editing a quantity in steps of 10, either for buying or, when isTransfer is set, for
 * an outbound transfer capped by maxNum. The plus and minus buttons move the number by 10 and
 * clamp it. A TextWatcher clamps typed input and warns about values that are not multiples of 10.
 * Confirm checks the text again, then passes it to callback and dismisses the dialog. A keyboard
 * listener on the host Activity fills in 10 when the keyboard opens over an empty field.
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
 * Description:批量修改数量
 */
class ModifyBulkNumDialog(mContext: Context, num: String, isTransfer: Boolean = false, maxNum: String = "", callback: (num: String) -> Unit) :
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

        clickNoRepeatAll(
            binding.ivReduce, binding.ivPlus, binding.tvCancel, binding.tvConfirm, onClick = { v ->
                when (v.id) {
                    R.id.ivPlus -> {
                        if (binding.etNum.text.toString().isEmpty()) {
                            return@clickNoRepeatAll
                        }
                        // Adds 10, then clamps. For a transfer with maxNum "50", 45 becomes 55 and
                        // is cut back to 50. For a purchase, 995 becomes 1005 and is cut to 1000.
                        var realNum = binding.etNum.text.toString().toInt() + 10

                        if (isTransfer) {
                            if (realNum > maxNum.toInt()) {
                                showAppToast("超过最大库存，不能再多啦~")
                                realNum = maxNum.toInt()
                            }
                        } else {
                            if (realNum > 1000) {
                                showAppToast("最多1000件，不能再多啦~")
                                realNum = 1000
                            }
                        }

                        binding.etNum.setText(realNum.toString())
                        // setText also runs the TextWatcher below on the new value, and the cursor
                        // is then moved to the end of the text.
                        binding.etNum.setSelection(realNum.toString().length)
                    }

                    R.id.ivReduce -> {
                        if (binding.etNum.text.toString().isEmpty()) {
                            return@clickNoRepeatAll
                        }
                        // Subtracts 10 with a floor of 10 in both modes. For example, 15 becomes 5
                        // and is raised to 10.
                        var realNum = binding.etNum.text.toString().toInt() - 10
                        if (realNum < 10) {
                            showAppToast(if (isTransfer) "最少选择10件哦~" else "最少购买10件哦~")
                            realNum = 10
                        }
                        binding.etNum.setText(realNum.toString())
                        binding.etNum.setSelection(realNum.toString().length)
                    }

                    R.id.tvCancel -> {
                        //隐藏软键盘
                        hideKeyboard()
                        dismiss()
                    }

                    R.id.tvConfirm -> {
                        if (binding.etNum.text.toString().isEmpty()) {
                            showAppToast("请输入数量")
                            return@clickNoRepeatAll
                        }
                        // The checks run in order and stop at the first failure, which leaves the
                        // dialog open. "25" fails the multiple-of-10 check, while "0" passes it
                        // and is then rejected by the minimum of 10.
                        if (binding.etNum.text.toString().toInt() % 10 != 0) {
                            showAppToast("请输入10的倍数")
                            return@clickNoRepeatAll
                        }
                        if (binding.etNum.text.toString().toInt() < 10) {
                            showAppToast(if (isTransfer) "最少选择10件哦~" else "最少购买10件哦~")
                            return@clickNoRepeatAll
                        }
                        //隐藏软键盘
                        hideKeyboard()
                        // The callback gets the raw text, which confirm has only checked for being
                        // non-empty, a multiple of 10 and at least 10.
                        callback(binding.etNum.text.toString())
                        dismiss()
                    }
                }
            })

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including the setText calls made by the buttons and by this
            // watcher itself, so each clamp re-enters it with the clamped value.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    return
                }
                // Typed values above 1000 are replaced with 1000 in both modes, so 1200 becomes
                // 1000.
                if (s.toString().toInt() > 1000) {
                    binding.etNum.setText("1000")
                    MessageToast.show("最多1000件，不能再多啦~")
                }
                // A value that is not a multiple of 10 only shows a toast and returns, leaving the
                // text as typed. Typing 20 therefore warns after the first digit.
                if (s.toString().toInt() % 10 != 0) {
                    MessageToast.show("请输入10的倍数")
                    return
                }
                if (isTransfer) {
                    if (s.isNullOrEmpty()) {
                        return
                    }
                    //如果为0，直接将数量置为10
                    var realNum = if (s.toString().toInt() == 0) {
                        binding.etNum.setText(10.toString())
                        binding.etNum.setSelection(10.toString().length)
                        10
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
            // mContext must be an Activity for the cast above. When the keyboard appears over an
            // empty field, the text becomes 10, which passes every check in the watcher.
            override fun onKeyboardShow(keyboardHeight: Int) {
                if (binding.etNum.text.toString().isEmpty()) {
                    binding.etNum.setText("10")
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
