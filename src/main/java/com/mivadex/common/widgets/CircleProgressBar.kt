/*
 * Draws a circular progress ring with three parts: a light grey full-circle track, a coloured arc
 * swept clockwise from the top in proportion to progress over max, and a small white dot just
 * beyond the arc's end. Radius, stroke width and ring colour come from the CircleProgressbar
 * styled attributes, and the paints are built from them once in the constructor. Progress can be
 * set directly, or driven by a CountDownTimer that counts the gap between progress and max in
 * milliseconds. The timer ticks every 200 ms and calls postInvalidate, so onDraw recomputes the
 * arc, its colour and the dot position.
 */
package com.mivadex.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import logging.Logger
import com.mivadex.common.R
import com.mivadex.common.extentions.dpToPx
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class CircleProgressBar : View {
    private var trackPaint: Paint? = null
    private var progressPaint: Paint? = null
    private var ringColor = 0//进度条颜色
    private var radius = 0f
    private var strokeWidth = 0f
    private val indicatorSize = 25
    private var dotPaint: Paint? = null
    /**
     * Extra angle in degrees added to the sweep only when placing the dot.
     */
    private val angleOffset = 7f / 10
    /**
     * The dot is drawn with radius dotRadius minus dotInset, and its centre is pushed outward by
     * dotMargin plus half the stroke width.
     */
    val dotRadius = 9f.dpToPx() / 2f
    val dotInset = 1f.dpToPx()
    val dotMargin = 5f.dpToPx()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes must be read first, because initPaints copies ringColor and strokeWidth into
        // the paints.
        initAttributes(context, attrs)
        initPaints()
        // A software layer lets the shadow layer set on the progress paint, which gives the arc
        // its glow, render around the arcs.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun initAttributes(context: Context, attrs: AttributeSet) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CircleProgressbar, 0, 0
        )
        // getDimension returns pixels, so 80 and 10 are raw pixel defaults used when the attribute
        // is absent.
        radius = attributes.getDimension(R.styleable.CircleProgressbar_radius, 80f)
        strokeWidth = attributes.getDimension(R.styleable.CircleProgressbar_strokeWidth, 10f)
        ringColor = attributes.getColor(R.styleable.CircleProgressbar_ringColor, 0xFF0000)
        attributes.recycle()
    }

    fun initPaints() {
        progressPaint = Paint()
        progressPaint!!.isAntiAlias = true
        progressPaint!!.isDither = true
        progressPaint!!.color = ringColor
        progressPaint!!.style = Paint.Style.STROKE
        progressPaint!!.strokeCap = Paint.Cap.ROUND
        progressPaint!!.strokeWidth = strokeWidth
        progressPaint!!.setShadowLayer(15f, 0f, 0f, ringColor)
        trackPaint = Paint()
        trackPaint!!.isAntiAlias = true
        trackPaint!!.isDither = true
        trackPaint!!.color = Color.parseColor("#EFEFF4")
        trackPaint!!.style = Paint.Style.STROKE
        trackPaint!!.strokeCap = Paint.Cap.ROUND
        trackPaint!!.strokeWidth = strokeWidth
        // *********************** 小圆点 *******************//
        dotPaint = Paint()
        dotPaint!!.isAntiAlias = true
        dotPaint!!.isDither = true
        dotPaint!!.style = Paint.Style.FILL
        dotPaint!!.color = context.resources.getColor(R.color.white)
    }

    private var progress: Long = 0
    fun startFillAnimation() {
        // Progress and max are treated as milliseconds: with progress 20 and max 100 the timer
        // runs for 80 ms, and each tick sets progress to max minus the time left.
        val millisInFuture = max - progress
        // Any running timer is cancelled first, so two timers never write progress at once.
        timer?.cancel()
        timer = object : CountDownTimer(millisInFuture, 200) {
            override fun onTick(l: Long) {
                progress = max - l
                postInvalidate()
            }

            override fun onFinish() {
                progress = max
                postInvalidate()
            }
        }.start()
    }

    private var max: Long = 100
    var timer: CountDownTimer? = null
    /**
     * Cancels the timer so a countdown cannot overwrite this value. No invalidate is posted, so
     * the change appears at the next redraw.
     */
    fun setProgress(progress: Long) {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        this.progress = progress
    }

    /**
     * Uses the same cancel rule as setProgress. A new max rescales the sweep and colour at the
     * next draw.
     */
    fun setMax(max: Long) {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        this.max = max
    }

    fun restartTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        Logger.log("millisInFuture = ${max - progress}")
        val millisInFuture = max - progress
        timer = object : CountDownTimer(millisInFuture, 200) {
            override fun onTick(l: Long) {
                progress = max - l
                postInvalidate()
            }

            override fun onFinish() {
                // Unlike startFillAnimation, finishing adds 200 to the last ticked value instead
                // of setting progress to max.
                progress += 200
                postInvalidate()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown so it no longer posts redraws for a detached view.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val storkeSpaceOffset = strokeWidth / 2
        // The ring's bounding square is centred in the view, with sides of 2 × radius.
        val rectF = RectF(
            width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius
        )
        canvas.drawArc(rectF, 0f, 0f, false, trackPaint!!)
        canvas.drawArc(rectF, -90f, 360f, false, trackPaint!!)
        // With negative progress only the grey track is drawn.
        if (progress < 0) {
            return
        }
        // For example, progress 50 of max 100 gives 180 degrees clockwise from the -90 start at
        // the top.
        val sweepAngle = progress.toFloat() / max.toFloat() * 360

        val progressPercent = progress.toFloat() / max.toFloat()
        // The colour fades from #ffaf31 at 0 to #fe7e28 at full progress. Each channel is its
        // start value minus a step times the fraction, truncated and padded to two hex digits.
        val hexR =
            Integer.toHexString((255 - 1 * progressPercent).toInt()) // rrggbb  -》 endR* p ->
        val r = if (hexR.length == 1) {
            "0$hexR"
        } else hexR
        //  calcule start - end * progress
        val hexG = Integer.toHexString((175 - 49 * progressPercent).toInt())
        val g = if (hexG.length == 1) {
            "0$hexG"
        } else hexG
        //  calcule start - end * progress
        val hexB = Integer.toHexString((49 - 9 * progressPercent).toInt())
        val b = if (hexB.length == 1) {
            "0$hexB"
        } else hexB
        val color = "#${r}${g}${b}"
        // A channel that goes negative or above 255, when progress is far outside 0..max, gives a
        // hex string of another length. In that case neither the progress arc nor the dot is
        // drawn.
        if (color.length != 7) return
        progressPaint!!.color = Color.parseColor(color)
        progressPaint!!.setShadowLayer(15f, 0f, 0f, Color.parseColor(color))
        canvas.drawArc(rectF, 0f, 0f, false, progressPaint!!)
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint!!)

        // the dot's angle is rounded to float precision before sin/cos
        canvas.drawCircle(
            abs((angleOffset + sweepAngle) * PI / 180).toFloat().let {
                // x is sin(angle)·radius + radius + half stroke + dotMargin, and y is radius −
                // cos(angle)·radius plus the same offsets. So near zero sweep the dot sits at x =
                // radius + offsets and y = offsets, measured from the view's top-left corner.
                abs(sin(it.toDouble()) * radius + radius + storkeSpaceOffset + dotMargin).toFloat()
            },
            abs(radius - cos(abs((angleOffset + sweepAngle) * PI / 180).toFloat().toDouble()) * radius + storkeSpaceOffset + dotMargin).toFloat(),
            dotRadius - dotInset,
            dotPaint!!
        )
    }
}
