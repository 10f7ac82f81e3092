/*
 * Helpers for TextView paint flags, enabled state, input length and compound drawables, plus a
 * watcher that enables or disables a TextView from the length of an EditText. Both paint helpers
 * overwrite every paint flag rather than adding to them. compoundDrawableOrNull supplies each
 * drawable for setCompoundDrawableBounds, which gives all four sides one shared size.
 * bindLengthWatcher drives enableView and disableView on every text change.
 */
package app.ext

import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.mivadex.common.extentions.getDrawableResource

fun TextView.resetPaintFlags() {
    // Assigning the flags outright clears strike-through or any other flag and keeps only
    // anti-aliasing.
    paint.flags = Paint.ANTI_ALIAS_FLAG
}

fun TextView.disableView(
    enableColor: Int? = null,
    disableColor: Int? = null,
    disableAlpha: Float = 1f
) {
    // Only disableColor and the alpha are applied; enableColor is not read.
    isEnabled = false
    this.alpha = disableAlpha
    disableColor?.let { setTextColor(it) }
}

fun TextView.enableView(
    enableColor: Int? = null,
    disableColor: Int? = null,
    enableAlpha: Float = 1f
) {
    isEnabled = true
    this.alpha = enableAlpha
    disableColor?.let { setTextColor(it) }
}

/**
 * Index follows the order of compoundDrawables and setCompoundDrawables: 0 left, 1 top, 2 right, 3
 * bottom. A zero resId keeps the drawable already at that index.
 */
fun compoundDrawableOrNull(
    @DrawableRes resId: Int,
    index: Int,
    view: TextView
) = if (resId != 0) view.getDrawableResource(resId) else {
    // do not override existing compound drawable resource if no resId is passed
    if (view.compoundDrawables.isNotEmpty()) view.compoundDrawables[index]
    else null
}

fun TextView.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter with this single length filter.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun TextView.applyStrikeThrough() {
    // Overwrites all flags with strike-through plus anti-aliasing; resetPaintFlags clears the
    // strike-through again.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

/**
 * Helper method to set square compound drawable bounds.
 */
fun TextView.setCompoundDrawablesSquare(
    size: Int,
    @DrawableRes drawableStart: Int = 0,
    @DrawableRes drawableTop: Int = 0,
    @DrawableRes drawableEnd: Int = 0,
    @DrawableRes drawableBottom: Int = 0
) = setCompoundDrawableBounds(size, size, drawableStart, drawableTop, drawableEnd, drawableBottom)

/**
 * Helper method to set compound drawable bounds.
 */
fun TextView.setCompoundDrawableBounds(
    width: Int,
    height: Int,
    @DrawableRes drawableStart: Int = 0,
    @DrawableRes drawableTop: Int = 0,
    @DrawableRes drawableEnd: Int = 0,
    @DrawableRes drawableBottom: Int = 0
) = this.apply {
    // One Rect is shared by all four drawables, so setCompoundDrawablesSquare with size 24 gives
    // each a 24x24 box.
    val bounds = Rect(0, 0, width, height)
    // A drawable kept because its resId is 0 is also resized to the new bounds.
    val start = compoundDrawableOrNull(drawableStart, 0, this)?.apply { this.bounds = bounds }
    val top = compoundDrawableOrNull(drawableTop, 1, this)?.apply { this.bounds = bounds }
    val end = compoundDrawableOrNull(drawableEnd, 2, this)?.apply { this.bounds = bounds }
    val bottom = compoundDrawableOrNull(drawableBottom, 3, this)?.apply { this.bounds = bounds }
    // setCompoundDrawables uses the bounds just set rather than each drawable's intrinsic size.
    setCompoundDrawables(start, top, end, bottom)
}

fun TextView.bindLengthWatcher(
    et: EditText,
    lengthLimit: Int = 1,
    enabledTopHeadColor: Int? = null,
    disableTopHeadColor: Int? = null,
    enabledTextColor: Int? = null,
    disabledTextColor: Int? = null,
    onTextChanged: ((editable: Editable?) -> Unit)? = null
) {
    // Each call adds another watcher to et; none is ever removed.
    et.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Null text counts as length 0: with lengthLimit 1, empty text disables the view and
            // one character enables it.
            if ((s?.length ?: 0) >= lengthLimit) {
                // enableView applies its second argument as the text colour, so enabledTextColor
                // is what gets set; enabledTopHeadColor is passed but not applied.
                enableView(enabledTopHeadColor, enabledTextColor)
            } else {
                // disabledTextColor becomes the text colour; alpha is left at the default 1f.
                disableView(disableTopHeadColor, disabledTextColor)
            }
            // Runs after the enabled state is updated, on every text change.
            onTextChanged?.invoke(s)
        }

    })
}
