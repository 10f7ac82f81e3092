/*
 * Static entry points for Java callers. The dp and sp sizes come from DensityConverter's system
 * metrics, while width and height use the given context's display metrics.
 */
package app.util

import android.content.Context
import app.fontscale.DensityConverter

/** Screen size, and dp/sp sizes in whole pixels. */
object ScreenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = DensityConverter.dp2px(dp)

    /**
     * The context is unused, so the result equals dpToPx(dp).
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DensityConverter.dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = DensityConverter.dp2px(dp)

    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int = DensityConverter.sp2px(sp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
