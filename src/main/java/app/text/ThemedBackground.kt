package app.text

import android.content.Context
import android.graphics.drawable.Drawable

/** A background drawn in theme colours, with the text colour that goes on it. */
abstract class ThemedBackground {
    abstract fun createBackground(context: Context): Drawable

    abstract fun getTextColor(context: Context?): Int
}
