/*
 * Keeps text from growing with the system font size. normalizeFontScale resets a Resources
 * configuration to defaults when its fontScale is above 1.0. It also remembers the inverse of the
 * first fontScale it saw, which getCachedScale hands out.
 */
package app.fontscale

import android.content.res.Configuration
import android.content.res.Resources

/**
 *
 * 字体大小适配，不使用系统字体
 *
 */
object FontScaleUtils {

  @Suppress("MemberVisibilityCanBePrivate")
  const val DEFAULT_FONT_SCALE = 1.0f

  const val TAG = "FontCompatUtils"

  private var cachedScale: Float? = null

  fun getCachedScale(): Float? {
    // Returns 1.0 until normalizeFontScale has run, so it never actually returns null despite the
    // nullable type.
    return cachedScale ?: DEFAULT_FONT_SCALE
  }

  fun normalizeFontScale(res: Resources): Resources {
    val configuration = res.configuration
    if (cachedScale == null) {
      // Set only on the first call, so later changes to the font scale are not picked up; a
      // fontScale of 1.25 caches 0.8.
      cachedScale = 1 / configuration.fontScale
    }
    // Scales at or below 1.0, such as a smaller system font, are left as they are.
    if (isLargeFontScale(configuration)) {
      val newConfiguration = Configuration()
      newConfiguration.setToDefaults() // this will set all values to "normal"
      res.updateConfiguration(newConfiguration, res.displayMetrics)
    }
    return res
  }

  fun isLargeFontScale(configuration: Configuration) = configuration.fontScale > DEFAULT_FONT_SCALE

}
