/*
 * Converts dp to whole pixels, rounding after multiplying by the screen density.
 */
package app.density

import android.content.Context
import kotlin.math.roundToInt

fun Context.toPx(dp: Float): Float {
  return (dp * resources.displayMetrics.density).roundToInt().toFloat()
}
