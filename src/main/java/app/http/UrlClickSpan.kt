/*
 * A span that opens an XPopup image viewer for one image url on a fixed dark background.
 * ImgTagHandler places it over inline images.
 */
package app.http

import android.content.Context
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopup.XPopup

class UrlClickSpan(val context: Context, val url: String) : ClickableSpan() {

  /**
   * A tap opens an image viewer on the url.
   */
  override fun onClick(widget: View) {
    XPopup.Builder(context)
        .asImageViewer(null, url, false, -1, -1, -1, false, Color.rgb(32, 36, 46), SmartGlideImageLoader(), null)
        .show()
  }
}
