/*
 * Drawable of a fixed 100dp square that draws the short_pic mipmap image. Both its own bounds and
 * the image's bounds are set when it is built.
 */
package app.http

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.SizeUtils
import com.mivadex.common.R

class PlaceholderDrawable(
    context: Context
) : BitmapDrawable() {
    var image: Drawable? = null

    init {
        bounds = createBounds(context)
        image  = context.resources.getDrawable(R.mipmap.short_pic)
        image?.bounds = createBounds(context)
    }

    private fun createBounds(context: Context?): Rect {
        // dp2px converts to pixels; at density 3, 100dp gives 300px.
        val size = SizeUtils.dp2px(100f)
        return Rect(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {
        // Only the inner image is painted; if it is null nothing is drawn.
        image?.draw(canvas)
    }
}
