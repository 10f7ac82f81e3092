package app.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A MetricAffectingSpan that changes the typeface.
 */
class TypefaceStyleSpan(
    val typeface: Typeface
) : MetricAffectingSpan() {

    /**
     * Sets the typeface value of the TypefaceSpan to the [targetPaint].
     */
    private fun applyTypeface(targetPaint: Paint) {
        val oldStyle = targetPaint.typeface?.style ?: 0
        // Styles the paint's current typeface has but the new one lacks are synthesized. For
        // example, an old BOLD_ITALIC (3) with a new NORMAL (0) gives 3, so fake bold and skew are
        // both applied.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            targetPaint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            targetPaint.textSkewX = -0.25f
        }
        targetPaint.typeface = typeface
    }

    // documented by superclass.
    override fun updateDrawState(drawState: TextPaint) {
        applyTypeface(drawState)
    }

    // documented by superclass.
    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
