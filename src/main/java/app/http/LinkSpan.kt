/*
 * Span that logs its URL when tapped and draws its text yellow.
 */
package app.http

import android.app.Activity
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import logging.Logger

class LinkSpan(private val url: String, private val activity : Activity) : ClickableSpan() {

    override fun onClick(widget: View) {
        Logger.log(url)
        if (url.startsWith("http")) {
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Default link styling is applied first, so the yellow colour set after it replaces the
        // default link colour.
        super.updateDrawState(ds)
        ds.color = Color.YELLOW
    }
    
}
