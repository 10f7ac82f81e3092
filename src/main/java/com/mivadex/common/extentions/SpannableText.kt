/*
 * Builds styled text for a TextView by wrapping a string in a new SpannableString that carries one
 * span: a style, a click action, a foreground or background colour, a relative size or a
 * strikethrough. The append extensions style a whole string over 0..length, add it to the end of
 * the view's text and return the TextView so calls can be chained. The replace extensions style a
 * range the caller gives, on the given string or on the view's current text when the string is
 * empty, and set the result as the whole text. The top-level builders do the span work and both
 * families share them.
 */
package com.mivadex.common.extentions

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView
import app.text.ClickableActionSpan
import kotlin.ranges.IntRange

/**
 * @Description: 处理textview文本太多需要展示不同样式
 */

/**
 * 加黑、加粗、斜体
 * style Typeface:NORMAL 普通文本
 * style Typeface:BOLD 加黑文本
 * style Typeface:BOLD_ITALIC 黑斜体文本
 * style Typeface:ITALIC  斜体文本
 */
fun TextView.appendStyle(
    str: String = "",
    style: Int = Typeface.BOLD,
): TextView {
    // The range 0..str.length covers the whole string, because every builder uses range.last as
    // the exclusive end of the span.
    append(setStyle(str, style, 0..str.length))
    return this
}

fun TextView.appendClickText(
    str: String = "",
    color: Int = Color.RED,
    underline: Boolean = false,
    clickAction: () -> Unit,
): TextView {
    // LinkMovementMethod is what sends touches to the clickable span. A transparent highlight
    // stops a tapped link from showing a coloured background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    append(setClickSpan(str, 0..str.length, color, underline, clickAction))
    return this
}

/**
 * 追加颜色
 */
fun TextView.appendForegroundColor(
    str: String = "",
    color: Int = Color.RED,
): TextView {
    append(setForegroundColor(str, 0..str.length, color))
    return this
}

/**
 * 追加背景色
 */
fun TextView.appendBackgroundColor(
    str: String = "",
    color: Int = Color.RED,
): TextView {
    append(backgroundColorSpan(str, 0..str.length, color))
    return this
}

/**
 * 追加字体大小
 */
fun TextView.appendRelativeSize(
    str: String = "", size: Float = 1.5f,
): TextView {
    append(setRelativeSize(str, 0..str.length, size))
    return this
}

/**
 * 删除线
 */
fun TextView.appendStrikethrough(
    str: String = "",
): TextView {
    append(setStrikethrough(str, 0..str.length))
    return this
}

fun TextView.replaceStyle(
    str: String = "",
    range: IntRange,
    style: Int = Typeface.BOLD,
): TextView {
    // When str is empty, the text already shown is styled. Inside ifEmpty, text still means the
    // TextView property, because the local val is not yet in scope there.
    val text = str.ifEmpty { text }
    setText(setStyle(text, style, range))
    return this
}

fun TextView.replaceClickText(
    str: String = "",
    range: IntRange,
    color: Int = Color.RED,
    underline: Boolean = false,
    clickAction: () -> Unit,
): TextView {
    // The same touch routing as in appendClickText, set before the new text goes in.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    val text = str.ifEmpty { text }
    setText(setClickSpan(text, range, color, underline, clickAction))
    return this
}

/**
 * 颜色
 */
fun TextView.replaceForegroundColor(
    str: String = "",
    range: IntRange,
    color: Int = Color.RED,
): TextView {
    val text = str.ifEmpty { text }
    setText(setForegroundColor(text, range, color))
    return this
}

/**
 * 背景色
 */
fun TextView.replaceBackgroundColor(
    str: String = "",
    range: IntRange,
    color: Int = Color.RED,
): TextView {
    val text = str.ifEmpty { text }
    setText(backgroundColorSpan(text, range, color))
    return this
}

/**
 * 字体大小
 */
fun TextView.replaceRelativeSize(
    str: String = "",
    range: IntRange,
    size: Float = 1.5f,
): TextView {
    val text = str.ifEmpty { text }
    setText(setRelativeSize(text, range, size))
    return this
}

/**
 * 删除线
 */
fun TextView.replaceStrikethrough(
    str: String = "",
    range: IntRange,
): TextView {
    val text = str.ifEmpty { text }
    setText(setStrikethrough(text, range))
    return this
}

/**
 * range.first is the start of the span and range.last its exclusive end, so styling characters 2
 * to 4 takes 2..5. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and
 * text inserted at the end stays outside it.
 */
fun setStyle(
    sequence: CharSequence,
    style: Int = Typeface.BOLD,
    range: IntRange,
): CharSequence {
    val ss = SpannableString(sequence)
    ss.setSpan(StyleSpan(style), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return ss
}

/**
 * 点击事件
 */
fun setClickSpan(
    sequence: CharSequence,
    range: IntRange,
    color: Int = Color.RED,
    underline: Boolean = false,
    clickAction: () -> Unit,
): CharSequence {
    val ss = SpannableString(sequence)
    // Overriding updateDrawState sets how the link looks: the text takes the given colour and is
    // underlined only when underline is true.
    val clickableSpan = object : ClickableActionSpan(clickAction) {
        override fun updateDrawState(ds: TextPaint) {
            //设置文件颜色
            ds.color = color
            // 是否带下划线
            ds.isUnderlineText = underline
        }
    }
    ss.setSpan(clickableSpan, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return ss
}


/**
 * 颜色
 */
fun setForegroundColor(
    sequence: CharSequence, range: IntRange, color: Int = Color.RED,
): CharSequence {
    val textSpan = SpannableString(sequence)
    // The same range rule as in setStyle applies: range.last is the exclusive end, so the last
    // index in the range stays unstyled.
    textSpan.setSpan(
        ForegroundColorSpan(color),
        range.first,
        range.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    return textSpan
}

/**
 * 背景色
 */
fun backgroundColorSpan(
    sequence: CharSequence, range: IntRange, color: Int = Color.RED,
): CharSequence {
    val textSpan = SpannableString(sequence)
    textSpan.setSpan(
        BackgroundColorSpan(color),
        range.first,
        range.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    return textSpan
}

/**
 * 字体大小
 */
fun setRelativeSize(
    sequence: CharSequence,
    range: IntRange,
    size: Float = 1.5f,
): CharSequence {
    val textSpan = SpannableString(sequence)
    // A size of 1.5 draws the range at one and a half times the TextView's text size, and 1.0
    // leaves it unchanged.
    textSpan.setSpan(RelativeSizeSpan(size), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return textSpan
}

/**
 * 删除线
 */
fun setStrikethrough(
    sequence: CharSequence,
    range: IntRange,
): CharSequence {
    val textSpan = SpannableString(sequence)
    textSpan.setSpan(
        StrikethroughSpan(),
        range.first,
        range.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    return textSpan
}
