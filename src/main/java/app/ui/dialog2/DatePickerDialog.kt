/*
 * Bottom dialog for choosing a month range, which hands the start and end to listener as yyyy-MM
 * strings. The binding is inflated lazily on first use in init, and init then sets the content
 * view, blocks dismissal by outside taps and fills timePicker with hour and minute lists. Tapping
 * a label records which end is being edited and recolors both labels. The buttons then cancel
 * without a callback, reset by reporting two empty strings, or confirm after checking the order.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.DialogDatePickerBinding
import app.ui.dialog.DateUtils
import app.ui.dialog.showAppToastAlt
import com.galtavik.hdzb.R
import java.util.Date

class DatePickerDialog(context: Context, val listener: (String, String) -> Unit) :
    Dialog(context, R.style.bottom_dialog) {

    /**
     * True while the start label is the one being edited; the two label click handlers set it.
     */
    private var isStartSelected = true

    private val binding: DialogDatePickerBinding by lazy {
        DialogDatePickerBinding.bind(
            layoutInflater.inflate(R.layout.dialog_bottomm_date_picker, null)
        )
    }

    companion object {
        const val DATE_PATTERN = "yyyy-MM"
    }

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)

        bindListeners()
        binding.timePicker.setTextSize(24f, true)
        binding.timePicker.setVisibleItems(6)
        binding.timePicker.setAutoFitTextSize(true)
        binding.timePicker.setLineSpacing(10f, true)
        binding.timePicker.setData(createHourList(), createMinuteList())
        // The start label opens on the current month.
        binding.tvStartTime.text = DateUtils.format(Date(), DATE_PATTERN)
    }

    private fun createHourList(): List<String> = mutableListOf<String>().apply {
        // The range is inclusive, giving 25 entries from 00 to 24; single digits get a leading
        // zero, so 7 becomes 07.
        for (i in 0..24) {
            if (i < 10) {
                add("0$i")
            } else {
                add("" + i)
            }
        }
    }

    private fun createMinuteList(): List<String> = mutableListOf<String>().apply {
        // This range is also inclusive, giving 61 entries from 00 to 60.
        for (i in 0..60) {
            if (i < 10) {
                add("0$i")
            } else {
                add("" + i)
            }
        }
    }

    fun setDialogTitle(title: String): DatePickerDialog {
        binding.tvTitle.text = title
        return this
    }

    private fun showTimePicker(tv: TextView) {
    }

    private fun bindListeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnReset.setOnClickListener {
            // Reset reports two empty strings, then puts the start label back to the current month
            // and clears the end label.
            listener("", "")
            binding.tvStartTime.text = DateUtils.format(Date(), DATE_PATTERN)
            binding.tvEndTime.text = ""
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            val start = binding.tvStartTime.text.toString().trim()
            var end = binding.tvEndTime.text.toString().trim()
            // An empty end means a single month, so start S with no end reports (S, S).
            if (end.isEmpty()) end = start
            // This is a plain string comparison, which matches month order when both values are in
            // the fixed-width yyyy-MM form; a reversed range shows the toast and leaves the dialog
            // open.
            if (start > end) {
                showAppToastAlt("时间选择错误!!")
                return@setOnClickListener
            }
            listener(start, end)
            dismiss()
        }
        binding.tvStartTime.setOnClickListener {
            isStartSelected = true
            tintTimeLabels(true)
            showTimePicker(binding.tvStartTime)
        }
        binding.tvEndTime.setOnClickListener {
            isStartSelected = false
            tintTimeLabels(false)
            showTimePicker(binding.tvEndTime)
        }
    }

    /**
     * true highlights the start label and its line in text_color_primary and dims the end pair to
     * text_color_84; false does the reverse.
     */
    private fun tintTimeLabels(isStartTv: Boolean) {
        if (isStartTv) {
            binding.tvStartTime.setTextColor(context.resources.getColor(R.color.text_color_primary))
            binding.lineStartTime.setBackgroundColor(context.resources.getColor(R.color.text_color_primary))
            binding.tvEndTime.setTextColor(context.resources.getColor(R.color.text_color_84))
            binding.lineEndTime.setBackgroundColor(context.resources.getColor(R.color.text_color_84))
        } else {
            binding.tvStartTime.setTextColor(context.resources.getColor(R.color.text_color_84))
            binding.lineStartTime.setBackgroundColor(context.resources.getColor(R.color.text_color_84))
            binding.tvEndTime.setTextColor(context.resources.getColor(R.color.text_color_primary))
            binding.lineEndTime.setBackgroundColor(context.resources.getColor(R.color.text_color_primary))
        }
    }
}
