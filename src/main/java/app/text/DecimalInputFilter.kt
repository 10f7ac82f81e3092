/*
 * Input filter capping the digits after the first '.' or ',' already in the field; returning null
 * keeps the edit and an empty string rejects it.
 */
package app.text

import android.text.InputFilter
import android.text.Spanned

/**
 *  限制小数位数的输入过滤器
 */
class DecimalInputFilter(val maxDecimalDigits: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val destLength = dest.length
        var dotIndex = -1
        for (i in 0 until destLength) {
            val c = dest[i]
            if (c == '.' || c == ',') {
                dotIndex = i
                break
            }
        }
        if (source == "." && dstart == 0 && dend == 0) {
            return ""
        }
        if (dotIndex >= 0) {
            // A second separator is refused, and edits ending at or before the separator pass.
            // Example: "3.14" with max 2, typing "5" at the end gives 4-1-1-0+1 = 3, which is
            // rejected.
            if (source != "." && source != "," && (dend <= dotIndex || (destLength - dotIndex - 1 - (dend - dstart) + (end - start)) <= maxDecimalDigits)
            ) {
                return null
            }
            return ""
        }
        return null
    }
}
