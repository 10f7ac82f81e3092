/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the given
 * view's context. A null view makes each call do nothing.
 */
package action

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard for a view of the screen. */
interface KeyboardHost {
    fun showKeyboard(view: View?) {
        view?.let { inputMethod(it).showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

    fun hideKeyboard(view: View?) {
        // Hiding is tied to the view's window token rather than to the view itself.
        view?.let { inputMethod(it).hideSoftInputFromWindow(it.windowToken, 0) }
    }

    fun toggleSoftInput(view: View?) {
        // The view only supplies the context here; the toggle is not tied to it.
        view?.let { inputMethod(it).toggleSoftInput(0, 0) }
    }

    private fun inputMethod(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
