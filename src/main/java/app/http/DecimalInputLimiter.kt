/*
 * Trims an EditText's text after each change so it has at most two digits after the decimal point
 * and a bounded integer part. It reads the current text, undoes the invalid edit with setText and
 * puts the cursor back. The text and cursor are held in fields shared by every EditText that uses
 * this object.
 */
package app.http

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.EditText

/**
 *
 * 输入框小数点后2位
 *
 */
object DecimalInputLimiter {

  private const val MAX_DECIMAL_PLACES = 2
  private var lastText: String? = null
  private var cursorPosition = 0
  private const val DECIMAL_POINT = "."
  private const val ZERO = "0"

  @SuppressLint("SetTextI18n")
  fun limitDecimals(editText: EditText, maxTotalLength: Int) {
    lastText = editText.text.toString()
    // 不能输入.
    if (lastText?.length == 1) {
      if (TextUtils.equals(DECIMAL_POINT, lastText?.substring(0, 1))) {
        editText.setText("")
        return
      }
    }
    if (lastText?.length!! > 1) {
      if (TextUtils.equals(ZERO, lastText?.substring(0, 1))) {
        //如果前面输入0，后面不能直接跟整数，只能跟小数点
        if (!TextUtils.equals(DECIMAL_POINT, lastText?.substring(1, 2))) {
          // For example "05" becomes "0", while "0." is kept so a decimal can follow.
          editText.setText(lastText?.substring(0, 1))
          editText.setSelection(editText.length())
          return
        }
      }
    }

    // For example "12.345" splits into "12" and "345".
    val parts = lastText!!.split("\\.".toRegex()).toTypedArray()
    if (parts.size == 2) {
      val decimalPart = parts[1]
      if (decimalPart.length > MAX_DECIMAL_PLACES) {
        cursorPosition = editText.selectionEnd
        //清除最后一位字符
        editText.setText(
            lastText!!.substring(0, parts[0].length + MAX_DECIMAL_PLACES + 1) // 保留2位小数
        )
        editText.setSelection(if (cursorPosition > editText.length()) editText.length() else cursorPosition)
      }
      if (parts[0].length > maxTotalLength) {
        cursorPosition = editText.selectionEnd
        editText.setText(
            lastText!!.substring(0, maxTotalLength) + lastText!!.substring(maxTotalLength + 1)
        )
        editText.setSelection(if (cursorPosition > maxTotalLength) maxTotalLength else cursorPosition)
      }
    } else {
      if (editText.length() > maxTotalLength) {
        //整数部分的长度不能超过最大长度
        if (!lastText!!.contains(DECIMAL_POINT)) {
          cursorPosition = editText.selectionEnd
          editText.setText(
              lastText!!.substring(0, maxTotalLength) // 仅保留maxTotalLength位整数
          )
          editText.setSelection(if (cursorPosition > maxTotalLength) maxTotalLength else cursorPosition)
        }
      }
    }
  }
}
