/*
 * Dialog fragment for choosing a year and a 1-based month. Years run from five before the current
 * year up to the current year, and both pickers start at today's year and month. On confirm, a
 * month later than the current one in the current year shows a toast and skips the listener. Any
 * other choice, including the current month, goes to the listener as year and 1–12 month.
 */
package com.mivadex.tgsf.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.util.ToastUtil
import com.mivadex.tgsfkotlin.Unit.R
import java.util.Calendar

class MonthYearPickerDYDialog : DialogFragment() {

    /**
     * Optional callback. If it is unset, confirming only closes the dialog.
     */
    private var onDateSet: ((year: Int, month: Int) -> Unit)? = null

    fun setOnDateSetListener(listener: (year: Int, month: Int) -> Unit) {
        onDateSet = listener
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val current = Calendar.getInstance()
        val year = current.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so adding 1 matches the picker's 1–12 range.
        val month = current.get(Calendar.MONTH) + 1  // 1-12

        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_month_year_picker, null)


        val yearPicker = view.findViewById<NumberPicker>(R.id.picker_year)
        val monthPicker = view.findViewById<NumberPicker>(R.id.picker_month)

        // 设置年份范围（近5年至当前年）
        yearPicker.apply {
            minValue = year - 5
            maxValue = year
            value = year
        }

        // 设置月份范围
        monthPicker.apply {
            minValue = 1
            maxValue = 12
            value = month
            // The formatter pads to two digits for display only. The picker's value stays an Int.
            setFormatter { i -> "%02d".format(i) } // 8 → "08"
        }

        return AlertDialog.Builder(requireContext()).setTitle("选择年月").setView(view)
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialogInterface, i ->
                if (yearPicker.value == year) {
                    // Example: in June (6), picking 7 in the current year is rejected and 6 is
                    // accepted.
                    if (monthPicker.value > month) {
                        ToastUtil.showShortText("日期仅支持查询历史月份！")
                        return@OnClickListener

                    }
                    // Both branches pass the picker's 1-based month unchanged.
                    onDateSet?.invoke(yearPicker.value, monthPicker.value)
                } else {
                    onDateSet?.invoke(yearPicker.value, monthPicker.value)
                }

            }).setNegativeButton(
                "取消"
            ) { dialogInterface, i -> dialogInterface.dismiss() }.create()
    }
}
