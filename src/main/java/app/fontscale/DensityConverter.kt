/*
 * Converts between dp, sp and px with the system display metrics, read again on every call. The
 * Int variants round by adding 0.5 and then truncating.
 */
package app.fontscale

import android.content.res.Resources
import android.util.TypedValue

/** dp, sp and px conversions with the display's density. */
object DensityConverter {
    private val metrics get() = Resources.getSystem().displayMetrics

    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())

    fun pxToDp(px: Float): Float = px / metrics.density

    fun pxToDp(px: Int): Int = (pxToDp(px.toFloat()) + 0.5f).toInt()

    /**
     * For example, 10dp at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    fun dp2px(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()

    fun sp2px(sp: Float): Int = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics) + 0.5f).toInt()
}
