/*
 * Routes touches on a host view to registered child views whose hit rectangles are kept in
 * touchAreas, in insertion order. On ACTION_DOWN onTouchEvent picks the matching child and keeps
 * it in pressedView for the rest of the gesture. Each event is then moved to that child's centre
 * and dispatched to it.
 */
package app.http

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

import java.util.LinkedHashMap

/**
 * 点击区域控制
 */
class ExpandedTouchDelegate(rectExtend: Rect? = null, delegateView : View) : TouchDelegate(rectExtend,delegateView) {
    val touchAreas: MutableMap<View, Rect> = LinkedHashMap()
    private var pressedView : View? = null

    private fun findChildAt(x: Int, y: Int): View? {
        // Entries are checked in insertion order, so when rectangles overlap the child added first
        // wins.
        for ((key, value) in touchAreas) {
            if (value.contains(x, y)) {
                return key
            }
        }
        return null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        when (event.actionMasked) {
            // The target is chosen only on ACTION_DOWN, so later moves outside the rectangle still
            // reach the same child.
            MotionEvent.ACTION_DOWN    -> pressedView = findChildAt(x, y)
            MotionEvent.ACTION_CANCEL  -> pressedView = null
        }
        val child = pressedView
        if (child != null) {
            val w = child.width
            val h = child.height
            // 将事件坐标移到目标View的中心再分发
            event.setLocation(w / 2f, h / 2f)
            return child.dispatchTouchEvent(event)
        }
        // Returned when the down point hit no registered rectangle.
        return false
    }
}
