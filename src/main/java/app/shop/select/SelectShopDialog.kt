/*
 * Shows store types in a dialog and hands the tapped row's position to the constructor's listener.
 * The init block sets the bound layout as content and widens the window to full width. It then
 * fills a fresh StoreTypeAdapter with data and wires its row clicks.
 */
package app.shop.select

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.DialogSelectShopListBinding
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.storemanager.model.StoreTypeBean

class SelectShopDialog(context: Context, data: List<StoreTypeBean>, listener: (index: Int) -> Unit) : Dialog(context) {
    private val adapter by lazy { StoreTypeAdapter() }

    private val binding = DialogSelectShopListBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_select_shop_list, null)
    )

    init {
        setContentView(binding.root)
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The list gets its own adapter instance, not the lazy one above
        binding.rvType.adapter = StoreTypeAdapter().apply {
            setList(data)
            setOnItemClickListener { adapter, view, position ->
                listener(position)
                // The listener runs first, then the dialog closes. With no header rows added,
                // position indexes straight into data.
                dismiss()
            }
        }

    }
}
