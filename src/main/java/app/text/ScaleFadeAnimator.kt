/*
 * Popup animator that starts the view at 1.1 scale and fully transparent, grows it to 1.0 and
 * opaque on show, and reverses to 1.1 and transparent on dismiss, each over 300 ms.
 */
package app.text

import android.os.Build
import com.lxj.xpopup.animator.PopupAnimator

class ScaleFadeAnimator: PopupAnimator() {

    override fun animateShow() {
        targetView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(300).apply {
            // A hardware layer during the animation is used only above API 23.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                withLayer()
            }
        }.start()
    }

    override fun animateDismiss() {
        if (animating) return
        observerAnimator(targetView.animate().scaleX(1.1f).scaleY(1.1f).alpha(0.0f).setDuration(300)).apply {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                withLayer()
            }
        }.start()
    }

    override fun initAnimator() {
        targetView.scaleX = 1.1f
        targetView.scaleY = 1.1f
        targetView.alpha = 0.0f
    }
}
