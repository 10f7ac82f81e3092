/*
 * Makes inline images in Html.fromHtml output tappable. On an img tag, it takes the ImageSpan on
 * the last character and adds a UrlClickSpan with that image's source over the same character.
 */
package app.http

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.ImageSpan
import org.xml.sax.XMLReader
import java.util.Locale

class ImgTagHandler(val context: Context
) : Html.TagHandler {

  override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
    // The tag name is compared in lower case, so "IMG" also matches.
    if (tag.lowercase(Locale.getDefault()) == "img") {
      val len = output.length
      val last = len - 1
      val spans = output.getSpans(last, len, ImageSpan::class.java)
      val firstSpan = spans[0]
      val url = firstSpan.source
      output.setSpan(UrlClickSpan(context, url!!), last, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }
}
