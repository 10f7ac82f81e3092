/*
 * Click span that runs the given lambda on tap; NoCopySpan keeps it off copied text.
 */
package app.text

import android.text.NoCopySpan
import android.text.style.ClickableSpan
import android.view.View

open class ClickableActionSpan(val clickAction: () -> Unit): ClickableSpan(), NoCopySpan {
    override fun onClick(widget: View) {
        clickAction()
    }
}
