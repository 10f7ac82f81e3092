/*
 * Drives a StateLayout from a StateLiveData. Loading shows the loading view at once, while
 * Success, Error and Empty switch views after delay milliseconds and then run their optional
 * callbacks. A generation counter drops delayed switches that a newer state has overtaken.
 */
package com.mivadex.common.extentions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lxj.statelayout.StateLayout
import com.mivadex.common.livedata.StateLiveData

/**
 * desc：观察数据状态刷新布局扩展
 */
/**
 * 观察数据状态刷新布局
 * @param owner
 * @param liveData
 */
fun StateLayout.observeState(
    owner: LifecycleOwner,
    liveData: StateLiveData<*>,
    delay: Long = 0,
    onLoading: (() -> Unit?)? = null,
    onSuccess: (() -> Unit?)? = null,
    onError: (() -> Unit?)? = null,
    onEmpty: (() -> Unit?)? = null

) {
    // Local to this call and captured by the observer, so each observeState registration keeps its
    // own count.
    var generation = 0
    liveData.state.observe(owner) {
        // A later emission, even Loading, bumps generation, so any still-pending post from an
        // earlier state returns without effect.
        val current = ++generation

        when (liveData.state.value) {
            StateLiveData.State.Loading -> {
                this.showLoading()
                onLoading?.invoke()
            }

            StateLiveData.State.Success -> {
                this.postDelayed({
                    // Also skipped when the owner is destroyed before the delay ends. With delay 0
                    // the switch still waits for the next message-queue turn.
                    if (current != generation || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@postDelayed
                    this.showContent()
                    onSuccess?.invoke()
                }, delay)
            }

            StateLiveData.State.Error -> {
                this.postDelayed({
                    if (current != generation || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@postDelayed
                    this.showError()
                    onError?.invoke()
                }, delay)
            }
            StateLiveData.State.Empty -> {
                this.postDelayed({
                    if (current != generation || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@postDelayed
                    this.showEmpty()
                    onEmpty?.invoke()
                }, delay)
            }
            else -> {

            }
        }

    }

}
