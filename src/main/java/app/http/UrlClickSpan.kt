package app.http

import android.content.Context
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import com.lxj.xpopup.util.d
import com.lxj.xpopup.XPopup

class UrlClickSpan(val context: Context, val url: String) : ClickableSpan() {

  /**
   * A tap opens a confirm popup built with the url as its text.
   */
  override fun onClick(widget: View) {
    XPopup.Builder(context)
        .asConfirm(null, url, false, -1, -1, -1, false, Color.rgb(32, 36, 46), d(), null)
        .K()
  }
}
