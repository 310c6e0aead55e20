/*
 * Update prompt showing the version and release notes; neither back nor an outside touch closes
 * it. Confirm calls the listener and disables both buttons. The caller then reports download
 * progress through updateProgress, which swaps the notes for a progress bar and a tip.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.galtavik.hdzb.R
import app.ui.binding.DialogUpdateAppBinding
import app.ui.dialog.clickNoRepeat

class UpdateAppDialog(
    mContext: Context,
    isMustUpdate: String,
    version: String,
    content: String,
    mListener: ConfirmListener
) : Dialog(mContext, R.style.dialog) {

    interface ConfirmListener {
        fun onConfirm()
    }

    /**
     * Inflated as a property initializer, which runs before the init block, so the binding is
     * ready there.
     */
    private val binding = DialogUpdateAppBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_update_app, null))

    fun updateProgress(progress: Int) {
        binding.apply {
            tvContent.visibility = View.GONE
            progressbar.visibility = View.VISIBLE
            tvTips.visibility = View.VISIBLE
            progressbar.progress = progress
        }
    }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        binding.tvVersion.text = "最新版本：v$version"
        binding.tvContent.text = content
        // Only the exact string "01" hides the cancel button; any other value leaves it visible.
        binding.tvCancel.visibility = if (isMustUpdate == "01") View.GONE else View.VISIBLE
        binding.tvCancel.clickNoRepeat {
            dismiss()
        }
        binding.tvConfirm.clickNoRepeat {
            mListener.onConfirm()
            // Disabling both buttons after the listener runs blocks a second confirm or a cancel
            // while the update is under way.
            binding.tvConfirm.isEnabled = false
            binding.tvCancel.isEnabled = false
        }


    }


}
