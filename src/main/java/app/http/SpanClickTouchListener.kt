/*
 * Handles touches on a TextView. A tap on a ClickableSpan runs that span's onClick, a tap
 * elsewhere runs performClick, and a press held past the long-press timeout runs performLongClick.
 * ACTION_DOWN records the time, and each later event first checks whether the timeout has passed.
 * ACTION_UP then maps the touch point to a text offset to find a span.
 */
package app.http

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

class SpanClickTouchListener : View.OnTouchListener {
  /**
   * -1 means no press is being timed, so a long click fires at most once per press.
   */
  private var lastDownTime: Long = -1
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    val textView = v as? TextView ?: return false
    val text: CharSequence? = textView.text
    when (event.action) {

      MotionEvent.ACTION_DOWN -> {
        lastDownTime = System.currentTimeMillis()
      }

      else -> {
        val currentTimeMillis = System.currentTimeMillis()
        if (lastDownTime != -1L) {
          val timeLimit = ViewConfiguration.getLongPressTimeout()
          if ((currentTimeMillis - lastDownTime) >= timeLimit) {
            lastDownTime = -1
            return v.performLongClick()
          }
        }

        if (event.action == MotionEvent.ACTION_UP) {

          if (text is Spanned) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val widgetX = x - textView.totalPaddingLeft
            val widgetY = y - textView.totalPaddingTop
            val scrollX = widgetX + textView.scrollX
            // The touch point is shifted past the padding and by the scroll, so it lines up with
            // the layout's text coordinates.
            val scrollY = widgetY + textView.scrollY
            val layout = textView.layout
            val line = layout.getLineForVertical(scrollY)
            val offset = layout.getOffsetForHorizontal(line, scrollX.toFloat())
            val clickableSpans = text.getSpans(offset, offset, ClickableSpan::class.java)
            if (!clickableSpans.isNullOrEmpty()) {
              clickableSpans[0].onClick(v)
            } else {
              v.performClick()
            }
          } else {
            v.performClick()
          }
        }
      }
    }
    // Every event on a TextView is consumed, so the view's own touch handling never runs.
    return true
  }
}
