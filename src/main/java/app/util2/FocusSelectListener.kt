/*
 * When the view gains focus, casts it to EditText and moves the cursor after its last character.
 */
package app.util2

import android.view.View
import android.widget.EditText

class FocusSelectListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            (view as EditText).setSelection(view.text.toString().length)
        }
    }
}
