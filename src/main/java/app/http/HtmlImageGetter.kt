/*
 * Supplies images to Html.fromHtml. getDrawable returns a placeholder at once and starts a Glide
 * load. When the image arrives, it is sized to the TextView width and handed to the placeholder.
 * The text is then set again so the TextView redraws with the real image.
 */
package app.http

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import logging.Logger
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HtmlImageGetter(
    var context: Context,
    var textView: TextView
) : Html.ImageGetter {

  override fun getDrawable(source: String): Drawable {
    // This same object is returned now and filled in later by the Glide callback.
    val placeholder = PlaceholderDrawable(context)
    Logger.log("url = %s", source)
    Glide.with(context)
        .asDrawable()
        .load(source)
        .into(object : CustomTarget<Drawable>() {
          override fun onLoadCleared(placeholder: Drawable?) {}

          override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {

            val width = if (textView.width != 0) {
              textView.width
            } else {
              // Before layout the width is 0, so the screen width less 64 dp is used instead.
              ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64.0f)
            }
            Logger.log("textView.width = %s", textView.width)
            // Keeps the image's aspect ratio: a 200 by 100 image in a 1000 px wide view gets a
            // height of 500.
            val height = width * drawable.intrinsicHeight / drawable.intrinsicWidth

            val min = SizeUtils.dp2px(24.0f)

            // Each side is raised to at least 24 dp on its own, so very small images can lose
            // their aspect ratio.
            val widthCorrect = if (width < min) min else width
            val heightCorrect = if (height < min) min else height

            drawable.setBounds(0, 0, widthCorrect, heightCorrect)
            drawable.run {
              placeholder.setBounds(0, 0, widthCorrect, heightCorrect)
              placeholder.image = this@run
            }
            textView.requestLayout()
            // Assigning the text again makes the TextView measure and draw with the new bounds.
            textView.text = textView.text
          }
        })
    return placeholder
  }

  interface ActionCallback {

    fun onAction()
  }
}
