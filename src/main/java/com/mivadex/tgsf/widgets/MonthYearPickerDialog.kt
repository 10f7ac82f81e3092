/*
 * Dialog fragment for choosing a past year and month. It shows months 1–12 but reports a 0-based
 * month to the listener. Years run from five before the current year up to it. month holds
 * Calendar's 0-based value, so the month picker starts one month before today in 1-based terms,
 * and the confirm check in the current year accepts only earlier months. Valid choices reach the
 * listener with the month minus one, matching Calendar.MONTH.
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

class MonthYearPickerDialog : DialogFragment() {

    private var onDateSet: ((year: Int, month: Int) -> Unit)? = null

    fun setOnDateSetListener(listener: (year: Int, month: Int) -> Unit) {
        onDateSet = listener
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val current = Calendar.getInstance()
        val year = current.get(Calendar.YEAR)
        // Left 0-based, so in 1-based picker terms this value is the previous month.
        val month = current.get(Calendar.MONTH)  // 0-11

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
            setFormatter { i -> "%02d".format(i) } // 8 → "08"
        }

        return AlertDialog.Builder(requireContext()).setTitle("选择年月").setView(view)
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialogInterface, i ->
                if (yearPicker.value == year) {
                    // Example: in June, month is 5, so picking 6 (June) is rejected and 5 (May) is
                    // accepted.
                    if (monthPicker.value > month) {
                        ToastUtil.showShortText("日期仅支持查询非当月的历史月份！")
                        return@OnClickListener

                    }
                    // Subtracting 1 turns the picker's 1–12 value into Calendar's 0–11. Example:
                    // May (5) is passed as 4.
                    onDateSet?.invoke(yearPicker.value, monthPicker.value - 1)
                } else {
                    onDateSet?.invoke(yearPicker.value, monthPicker.value - 1)
                }

            }).setNegativeButton(
                "取消"
            ) { dialogInterface, i -> dialogInterface.dismiss() }.create()
    }
}
