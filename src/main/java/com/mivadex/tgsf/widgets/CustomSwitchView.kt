/*
 * Draws a pill-shaped switch: a rounded track filled with the on or off color, and a circular
 * thumb that slides between the two ends. Sizes are set only in onSizeChanged, so thumb positions
 * mean nothing until the view has been laid out. A click calls toggle, which flips the state,
 * animates the thumb and notifies the listener. setChecked changes the state without notifying the
 * listener, and does nothing when the state is already the same. Colors and the starting state can
 * come from XML attributes.
 */
package com.mivadex.tgsf.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.mivadex.tgsfkotlin.Unit.R

class CustomSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //////////////////////////////////////////
    // 配置属性
    //////////////////////////////////////////
    var animationEnabled = true

    //////////////////////////////////////////
    // 画笔
    //////////////////////////////////////////
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //////////////////////////////////////////
    // 颜色配置
    //////////////////////////////////////////
    var trackOffColor = Color.parseColor("#E5E5E5")
    var trackOnColor = Color.parseColor("#4CD964")
    var thumbColor = Color.WHITE

    //////////////////////////////////////////
    // 状态属性
    //////////////////////////////////////////
    var checked = false

    //////////////////////////////////////////
    // 尺寸计算
    //////////////////////////////////////////
    var viewWidth = 0f
    var viewHeight = 0f
    /**
     * Half of the height inside the padding. For example, a height of 60 with 10 of padding at the
     * top and bottom gives a radius of 20, an inset of 2 and a drawn thumb radius of 18.
     */
    var radius = 0f
    var thumbInset = 0f
    /**
     * The x coordinate of the thumb's center. The animator writes it on every frame, and onDraw
     * reads it.
     */
    var thumbPosition = 0f

    //////////////////////////////////////////
    // 动画控制
    //////////////////////////////////////////
    private var animator: ValueAnimator? = null

    //////////////////////////////////////////
    // 回调
    //////////////////////////////////////////
    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    /**
     * The property initializers above run first, so the default colors already exist as fallbacks
     * when setupAttributes reads the XML. A checked value from XML only moves the thumb once
     * onSizeChanged runs.
     */
    init {
        // 加载自定义属性
        setupAttributes(attrs)

        initPaints()

        // 点击事件
        setOnClickListener { toggle() }
    }

    /**
     * 加载自定义属性
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // When there are no attributes, as with code-only construction, the defaults stay as
            // they are. The typed array must be recycled after reading.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomSwitchView)
            checked = typedArray.getBoolean(R.styleable.CustomSwitchView_checked, false)
            trackOffColor = typedArray.getColor(R.styleable.CustomSwitchView_trackOffColor, trackOffColor)
            trackOnColor = typedArray.getColor(R.styleable.CustomSwitchView_trackOnColor, trackOnColor)
            thumbColor = typedArray.getColor(R.styleable.CustomSwitchView_thumbColor, thumbColor)
            typedArray.recycle()
        }
    }

    /**
     * 初始化画笔
     */
    private fun initPaints() {
        trackPaint.style = Paint.Style.FILL
        thumbPaint.style = Paint.Style.FILL
    }

    /**
     * 切换开关状态
     */
    fun toggle() {
        checked = !checked
        updateThumbPosition(true) // 触发状态切换动画
        // The listener gets the new state at once, before the animation finishes.
        onCheckedChangeListener?.invoke(checked) // 通知状态变化
        invalidate() // 重绘视图
    }

    /**
     * 更新滑块位置
     * @param animate 是否启用动画
     */
    private fun updateThumbPosition(animate: Boolean) {
        // Starting from the current position lets an interrupted animation carry on from where the
        // thumb is, instead of jumping.
        val startX = thumbPosition
        // The thumb center sits one radius in from the padded edge, so the circle touches the end
        // of the track. With width 100, no padding and radius 20, on is 80 and off is 20.
        val endX = if (checked) {
            viewWidth - paddingEnd - radius
        } else {
            paddingStart + radius
        }

        if (animate) {
            // Cancelling stops an older animator from writing to thumbPosition at the same time as
            // the new one.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(startX, endX).apply {
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    thumbPosition = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            thumbPosition = endX
        }
    }

    /**
     * 绘制内容
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val trackRect = RectF(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            viewWidth - paddingEnd,
            viewHeight - paddingBottom
        )

        // 绘制轨道
        trackPaint.color = if (checked) trackOnColor else trackOffColor
        // A corner radius of half the track height gives fully round ends.
        canvas.drawRoundRect(trackRect, trackRect.height() / 2, trackRect.height() / 2, trackPaint)

        // 绘制滑块
        val thumbX = thumbPosition
        val thumbY = trackRect.centerY()
        thumbPaint.color = thumbColor
        // Taking away the inset leaves a thin ring of track color around the thumb.
        canvas.drawCircle(thumbX, thumbY, radius - thumbInset, thumbPaint)
    }

    /**
     * 尺寸变化
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        radius = (h - paddingTop - paddingBottom) / 2f
        thumbInset = radius * 0.1f // 留出10%的内边距
        // Snaps the thumb with no animation so that a resize never plays a slide.
        updateThumbPosition(false)
    }

    /**
     * 设置状态变化监听
     */
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        onCheckedChangeListener = listener
    }

    /**
     * 设置状态（带动画）
     */
    fun setChecked(newChecked: Boolean, animate: Boolean = true) {
        // Unlike toggle, this path never calls the change listener.
        if (checked != newChecked) {
            checked = newChecked
            updateThumbPosition(animate)
            invalidate()
        }
    }

    /**
     * 获取当前状态
     */
    fun isChecked(): Boolean {
        return checked
    }
}
