/*
 * An EdgeEffect that moves the whole RecyclerView along the pull axis while it overscrolls and
 * animates it back to zero translation on release, drawing no glow of its own.
 */
package com.mivadex.common.extentions.view

import android.content.Context
import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/** Overscroll that stretches the list away from the pulled edge and springs back on release. */
class StretchEdgeEffect(
    private val view: RecyclerView,
    private val stretchFactor: Int,
    private val direction: Int,
    context: Context
) : EdgeEffect(context) {
    private val vertical = direction == RecyclerView.EdgeEffectFactory.DIRECTION_TOP ||
        direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM

    override fun onPull(deltaDistance: Float, displacement: Float) {
        super.onPull(deltaDistance, displacement)
        val sign = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM ||
            direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT) -1 else 1
        // Example: a vertical pull of 0.1 with stretchFactor 2 on a 1000 px list shifts it
        // 0.1*2*1000/4 = 50 px, and negative for bottom and right edges.
        val shift = sign * deltaDistance * stretchFactor * (if (vertical) view.height else view.width) / 4
        if (vertical) view.translationY += shift else view.translationX += shift
    }

    override fun onRelease() {
        super.onRelease()
        view.animate().translationX(0f).translationY(0f).start()
    }

    override fun draw(canvas: Canvas): Boolean = false
}
