/*
 * Shows and hides one loading popup per activity, keyed by the interned activity class name.
 * showLoadingDialog and hideLoading store the popup in loadingPopups and post show or hide
 * messages for that key to a main-thread handler. LoadingHandler later looks up the key and shows
 * or dismisses the popup. Removing pending messages for a key lets the latest request win, and the
 * lifecycle hooks dismiss or destroy popups and clear their messages.
 */
package app.http

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.api.AppSettings
import app.text.ScaleFadeAnimator
import com.lxj.xpopup.impl.LoadingPopupView
import core.AppContext
import logging.Logger
import com.lxj.xpopup.XPopup

object LoadingManager {
  private const val MSG_SHOW = 1
  private const val MSG_HIDE = 2

  /**
   * Bound to the main looper, so show and dismiss run on the UI thread whichever thread posted the
   * request.
   */
  private val handler = LoadingHandler()

  /**
   * Shared by the public methods and LoadingHandler, holding at most one popup per activity class
   * name.
   */
  val loadingPopups = HashMap<String, LoadingPopupView>()

  /**
   * Falls back to the top activity and returns null when there is none.
   */
  fun createLoadingPopup(activity: Activity? = null, message: String? = null): LoadingPopupView? {
    val safeActivity = activity ?: topActivity ?: return null
    return XPopup.Builder(safeActivity)
        .isDestroyOnDismiss(true)
        .shadowBgColor(AppSettings.bgColor())
        .customAnimator(ScaleFadeAnimator())
        .hasShadowBg(true)
        .isDarkTheme(false)
        .asLoading(message ?: "请稍候")
  }

  fun showDefaultLoading() = showLoadingDialog(null, null, true, true, true)

  fun showLoadingFor(activity: Activity) = showLoadingDialog(activity, null, true, true, true)

  fun showLoadingWithMessage(activity: Activity, message: String) = showLoadingDialog(activity, message, true, true, true)

  fun showLoadingMessage(message: String) = showLoadingDialog(null, message, true, true, true)

  fun showLoadingDialog(
      activity: Activity? = null,
      message: String? = null,
      dismissOnTouchOutside: Boolean = true,
      dismissOnBackPressed: Boolean = true,
      isScaleFade: Boolean = true
  ) {
    val safeActivity = activity ?: AppContext.getInstance().getTopActivity()

    if (isActivityGone(safeActivity)) {
      return
    }
    // Interned because removeMessages matches the message obj by identity, and equal strings built
    // by two calls would otherwise not match.
    val key = safeActivity?.localClassName?.intern() ?: return
    var dialog = loadingPopups[key]
    // An entry whose popupInfo is null is dropped and rebuilt; otherwise the popup is reused and only
    // its message changes.
    if (dialog?.popupInfo == null) {
      loadingPopups.remove(key)
      dialog = createLoadingPopup(safeActivity, message ?: "请稍候")
    } else {
      dialog.setTitle(message ?: "请稍候")
    }
    dialog?.run {
      loadingPopups[key] = this
    }
    // Cancels a show still queued for this activity, so only one is pending.
    handler.removeMessages(MSG_SHOW, key)
    dialog?.popupInfo?.isDismissOnTouchOutside = dismissOnTouchOutside
    dialog?.popupInfo?.isDismissOnBackPressed = dismissOnBackPressed
    // A scale-fade request sets the animation duration to 1, otherwise it is set to -1.
    dialog?.popupInfo?.animationDuration = if (isScaleFade) 1 else -1
    val msg = handler.obtainMessage(MSG_SHOW, key)
    // Cancels a hide queued earlier so it cannot undo this show.
    handler.removeMessages(MSG_HIDE, key)
    msg.sendToTarget()
  }

  fun hideTopLoading() {
    val activity = AppContext.getInstance().getTopActivity()
    if (isActivityGone(activity)) {
      return
    }
    hideLoading(activity!!, false)
  }

  /**
   * With force set, the delayed hide is posted even when the popup is not showing or does not
   * exist.
   */
  fun hideLoading(activity: Activity, force: Boolean = false) {
    if (isActivityGone(activity)) {
      return
    }
    val key = activity.localClassName.intern()
    val dialog: LoadingPopupView? = loadingPopups[key]
    // When isShow() is true or force is set, the hide is posted 300 ms later; otherwise queued hides
    // are cancelled and dismiss() runs at once.
    if (dialog?.isShow() == true || force) {
      // The delay lets a showLoadingDialog that arrives within 300 ms cancel this hide, so a quick
      // hide-then-show does not flicker.
      handler.sendMessageDelayed(handler.obtainMessage(MSG_HIDE, key), 300)
    } else {
      handler.removeMessages(MSG_HIDE, key)
      handler.removeMessages(MSG_SHOW, key)
      dialog?.run {
        if (AppSettings.isDebug()) Logger.log(key.shortClassName() + " hideLoading")
        this.dismiss()
      }
    }
  }

  private fun isActivityGone(activity: Activity? = null): Boolean {
    val safeActivity = activity ?: AppContext.getInstance().getTopActivity()
    return if (safeActivity == null) {
      true
    } else {
      safeActivity.isFinishing
    }
  }

  /**
   * Removes and destroys this activity's popup, unlike onActivityStop, which only dismisses it and
   * keeps it for reuse.
   */
  fun onActivityFinishing(activity: Activity) {
    val name = activity.localClassName.intern()
    val dialog = loadingPopups.remove(name)
    if (AppSettings.isDebug()) Logger.log("onActivityFinishing ${name.shortClassName()} hideLoading dialog != null is ${dialog != null}")
    dialog?.run {
      try {
        handler.removeMessages(MSG_SHOW, name)
        handler.removeMessages(MSG_HIDE, name)
        this.dismiss()
      } catch (e: Exception) {
        e.printStackTrace()
      } finally {
        // destroy() runs even if removing messages or dismiss() throws.
        this.destroy()
      }
    }
    //MainActivity释放后，Dialog全部清理
    if (name == "ui.MainActivity") {
      handler.removeMessages(MSG_SHOW)
      handler.removeMessages(MSG_HIDE)
      loadingPopups.values.forEach { it.destroy() }
      loadingPopups.clear()
    }
  }

  fun onActivityStop(activity: Activity) {
    val name = activity.localClassName.intern()
    val dialog = loadingPopups[name]
    if (AppSettings.isDebug()) Logger.log("onActivityStop ${name.shortClassName()} hideLoading dialog != null is ${dialog != null}")
    dialog?.run {
      try {
        handler.removeMessages(MSG_SHOW, name)
        handler.removeMessages(MSG_HIDE, name)
        this.dismiss()
      } catch (e: Exception) {
      }
    }
  }

  private val topActivity: Context?
    get() = AppContext.getInstance().getTopActivity()

  /**
   * "ui.MainActivity" gives "MainActivity"; names with no dot, or with a dot only at the start or
   * end, come back unchanged.
   */
  private fun String.shortClassName(): String {
    val className = this
    val startIndex = className.lastIndexOf(".")
    return if (startIndex > 0 && startIndex + 1 < className.length) {
      className.substring(startIndex + 1)
    } else {
      className
    }
  }

  class LoadingHandler : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        MSG_SHOW -> {
          val key = msg.obj as String
          val dialog: LoadingPopupView? = loadingPopups[key]
          //没有dialog不需要展示
          dialog?.run {
            // An entry without popupInfo is skipped here; a later hide destroys it, or the next
            // show replaces it.
            if (this.popupInfo != null) {
              if (AppSettings.isDebug()) Logger.log(key.shortClassName() + " showLoading")
              this.show()
            }
          }
        }
        MSG_HIDE -> {
          val key = msg.obj as String
          val dialog: LoadingPopupView? = loadingPopups[key]
          if (dialog != null) {
            // An entry whose popupInfo is null is removed and destroy() is called instead of dismiss().
            if (dialog.popupInfo == null) {
              loadingPopups.remove(key)?.run {
                this.destroy()
              }
            } else {
              if (AppSettings.isDebug()) Logger.log(key.shortClassName() + " hideLoading")
              dialog.dismiss()
            }
          }
        }
      }
    }
  }
}
