package com.mivadex.tgsf.widgets

import android.content.Context
import android.util.AttributeSet

/** Input with a "count/limit" counter; the same widget as EditTextThreeWithCounter. */
class EditTextWithCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditTextThreeWithCounter(context, attrs)
