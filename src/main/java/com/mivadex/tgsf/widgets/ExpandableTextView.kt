/*
 * Keeps collapsedLines, the maxLines value found at construction, and switches maxLines between
 * that number and unlimited. A tap flips state through setExpanded, which also sets
 * contentDescription to the label of the action now available. The two text setters only refresh
 * that description for the current state.
 */
package com.mivadex.tgsf.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows its first lines (the layout's maxLines) while collapsed and all of them when
 * expanded; a tap switches between the two.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Read once during construction, after the superclass has applied the XML attributes, so the
     * layout's maxLines is used. Later changes to maxLines are not picked up.
     */
    private val collapsedLines = maxLines
    private var readMoreText = ExpandableTextDefaults.READ_MORE_TEXT
    private var readLessText = ExpandableTextDefaults.READ_LESS_TEXT
    var state = DEFAULT_STATE
        private set

    init {
        // The view does not change maxLines until the first setExpanded call.
        setOnClickListener { setExpanded(state == STATE_COLLAPSED) }
    }

    fun setReadMoreText(text: String) {
        readMoreText = text
        // The description names the action a tap would take now: "read more" while collapsed,
        // "read less" while expanded.
        contentDescription = if (state == STATE_COLLAPSED) readMoreText else readLessText
    }

    fun setReadLessText(text: String) {
        readLessText = text
        contentDescription = if (state == STATE_COLLAPSED) readMoreText else readLessText
    }

    fun setExpanded(expanded: Boolean) {
        state = if (expanded) STATE_EXPANDED else STATE_COLLAPSED
        maxLines = if (expanded) ExpandableTextDefaults.MAX_LINES_UNLIMITED else collapsedLines
        contentDescription = if (expanded) readLessText else readMoreText
    }
}
