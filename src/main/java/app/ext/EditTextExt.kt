/*
 * Helpers that switch an EditText between masked and plain display, cap its length, or replace its
 * text, each placing the cursor at the end where relevant.
 */
package app.ext

import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

fun EditText.setPasswordMode() {
    transformationMethod = PasswordTransformationMethod.getInstance()
    setSelection(this.text.length)
}

fun EditText.setMaxLength(length: Int) {
    // This replaces every existing input filter with this single length filter.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

fun EditText.setTextAndMoveCursor(s: CharSequence) {
    setText(s)
    setSelection(this.text.toString().length)
}

fun EditText.setPlainTextMode() {
    transformationMethod = HideReturnsTransformationMethod.getInstance()
    setSelection(this.text.length)
}
