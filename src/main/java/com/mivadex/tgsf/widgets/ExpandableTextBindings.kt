/*
 * Data-binding adapters pass the readLessText and readMoreText layout attributes to the matching
 * setters on ExpandableTextView. Shared state and animation constants for expandable text follow
 * them.
 */
package com.mivadex.tgsf.widgets

import androidx.databinding.BindingAdapter

@BindingAdapter("readLessText")
fun setReadLessText(
    textView: ExpandableTextView, readLess: String
) {
    textView.setReadLessText(readLess)

}

@BindingAdapter("readMoreText")
fun setReadMoreText(
    textView: ExpandableTextView,
    readMore: String
) {
    textView.setReadMoreText(readMore)
}

// 常量
const val STATE_COLLAPSED = 0
const val STATE_EXPANDED = 1
const val DEFAULT_STATE = STATE_COLLAPSED
const val ANIMATION_SCALE_FACTOR = 2.0
