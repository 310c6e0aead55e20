package app.address.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ProductAllocateBinding
import app.ui.dialog.clickNoRepeatAll
import app.ui.dialog.showAppToast
import com.google.android.flexbox.FlexboxLayoutManager
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean

/**
 * Dialog for picking how many units of one product to move. setProduct fills it with a
 * ProductBean, and OnConfirmListener receives the result.
 */
class ProductDetailDialog(
    private val mContext: Context,
    mListener: OnConfirmListener,
) : Dialog(mContext) {

    private lateinit var binding: ProductAllocateBinding
    private lateinit var data: ProductBean
    private val adapter by lazy { PriceTabAdapter() }
    /**
     * Stock limit for the typed amount, kept as text. It stays empty until setProduct, which sets
     * it from the first price entry or the product, and tapping a price entry replaces it.
     */
    private var holdNum = ""

    init {
        binding = ProductAllocateBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_allocate_product, null))
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // One handler serves both buttons and branches on the view id. Both branches read data, so
        // setProduct must run before either button is clicked.
        clickNoRepeatAll(binding.tvTransferAll, binding.tvConfirm) {
            when (it.id) {
                R.id.tvTransferAll -> {
                    //全部调出
                    if (data.category == "02") {
                        var chooseNum = ""
                        // The loop does not stop early, so with several selected entries the last
                        // one wins. The item click listener clears all other selections, so
                        // normally only one is selected.
                        for (bean in data.priceList) {
                            if (bean.isSelected) {
                                chooseNum = bean.holdNum
                            }
                        }
                        if (chooseNum.isEmpty()) {
                            showAppToast("请选择尼古丁含量")
                            return@clickNoRepeatAll
                        }
                        // setText fires the TextWatcher, which may clamp the field to holdNum and
                        // write tvChooseNum. The lines below then set tvChooseNum directly from
                        // chooseNum.
                        binding.etNum.setText(chooseNum)
                        // A negative stock shows 0 as the chosen amount.
                        if (chooseNum.toInt() < 0) {
                            binding.tvChooseNum.text = "0"
                            return@clickNoRepeatAll
                        }
                        binding.tvChooseNum.text = chooseNum
                    } else {
                        binding.etNum.setText(data.holdNum)
                        if (data.holdNum.toInt() < 0) {
                            binding.tvChooseNum.text = "0"
                            return@clickNoRepeatAll
                        }
                        binding.tvChooseNum.text = data.holdNum
                    }

                }
                R.id.tvConfirm -> {
                    //确认调拨
                    var priceId = ""
                    var priceName = ""
                    var clickNum = ""
                    // For category "01" the first price entry's id and the product-level holdNum
                    // are used, which needs a non-empty priceList. Other categories take id,
                    // nicotContent and holdNum from the selected entry, and these stay empty
                    // strings when none is selected.
                    if (data.category.equals("01")) {
                        priceId = data.priceList[0].priceId
                        clickNum = data.holdNum
                    } else {
                        for (bean in data.priceList) {
                            if (bean.isSelected) {
                                priceId = bean.priceId
                                priceName = bean.nicotContent
                                clickNum = bean.holdNum
                            }
                        }
                    }
                    // Only category "02" is stopped when nothing is selected. Any other category
                    // that is not "01" continues with an empty priceId.
                    if (priceId.isEmpty() && data.category.equals("02")) {
                        showAppToast("请选择尼古丁含量")
                        return@clickNoRepeatAll
                    }
                    if (binding.etNum.text.toString().isEmpty()) {
                        showAppToast("请输入数量")
                        return@clickNoRepeatAll
                    }
                    val number = binding.etNum.text.toString()
                    // tvChooseNum holds the value the watcher last wrote. For example, with
                    // holdNum "3" and "5" typed, the watcher rewrote the field to "3", so 3 > 3 is
                    // false and confirmation goes on.
                    if (number.toInt() > binding.tvChooseNum.text.toString().toInt()) {
                        showAppToast("输入数量不能大于库存数")
                        return@clickNoRepeatAll
                    }
                    // The listener gets the typed count as number and the stock of the chosen
                    // entry or product as clickNum.
                    dismiss()
                    mListener?.onConfirm(data, priceId, priceName, number, clickNum)
                }
            }
        }
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(et: Editable?) {
                // An emptied field resets the shown amount to 0.
                if (et.isNullOrEmpty()) {
                    binding.tvChooseNum.text = "0"
                    return
                }
                // A lone minus becomes "0". That setText runs this watcher again with "0", which
                // is raised to 1 when holdNum is set.
                if (et.toString() == "-") {
                    binding.etNum.setText("0")
                }
                // With no known stock, the typed amount is neither clamped nor copied to
                // tvChooseNum.
                if (holdNum.isEmpty()) return

                // Any other text containing a minus clears the field.
                if (et.toString().contains("-")) {
                    binding.etNum.setText("")
                    binding.tvChooseNum.text = "0"
                    showAppToast("出库数量必须大于0")
                    return
                }
                var currentNum: Int = et.toString().toInt()
                // Zero is raised to 1 with the cursor at the end. The setText re-enters this
                // watcher before the code below runs.
                if (currentNum == 0) {
                    binding.etNum.setText("1")
                    binding.etNum.setSelection("1".length)
                    currentNum = 1
                }

                // With negative stock there is no upper clamp and tvChooseNum is left as it was.
                if (holdNum.toInt() < 0) return

                // Example: with holdNum "10", typing "25" rewrites the field to "10", moves the
                // cursor to the end and shows 10.
                if (currentNum > holdNum.toInt()) {
                    currentNum = holdNum.toInt()
                    binding.etNum.setText(currentNum.toString())
                    binding.etNum.setSelection(currentNum.toString().length)
                }
                binding.tvChooseNum.text = currentNum.toString()
            }
        })
    }

    /**
     * Resets the input and shown amount, derives holdNum and the stock label, and shows the
     * price-entry chips only when the category is not "01". The etNum reset also runs the watcher,
     * which writes "0" again.
     */
    fun setProduct(bean: ProductBean) {
        data = bean
        binding.tvName.text = bean.merchName
        binding.etNum.setText("")
        binding.tvChooseNum.text = "0"
        // holdNum takes the product-level stock when there are no price entries.
        if (bean.priceList != null && bean.priceList.isNotEmpty()) {
            holdNum = bean.priceList[0].holdNum
            binding.tvHasNum.text = "当前库存数量为${bean.priceList[0].holdNum}，"
        } else {
            holdNum = bean.holdNum
            binding.tvHasNum.text = "当前库存数量为${bean.holdNum}，"
        }
        if (bean.category.equals("01")) {
            binding.groupNico.visibility = View.GONE
        } else {
            binding.groupNico.visibility = View.VISIBLE
            // Layout manager and adapter are reassigned on every call. The same lazy adapter is
            // reused, with its list replaced.
            binding.rvNico.layoutManager = FlexboxLayoutManager(mContext)
            binding.rvNico.adapter = adapter
            adapter.setList(bean.priceList)
            // Tapping an entry makes it the only selected one, switches holdNum and data.maxNum to
            // its stock and clears the input. notifyDataSetChanged redraws the selection state.
            adapter.setOnItemClickListener { baseAdapter, view, position ->
                for (any in adapter.data) {
                    (any as ProductBean.PriceListBean).isSelected = false
                }
                val chooseBean = adapter.data[position] as ProductBean.PriceListBean
                chooseBean.isSelected = true
                holdNum = chooseBean.holdNum
                data.maxNum = holdNum
                binding.tvHasNum.text = "当前库存数量为${chooseBean.holdNum}，"
                binding.etNum.setText("")
                binding.tvChooseNum.text = "0"
                adapter.notifyDataSetChanged()
            }
        }

    }

    interface OnConfirmListener {
        /**
         * nicoContent is empty for category "01". clickNum is the stock of the chosen entry or of
         * the product.
         */
        fun onConfirm(bean: ProductBean, priceId: String, nicoContent: String, count: String, clickNum: String)
    }

}
