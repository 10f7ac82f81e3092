/*
 * Draws a thin two-colour bar with the current percentage as text between its reached and
 * unreached parts. Each setter stores its value and calls invalidate. onDraw then recomputes every
 * position from the padded width, so the label slides along the bar as progress goes from 0 to
 * 100.
 */
package com.mivadex.common.widgets.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.fontscale.DensityConverter

/** Horizontal progress bar with the percentage written at the end of the reached part. */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val barHeight = DensityConverter.dp2px(2f).toFloat()
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = DensityConverter.sp2px(10f).toFloat() }
    private var progress = 0

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setProgressTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setReachedBarColor(color: Int) {
        reachedPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view is one text line tall plus vertical padding, unless the parent's height spec
        // resolves it to something else.
        val height = (textPaint.descent() - textPaint.ascent()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val text = "$progress%"
        val textWidth = textPaint.measureText(text)
        val width = (width - paddingLeft - paddingRight).toFloat()
        val centerY = height / 2f
        // The text width is taken out of the track so the label stops at the right padding. For
        // example, a 200 px track with 40 px text at 50% gives paddingLeft + 80.
        val reachedEnd = paddingLeft + (width - textWidth) * progress / 100
        canvas.drawRect(paddingLeft.toFloat(), centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        // Subtracting half of descent plus ascent centres the glyphs vertically on centerY.
        canvas.drawText(text, reachedEnd, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        canvas.drawRect(reachedEnd + textWidth, centerY - barHeight / 2, paddingLeft + width, centerY + barHeight / 2, unreachedPaint)
    }
}
