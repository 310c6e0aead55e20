/*
 * Shows a fixed list of device numbers in a full-width dialog. The list goes to a new adapter
 * once, at construction.
 */
package app.address.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogDeviceNumBinding
import com.galtavik.hdzb.R

class DeviceNumDialog(mContext: Context,list:List<String>) : Dialog(mContext)  {

    private val binding:DialogDeviceNumBinding = DialogDeviceNumBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_device_num, null))

    init {
        setContentView(binding.root)
        window?.run {
            // Only the size is set, so the window keeps the default dialog gravity.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val adapter  = DeviceNumAdapter()
        adapter.setList(list)
        binding.recyclerView.adapter = adapter
    }

}
