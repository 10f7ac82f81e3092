/*
 * Text view that keeps the caller's full text but displays a copy cut to a width budget of
 * maxLines × maxCharsPerLine. Characters in U+4E00–U+9FA5 count 2 and all others 1. After
 * construction, every setText stores the original and shows truncateText's result. Changing either
 * limit re-sets the stored original, so the cut is redone from full text rather than from the
 * shortened display. While ready is still false, setText calls made by the superclass constructor
 * pass straight through.
 */
package com.mivadex.tgsf.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class LimitedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var maxCharsPerLine: Int = 12  // 每行最大字符数
    private var maxLines: Int = 2          // 最大行数

    // 实际可用最大字符数
    private var maxLength: Int = maxCharsPerLine * maxLines

    // 未截断的原始文本
    private var fullText: CharSequence? = null
    private var ready: Boolean = false

    init {
        // Captures any text the superclass constructor applied from attributes, before truncation
        // starts.
        fullText = text
        ready = true
        // 默认最多两行
        setMaxLines(2)
        // 超出部分末尾显示省略号
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * 计算字符串显示宽度（中文字符算2个宽度，其他算1个宽度）
     */
    private fun measureDisplayWidth(text: CharSequence): Int {
        var width = 0
        text.forEach { char ->
            width += if (isCjkChar(char)) 2 else 1
        }
        return width
    }

    /**
     * 判断字符是否为中日韩统一表意文字（中文算作2个字符宽度）
     */
    fun isCjkChar(char: Char): Boolean {
        return char in '\u4E00'..'\u9FA5'
    }

    /**
     * 处理文本截断逻辑
     */
    fun truncateText(text: CharSequence): CharSequence {
        val currentWidth = measureDisplayWidth(text)

        // Text that fits is returned unchanged, with no ellipsis.
        if (currentWidth <= maxLength) return text

        var accumulatedWidth = 0
        var endIndex = 0

        for (index in text.indices) {
            val charWidth = if (isCjkChar(text[index])) 2 else 1
            accumulatedWidth += charWidth

            // Example: with a budget of 24, twelve CJK characters reach exactly 24. The thirteenth
            // makes 26 and breaks, leaving endIndex = 12.
            if (accumulatedWidth > maxLength) break
            endIndex = index + 1
        }

        return if (endIndex < text.length) {
            "${text.subSequence(0, endIndex).toString().trim()}…"
        } else {
            text
        }
    }

    /**
     * 动态设置最大字符数
     */
    fun setMaxCharsPerLine(chars: Int) {
        maxCharsPerLine = chars
        maxLength = maxLines * chars
        // Re-sets the original text so it is truncated again under the new limit.
        setText(fullText ?: text)
    }

    /**
     * 设置最大行数
     */
    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        this.maxLines = maxLines
        maxLength = maxLines * maxCharsPerLine
        setText(fullText ?: text)
    }

    /**
     * 自定义文本设置入口
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!ready) {
            super.setText(text, type)
            return
        }
        fullText = text
        // Null text is shown as an empty string, while fullText keeps the null.
        super.setText(text?.let { truncateText(it) } ?: "", type)
    }


}
