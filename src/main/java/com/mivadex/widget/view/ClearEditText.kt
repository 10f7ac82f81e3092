/*
 * Text changes and focus changes both call updateIcon, which shows or hides the icon in the end
 * slot. onTouchEvent treats a finger lift near the right edge as a tap on that icon. Clearing the
 * text fires the text listener, which then removes the icon again.
 */
package com.mivadex.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

/** Input with a clear icon at its end while it has focus and text; a tap on the icon empties it. */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * The bounds are half the drawable's own size. The !! throws if the platform drawable cannot
     * be loaded.
     */
    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!
        .apply { setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2) }

    init {
        doAfterTextChanged { updateIcon() }
        // A later setOnFocusChangeListener call replaces this listener, and the icon then no
        // longer follows focus.
        setOnFocusChangeListener { _, _ -> updateIcon() }
    }

    private fun updateIcon() {
        val icon = if (hasFocus() && !text.isNullOrEmpty()) clearIcon else null
        // Index 2 is the right drawable; the other three are passed back unchanged.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], icon, compoundDrawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null &&
            event.x >= width - paddingRight - clearIcon.bounds.width()) {
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }
}
