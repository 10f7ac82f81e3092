/*
 * Builds an item entrance animation in which the view slides down, fades in and shrinks from 105%
 * to full size. All four animators share one resource-defined duration and a decelerating curve,
 * and they are handed back as an array for the caller to play.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation
import com.mivadex.common.R

class TranslateFadeScaleAnimation:BaseAnimation{
    override fun animators(view: View): Array<Animator> {
        val duration = view.context.resources.getInteger(R.integer.window_anim_duration).toLong()
        // The start offset is negative, so a 300px-tall view begins at -60px and settles at 0.
        val translate = ObjectAnimator.ofFloat(view, "translationY", -view.measuredHeight * 0.2f, 0f)
        translate.duration = duration
        translate.interpolator = DecelerateInterpolator()

        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        alpha.duration = duration
        alpha.interpolator = DecelerateInterpolator()

        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 1f)
        scaleX.duration = duration
        scaleX.interpolator = DecelerateInterpolator()

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 1f)
        scaleY.duration = duration
        scaleY.interpolator = DecelerateInterpolator()

        // Pivot values are measured from this view's top-left corner, so a 1080x1920 root puts the
        // scale origin at (540, 960) within the item.
        view.pivotX = view.rootView.width*0.5f
        view.pivotY = view.rootView.height*0.5f
        return arrayOf(translate, alpha, scaleX, scaleY)
    }
}
