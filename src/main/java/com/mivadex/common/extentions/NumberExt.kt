/*
 * Parses loose numeric text with fallbacks, and rounds or formats numbers through BigDecimal. The
 * string parsers return a caller default for null, blank or non-digit text. getDoubleOrDefault and
 * numberToStringOrDefault both go through normalizeNumericString, which rejects minus signs and
 * exponents. The rounding helpers treat a negative scale as zero.
 */
package com.mivadex.common.extentions

import android.text.TextUtils
import java.math.BigDecimal
import java.util.regex.Pattern

fun String?.getIntOrDefault(value: Int = 0): Int {
    val longValue =
        getLongOrDefault(value.toLong())
    // Clamps to the Int range, so "3000000000" gives Int.MAX_VALUE rather than a wrapped value.
    return if (longValue >= Int.MAX_VALUE) Int.MAX_VALUE else if (longValue <= Int.MIN_VALUE) Int.MIN_VALUE else longValue.toInt()
}

fun String?.getLongOrDefault(value: Long = 0): Long {
    if (this != null && this.isNotBlank()) {
        // Dots and minus signs are removed only for the digit check, so "-12.7" passes and the
        // original string is parsed. Strings that still fail to parse, such as "1.2.3" or
        // "2024-05-01", give the default.
        val strTmp = this.replace(".", "").replace("-", "")
        if (TextUtils.isDigitsOnly(strTmp)) {
            // A value with a dot is truncated toward zero, so "-12.7" gives -12, and a bare "-"
            // gives the default.
            return (if (this.contains(".")) this.toDoubleOrNull()?.toLong() else this.toLongOrNull()) ?: value
        }
    }
    return value
}

fun String?.getDoubleOrDefault(default: String = "0.0"): Double {
    this?.let {
        // The normalized text is never null, so "12.50" gives 12.5 and any minus sign gives the
        // default, while a null receiver gives 0.0 without using the default.
        val formattedValue = it.normalizeNumericString(default)
        if (formattedValue != null) {
            return formattedValue.toDouble()
        }
        return 0.0
    }
    return 0.0
}

fun formatWanYi(price: BigDecimal?): String {
    if (price == null) {
        return "0"
    }
    // toPlainString keeps 100 as "100" rather than "1E+2". Larger values are cut to two decimals,
    // not rounded, so 123456 gives "12.34万".
    return if (price < BigDecimal(10000)) {
        price.stripTrailingZeros().toPlainString()
    } else if (price < BigDecimal(10000 * 10000)) {
        price.divide(
            BigDecimal(10000), 2, BigDecimal.ROUND_DOWN
        ).stripTrailingZeros().toPlainString() + "万"
    } else {
        price.divide(
            BigDecimal(10000 * 10000), 2, BigDecimal.ROUND_DOWN
        ).stripTrailingZeros().toPlainString() + "亿"
    }
}

fun String.parseLastNumber(): Double {
    val numbers = mutableListOf<Double>()

    // The pattern is chosen for the whole string, so once it has any dot, bare integers stop
    // matching and "v1.2 x 7" gives 1.2. Signs are ignored, and no match gives 0.0.
    val pattern = if (this.contains(".")) {
        "\\d+\\.+\\d+"
    } else {
        "\\d+"
    }
    val regex = Pattern.compile(pattern)
    val matcher = regex.matcher(this)

    while (matcher.find()) {
        val matchedNumber = matcher.group()
        numbers.add(matchedNumber.toDouble())
    }
    return if (numbers.isNotEmpty()) numbers[numbers.size - 1] else 0.0
}

fun Double.isIntegerValue(): Boolean {
    // toInt saturates, so NaN and values beyond the Int range count as non-integer.
    return this == toInt().toDouble()
}

fun Double.addRounded(
    other: Double,
    decimalPlaces: Int = 2,
    roundingMode: Int = BigDecimal.ROUND_HALF_UP
): Double {
    // valueOf works from the double's shortest text, so 0.1 + 0.2 becomes 0.30.
    return BigDecimal.valueOf(this + other).setScale(decimalPlaces, roundingMode).toDouble()
}

fun Double.subtractRounded(
    other: Double,
    decimalPlaces: Int = 2,
    roundingMode: Int = BigDecimal.ROUND_HALF_UP
): Double {
    return BigDecimal.valueOf(this - other).setScale(decimalPlaces, roundingMode).toDouble()
}

fun Double.compareScaled(
    other: Double,
    decimalPlaces: Int = 2,
    roundingMode: Int = BigDecimal.ROUND_HALF_UP
): Int {
    // Both sides are rounded before comparing, so 1.004 equals 1.0, while 1.005 rounds to 1.01 and
    // compares greater.
    return BigDecimal.valueOf(this).setScale(decimalPlaces, roundingMode)
        .compareTo(BigDecimal.valueOf(other).setScale(decimalPlaces, roundingMode))
}

fun Double.numberToStringOrDefault(default: String = "0"): String {
    val doubleStr = this.toString()
    // Text such as "1.0E10" or "-1.5" gives the default.
    return doubleStr.normalizeNumericString(default)
}

fun String?.normalizeNumericString(default: String = "0"): String {
    if (this == null || !this.isNotBlank()) return default

    return when {
        this.contains(".") -> {
            val cleaned = this.replace(".", "")
            // Several dots or a lone dot pass the digit check but do not parse, and give the default.
            val doubleValue = this.toDoubleOrNull()
            if (TextUtils.isDigitsOnly(cleaned) && doubleValue != null) {
                // "3.0" becomes "3".
                if (doubleValue.isIntegerValue()) doubleValue.toInt().toString() else doubleValue.toString()
            } else default
        }
        TextUtils.isDigitsOnly(this) -> this
        else -> default
    }
}

fun formatDoubleHalfUp(value: Double?, scale: Int): String {
    var mScale = scale
    if (scale <= 0) mScale = 0
    // toBigDecimal works from the double's text, so 2.675 gives "2.68". Null gives zero at the
    // scale, such as "0.00".
    return value?.toBigDecimal()?.setScale(mScale, BigDecimal.ROUND_HALF_UP)
        ?.toString() ?: formatDecimalHalfUp(BigDecimal.ZERO, mScale)
}

fun formatDecimalHalfUp(value: BigDecimal?, scale: Int): String {
    var mScale = scale
    if (scale <= 0) mScale = 0
    return value?.setScale(mScale, BigDecimal.ROUND_HALF_UP)?.toString() ?: BigDecimal.ZERO.setScale(
        mScale, BigDecimal.ROUND_HALF_UP
    ).toString()
}

fun formatDoubleHalfDown(value: Double?, scale: Int): String {
    var mScale = scale
    if (scale <= 0) mScale = 0
    // Ties round down, so 2.675 gives "2.67" and 2.676 gives "2.68".
    return value?.toBigDecimal()?.setScale(mScale, BigDecimal.ROUND_HALF_DOWN)
        ?.toString() ?: formatDecimalHalfDown(BigDecimal.ZERO, mScale)
}

fun formatDecimalHalfDown(value: BigDecimal?, scale: Int): String {
    var mScale = scale
    if (scale <= 0) mScale = 0
    return value?.setScale(mScale, BigDecimal.ROUND_HALF_DOWN)?.toString() ?: BigDecimal.ZERO.setScale(
        mScale, BigDecimal.ROUND_HALF_DOWN
    ).toString()
}
