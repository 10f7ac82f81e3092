/*
 * Fixes how the number helpers treat text and rounding. getLongOrDefault cuts a decimal toward
 * zero and falls back on the default for dates, repeated points or out-of-range values.
 * normalizeNumericString drops trailing zeros or returns its fallback, and halves round up.
 */
package com.mivadex.common.extentions

import app.util2.StatusBarHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberExtTest {
    @Test
    fun textThatIsNoNumberGivesTheDefault() {
        // -12.7 gives -12, so the fraction is cut off, not rounded.
        assertEquals(-12L, "-12.7".getLongOrDefault(7))
        assertEquals(7L, "2024-05-01".getLongOrDefault(7))
        assertEquals(7L, "1.2.3".getLongOrDefault(7))
        // Twenty digits exceed Long.MAX_VALUE, so the default comes back instead of a wrapped
        // value.
        assertEquals(7L, "99999999999999999999".getLongOrDefault(7))
        assertEquals("2.5", "2.50".normalizeNumericString("d"))
        assertEquals("d", "1.2.3".normalizeNumericString("d"))
        assertEquals("d", ".".normalizeNumericString("d"))
        assertEquals(0.0, "1.2.3".getDoubleOrDefault(), 0.0)
    }

    @Test
    fun halvesRoundUp() {
        // The double nearest 2.675 is slightly below it, so expecting 2.68 means the helper must
        // round the decimal value, not the raw binary one.
        assertEquals(2.68, StatusBarHelper.roundDouble(2, 2.675), 0.0)
        assertEquals(1.01, 1.0.addRounded(0.005), 0.0)
    }
}
