package app.text

import android.os.Build
import animation.ToggleAnimation

class ScaleFadeAnimator: ToggleAnimation() {

    override fun show() {
        view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(300).apply {
            if (Build.VERSION.SDK_INT > 23) {
                withLayer()
            }
        }.start()
    }

    override fun hide() {
        // Hiding twice is skipped; show has no such guard.
        if (isHidden) return
        prepareAnimator(view.animate().scaleX(1.1f).scaleY(1.1f).alpha(0.0f).setDuration(300)).apply {
            if (Build.VERSION.SDK_INT > 23) {
                withLayer()
            }
        }.start()
    }

    /**
     * The hidden state is enlarged and transparent, so show shrinks it back to 1.0 while fading
     * in.
     */
    override fun reset() {
        view.scaleX = 1.1f
        view.scaleY = 1.1f
        view.alpha = 0.0f
    }
}
