package app.ext

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/** Minimum time in ms between two accepted clicks on one view. */
const val CLICK_INTERVAL = 500L

private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * True when this view's last accepted click is at least CLICK_INTERVAL ago; with update, this call
 * becomes the last accepted click.
 */
fun View.checkIsFastClick(update: Boolean = true): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[this]
    if (last != null && now - last < CLICK_INTERVAL) return false
    if (update) lastClickTimes[this] = now
    return true
}

/** Click listener that drops clicks coming within CLICK_INTERVAL of the last accepted one. */
fun <T : View> T.singleClick(action: (T) -> Unit) = setOnClickListener { if (checkIsFastClick()) action(this) }

fun View.onVisible() { visibility = View.VISIBLE }

fun View.onInvisible() { visibility = View.INVISIBLE }

fun View.onGone() { visibility = View.GONE }

fun View.setViewWidth(width: Int) { layoutParams = layoutParams.also { it.width = width } }

fun View.setViewHeight(height: Int) { layoutParams = layoutParams.also { it.height = height } }

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.setMargins(left, top, right, bottom); layoutParams = it }
}

object ViewClickUtils {
    fun singleClick(view: View?, action: (View) -> Unit) { view?.singleClick(action) }

    fun setViewFlag(view: View, flag: Boolean) = view.checkIsFastClick(flag)

    /** Whether the list's end (its start when reverse) is on screen, so items added there show. */
    fun isInVisibleRegion(recyclerView: RecyclerView, reverse: Boolean): Boolean {
        val manager = recyclerView.layoutManager ?: return false
        if (manager.itemCount == 0) return true
        return manager.findViewByPosition(if (reverse) 0 else manager.itemCount - 1) != null
    }
}
