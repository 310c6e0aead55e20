/*
 * A bottom dialog for choosing a product's quantity and options, which reports the choice to a
 * SelectionListener when a confirm button is pressed. bindData must run before either confirm
 * button is used, because it fills the lateinit data. Selection state lives in the isSelect flags
 * of data's nested beans. StoreAdapter receives those same lists and changes the flags in place,
 * and the store button later collects them. The quantity field is held between 1 and 999 by the
 * plus and minus buttons and the text watcher.
 */
package app.address.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ProductDialogBinding
import app.ui.dialog.KeyboardUtils.KeyboardListener
import app.ui.dialog.KeyboardUtils
import app.ui.dialog.clickNoRepeatAll
import app.ui.dialog.showAppToast
import app.lib.base.utils.MessageToast
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.warehousemanager.model.ModelBean

/**
 *  选规格dialog
 */
class BuyProductDialog(mContext: Context, mListener:SelectionListener) :
    Dialog(mContext, R.style.bottom_dialog) {

    /**
     * Inflated with no parent on first access, which is the setContentView call in init.
     */
    private val binding by lazy { ProductDialogBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_buy_product, null)) }
    private lateinit var data: ModelBean
    private val adapter: StoreAdapter by lazy { StoreAdapter() }
    private var searchText: String
    private var storeTag: String? = null
    init {
        setContentView(binding.root)
        // Touches outside the dialog do not dismiss it, so ivClose is the on-screen way to close
        // it.
        setCanceledOnTouchOutside(false)
        // Anchors the window to the bottom at full width, with its height fitted to the content.
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.apply {
            // One handler serves all five views and picks the branch by view id.
            clickNoRepeatAll(ivClose,ivReduce,ivPlus,tvDetailStore,tvDetailBuy){
                when(it.id){
                    R.id.ivClose->{
                        dismiss()
                    }
                    R.id.ivPlus -> {

                        // An empty field leaves the button with no effect, because toInt on an
                        // empty string throws.
                        if (etNum.text.toString().isEmpty()){
                            return@clickNoRepeatAll
                        }
                        var nowNum = etNum.text.toString().toInt()+1
                        // Example: with "999" in the field, nowNum becomes 1000, so a toast is
                        // shown and the value stays at 999.
                        if (nowNum>999) {
                            showAppToast("最多999件，不能再多啦~")
                            nowNum = 999
                        }
                        etNum.setText(nowNum.toString())
                        // Moves the cursor to the end of the new text, for example to position 2
                        // for "12".
                        etNum.setSelection(nowNum.toString().length)//设置光标位置
                    }
                    R.id.ivReduce->{
                        if (etNum.text.toString().isEmpty()){
                            return@clickNoRepeatAll
                        }
                        var nowNum = etNum.text.toString().toInt()-1
                        // Example: with "1" in the field, nowNum becomes 0, so a toast is shown
                        // and the value goes back to 1.
                        if (nowNum<1) {
                            showAppToast("最少购买1件哦~")
                            nowNum = 1
                        }
                        etNum.setText(nowNum.toString())
                        etNum.setSelection(nowNum.toString().length)//设置光标位置
                    }
                    R.id.tvDetailBuy->{
                        if (etNum.text.toString().isEmpty()){
                            showAppToast("请输入数量")
                            return@clickNoRepeatAll
                        }
                        val selected = mutableListOf<String>()

                        data.list.forEach { near ->
                            near.listBeans.forEach { lastData ->
                                if (lastData.isSelect) {
                                    selected.add(lastData.id)
                                }
                            }
                        }

                        dismiss()
                        mListener.onConfirm()
                    }
                    R.id.tvDetailStore->{
                        if (etNum.text.toString().isEmpty()){
                            showAppToast("请输入数量")
                            return@clickNoRepeatAll
                        }
                        val selected = mutableListOf<String>()
                        // Walks every group and every option, collecting the ids whose isSelect is
                        // true.
                        data.list.forEach { near ->
                            near.listBeans.forEach { lastData ->
                                if (lastData.isSelect) {
                                    selected.add(lastData.id)
                                }
                            }
                        }
                        dismiss()
                        // Only this button passes the collected ids to the listener.
                        mListener.onSpecSelected(selected)
                    }
                }
            }

            etNum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    if (s.isNullOrEmpty()) {
                        return
                    }
                    // Typing "1500" writes "999". That write triggers this watcher again, and
                    // since 999 is not above 999, the loop ends.
                    if (s.toString().toInt() > 999){
                        etNum.setText("999")
                        MessageToast.show("最多999件，不能再多啦~")
                    }

                }

            })

            // The context must be an Activity, or this cast throws ClassCastException.
            KeyboardUtils.setKeyboardListener((mContext as Activity), object : KeyboardListener {
                override fun onKeyboardShow(keyboardHeight: Int) {
                    // When the keyboard opens on an emptied field, the field is refilled with 1 so
                    // the plus and minus buttons have a number to work with.
                    if (etNum.text.toString().isEmpty()){
                        etNum.setText("1")
                    }
                }

                override fun onKeyboardHide(keyboardHeight: Int) {

                }
            })
        }
        searchText = ""
    }

    @SuppressLint("SetTextI18n")
    fun bindData(bean: ModelBean){
        data = bean
        if (TextUtils.isEmpty(bean.name)){
            binding.tvName.text = data.name
        }else{
            binding.tvName.text = data.name
        }
        binding.tvPrice.text = "￥${data.price}"
        binding.etNum.setText("1")
        if (data.list!=null){
            if (data.list.size!=0){
                // Clears every option in each group and then selects that group's first option.
                // Each group therefore needs at least one option, because index 0 is read without
                // a check.
                data.list.forEach { bean->
                    bean.listBeans.forEach {listBeans ->
                        listBeans.isSelect = false
                    }
                    bean.listBeans[0].isSelect = true
                }
            }
        }
        binding.groupNico.isVisible = true
        binding.rvNico.adapter = adapter
        // StoreAdapter gets the same list objects, so taps there change the flags that
        // tvDetailStore reads.
        adapter.setNewData(bean.list)

    }
}
