/*
 * Holds shared expandable-text defaults: Int.MAX_VALUE for no line limit, an animation duration,
 * the read-more and read-less labels, and separator strings.
 */
package com.mivadex.tgsf.widgets

class ExpandableTextDefaults {
    companion object {
        const val MAX_LINES_UNLIMITED = Int.MAX_VALUE
        const val ANIMATION_DURATION = 450
        const val READ_MORE_TEXT = "Read more"
        const val READ_LESS_TEXT = "Read less"
        const val ELLIPSIS_PREFIX = "… "
        const val SEPARATOR = " "
    }
}
