/*
 * Shows toasts through one shared Toast instance and throttles repeats. The same message is shown
 * again only after its display window has passed. A different message replaces the text at once.
 * Empty text cancels the current toast instead. lastMessage and lastToastTime carry over between
 * calls.
 */
package app.util

import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.StringRes

import com.mivadex.common.LibApp

object ToastUtil {

    val tag = "ToastUtil"
    var toast: Toast? = null

    private var lastMessage: String? = null
    private var lastToastTime = 0L
    private var currentToastTime = 0L
    /**
     * 长时间显示提示消息
     */
    fun showLong(@StringRes id: Int) {
        val msg = LibApp.getAppContext().getString(id)
        showToast(msg, Toast.LENGTH_LONG)
    }

    fun showLongText(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            toast?.cancel()
            return
        }
        showToast(msg, Toast.LENGTH_LONG)
    }

    fun showShort(@StringRes id: Int) {
        val msg = LibApp.getAppContext().getString(id)
        showToast(msg, Toast.LENGTH_SHORT)
    }

    fun showShortText(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            toast?.cancel()
            return
        }
        showToast(msg, Toast.LENGTH_SHORT)
    }

    private fun showToast(message: String, duration: Int) {
        // The window is 2000 ms for short toasts and 3500 ms otherwise. For example, a short
        // message repeated 1500 ms later is ignored, while one repeated 2100 ms later is shown
        // again.
        val freshTime = if (duration == Toast.LENGTH_SHORT) 2000 else 3500
        if (toast == null) {
            // This branch does not set lastMessage, so repeating the very first message takes the
            // different-message path.
            toast = Toast.makeText(LibApp.getAppContext(), message, duration)
            toast?.show()
            lastToastTime = System.currentTimeMillis()
        } else {
            currentToastTime = System.currentTimeMillis()
            if (message == lastMessage) {
                // 显示间隔大于给定时间时,再显示
                if (currentToastTime - lastToastTime > freshTime) {
                    toast?.duration = duration
                    toast?.show()
                    lastToastTime = currentToastTime
                }
            } else {
                // A toast still inside its window is cancelled before the text is swapped.
                if (currentToastTime - lastToastTime < freshTime) {
                    toast?.cancel()
                }
                lastMessage = message
                // The text and the duration both follow the current request.
                toast?.duration = duration
                toast?.setText(message)
                toast?.show()
                lastToastTime = currentToastTime
            }
        }
    }
}
