/*
 * Edit text that limits input by display width, counting characters in U+4E00–U+9FA5 as 2 and all
 * others as 1, against a budget of maxLines × maxCharsPerLine. A LengthFilter set to the same
 * number also caps the raw character count. Both onTextChanged and onDraw cut over-budget text to
 * a fitting prefix plus "…" and move the cursor to the end. setMaxLines and setMaxCharsPerLine
 * recompute the budget, replace the filter and redraw.
 */
package com.mivadex.tgsf.widgets

import android.content.Context
import android.graphics.Canvas
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class LimitedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var maxCharsPerLine = 6      // 每行最大字符数
    private var maxLines = 2              // 最大行数

    private var maxLength = 12

    init {
        // 设置初始值
        setMaxLines(2)
        // 初始性设置 LengthFilter
        setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
    }

    // 计算字符串的实际显示宽度（中文字符算2个宽度）
    fun countDisplayWidth(text: CharSequence): Int {
        var width = 0
        for (char in text) {
            // Example: "中a" measures 2 + 1 = 3.
            width += if (char in '\u4E00'..'\u9FA5') 2 else 1
        }
        return width
    }

    // 按显示宽度截取字符串
    fun truncateToWidth(text: CharSequence): String {
        var width = 0
        var end = 0
        for ((index, char) in text.withIndex()) {
            val charWidth = if (char in '\u4E00'..'\u9FA5') 2 else 1
            // Stops before the first character that would push past the budget. With a budget of
            // 12, six CJK characters fill it exactly and the seventh ends the loop with end = 6.
            if (width + charWidth > maxLength) break
            width += charWidth
            end = index + 1
        }
        // When something was cut, trailing whitespace is trimmed before the ellipsis is added.
        // Text that already fits is returned whole.
        return if (end < text.length) text.subSequence(0, end).toString().trim() + "…"
        else text.toString()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val currentText = text?.toString() ?: ""
        // Repeats the width check on every draw, so over-budget text is cut even when it was not
        // caught while typing.
        if (countDisplayWidth(currentText) > maxLength) {
            val truncated = truncateToWidth(currentText)
            if (currentText != truncated) {
                // setText re-enters onTextChanged. setSelection then puts the cursor after the
                // last kept character.
                setText(truncated)
                setSelection(truncated.length)
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        text?.let {
            if (it.isNotEmpty() && countDisplayWidth(it) > maxLength) {
                val truncated = truncateToWidth(it)
                if (it.toString() != truncated) {
                    setText(truncated)
                    setSelection(truncated.length)
                }
            }
        }
    }

    /** 外部接口：设置每行最大字符数 */
    fun setMaxCharsPerLine(charsPerLine: Int) {
        maxCharsPerLine = charsPerLine
        // Example: 2 lines × 6 characters per line gives a budget of 12.
        maxLength = maxLines * charsPerLine
        setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        invalidate()
    }

    /** 外部接口：设置最大行数 */
    override fun setMaxLines(value: Int) {
        super.setMaxLines(value)
        maxLines = value
        // The budget uses the current maxCharsPerLine, so the order of the two setters does not
        // matter.
        maxLength = maxLines * maxCharsPerLine
        // 更新 LengthFilter
        setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        invalidate()
    }


}
