/*
 * Adds optional item animations to BaseQuickAdapter by remembering where the previous batch of
 * data ended. When applyAnimation is on, addData, setList and setNewInstance pass the data to the
 * superclass. If ViewClickUtils.isInVisibleRegion accepts the recycler view, they set lastPosition
 * to the old end index and call setAnimation. Each of them then stores data.size - 1 in
 * lastDataEndIndex. animatedPositions is read in addData but never written here.
 * resetAnimationState clears both.
 */
package com.mivadex.common.base.adapter

import android.util.SparseBooleanArray
import app.ext.ViewClickUtils
import logging.Logger
import app.util.AppGlobals
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.common.extentions.view.applyFullSpan
import com.mivadex.common.extentions.view.setAnimation

/**
 * 支持加载动画的基础
 */
abstract class BaseAnimateQuickAdapter<T, VH : BaseViewHolder>(
    layoutResId: Int,
    data: MutableList<T>?,
    var applyAnimation: Boolean = false,
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    var lastPosition = -1
    private var lastDataEndIndex = -1
    var animateInReverse = false
    val animatedPositions: SparseBooleanArray = SparseBooleanArray()

    override fun addData(newData: Collection<T>) {
        if (applyAnimation) {
            // This is the index of the last row before the append. For example, 10 existing rows
            // give 9, and an empty list gives -1.
            lastPosition = data.size - 1
            if (lastPosition > 0) Logger.debug("addData sba[$lastPosition] = ${animatedPositions.get(lastPosition)}")
            // The animated path is taken only for an empty list, or when the current last row is
            // marked true in animatedPositions. Otherwise the data is appended without animation.
            if (lastPosition < 0 || animatedPositions[lastPosition]) {
                if (applyAnimation && ViewClickUtils.isInVisibleRegion(recyclerView, animateInReverse)) {
                    super.addData(newData)
                    if (AppGlobals.enabled) {
                        Logger.debug("addData lastPosition = $lastPosition, lastDataEndIndex = $lastDataEndIndex")
                    }
                    // This replaces the value set above with the end of the previous batch. For
                    // example, after setList of 10 rows, lastPosition becomes 9.
                    lastPosition = lastDataEndIndex
                    recyclerView.setAnimation()
                } else {
                    super.addData(newData)
                }
            } else {
                super.addData(newData)
            }
            // This is recorded after the append, so 10 rows plus 5 new ones give 14.
            lastDataEndIndex = data.size - 1
        } else {
            super.addData(newData)
        }
    }

    /**
     * After this call, the next visible setList or setNewInstance sets lastPosition to -1.
     */
    fun resetAnimationState() {
        lastDataEndIndex = -1
        animatedPositions.clear()
    }

    override fun setList(collection: Collection<T>?) {
        super.setList(collection)
        if (applyAnimation) {
            // This reset keeps lastPosition at -1 when the view fails the region check.
            lastPosition = -1
            val inVisibleRegion = ViewClickUtils.isInVisibleRegion(recyclerView, animateInReverse)
            if (AppGlobals.enabled) {
                Logger.debug("setList applyAnimation = $applyAnimation, isInVisibleRegion = $inVisibleRegion")
            }
            if (inVisibleRegion) {
                if (AppGlobals.enabled) {
                    Logger.debug("data.size - 1 = ${data.size - 1}, lastDataEndIndex = $lastDataEndIndex")
                }
                lastPosition = lastDataEndIndex
                recyclerView.setAnimation()
            }
            // This is read after super.setList, so it reflects the new list's size.
            lastDataEndIndex = data.size - 1
        }
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
        if (applyAnimation) {
            // Unlike setList, lastPosition is not reset here, so a failed region check keeps its
            // earlier value.
            val inVisibleRegion = ViewClickUtils.isInVisibleRegion(recyclerView, animateInReverse)
            if (AppGlobals.enabled) {
                Logger.debug("setNewInstance applyAnimation = $applyAnimation, isInVisibleRegion = $inVisibleRegion")
            }
            if (applyAnimation && inVisibleRegion) {
                lastPosition = lastDataEndIndex
                recyclerView.setAnimation()
            }
            lastDataEndIndex = data.size - 1
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        // While animation is on, the superclass onViewAttachedToWindow is skipped and
        // applyFullSpan runs instead.
        if (applyAnimation) {
            applyFullSpan(holder)
        } else {
            super.onViewAttachedToWindow(holder)
        }
    }
}
