/*
 * Themed background drawn as a solid-color GradientDrawable with pill-shaped ends, paired with a
 * fixed text color; both colors come from resource ids.
 */
package app.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import com.mivadex.common.extentions.dpToPx
import com.mivadex.common.extentions.getColor

class RoundedColorBackground(
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val textColorRes: Int,
): ThemedBackground()
{
    override fun createBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(getColor(backgroundColorRes))
            // A 999dp radius exceeds half of any normal height, so both ends render fully rounded.
            cornerRadius = 999.dpToPx().toFloat()
        }
    }

    override fun getTextColor(context: Context?): Int {
        return getColor(textColorRes)
    }
}
