/*
 * Connects a BasePopupView to a StateLiveData. observeState calls dispatchPopupState on every
 * state change. While loading, the popup is shown. For Success, Error and Empty, it is dismissed
 * after a short delay and the matching callback then runs; if the popup is already dismissing or
 * dismissed, the callback runs at once. Error dispatch can also toast the live data's error
 * message and clear it. The ViewModel helpers treat the popup's context as a FragmentActivity, so
 * the popup shares that activity's ViewModels.
 */
package app.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.mivadex.common.LibApp
import com.mivadex.common.livedata.StateLiveData
import com.lxj.xpopup.XPopup
import app.util.ToastUtil

/*
    分发弹窗状态
 */
fun BasePopupView.dispatchPopupState(
    liveData: StateLiveData<*>,
    loadingCallback: (() -> Unit)? = null,
    successCallback: (() -> Unit)? = null,
    errorCallback: (() -> Unit)? = null,
    emptyCallback: (() -> Unit)? = null,
    autoHandleToastError: Boolean = false
) {
    // The delay is the popup animation duration plus 10 ms; for example, a 300 ms duration gives
    // 310 ms.
    val closeDelay = XPopup.getAnimationDuration().toLong() + 10
    // Any other state, including a null value, falls through to the empty branch and does nothing.
    when (liveData.state.value) {
        StateLiveData.State.Loading -> {
            show()
            loadingCallback?.invoke()
        }

        StateLiveData.State.Success -> {
            // A dismiss is only started when none is under way; otherwise the callback runs
            // directly so it is still delivered exactly once.
            if (popupStatus != PopupStatus.Dismissing && popupStatus != PopupStatus.Dismiss) {
                delayDismissWith(closeDelay) {
                    successCallback?.invoke()
                }
            } else {
                successCallback?.invoke()
            }
        }

        StateLiveData.State.Error -> {
            if (popupStatus != PopupStatus.Dismissing && popupStatus != PopupStatus.Dismiss) {
                delayDismissWith(closeDelay) {
                    if (autoHandleToastError) {
                        // A null or empty message skips the toast. Resetting it to an empty string
                        // stops a later Error dispatch on the same live data from showing it
                        // again.
                        if (liveData.getErrorMessage()?.isNotEmpty() == true) {
                            ToastUtil.showShortText(liveData.getErrorMessage())
                            liveData.setErrorMessage("")
                        }
                    }
                    errorCallback?.invoke()
                }
            } else {
                if (autoHandleToastError) {
                    if (liveData.getErrorMessage()?.isNotEmpty() == true) {
                        ToastUtil.showShortText(liveData.getErrorMessage())
                        liveData.setErrorMessage("")
                    }
                }
                errorCallback?.invoke()
            }
        }

        StateLiveData.State.Empty -> {
            if (popupStatus != PopupStatus.Dismissing && popupStatus != PopupStatus.Dismiss) {
                delayDismissWith(closeDelay) {
                    emptyCallback?.invoke()
                }
            } else {
                emptyCallback?.invoke()
            }
        }

        else -> {}
    }
}

inline fun <reified VM> BasePopupView.getSavedStateViewModel(clazz: Class<VM>) : VM
        where VM: ViewModel {
    // The popup's context must be a FragmentActivity; both the provider and the saved-state
    // factory are built against it.
    return ViewModelProvider(this.context as FragmentActivity, SavedStateViewModelFactory(LibApp.app, this@getSavedStateViewModel.context as FragmentActivity)).get(clazz)
}

inline fun <reified VM> BasePopupView.getViewModel(clazz: Class<VM>) : VM
        where VM: ViewModel {
    return ViewModelProvider(this.context as FragmentActivity).get(clazz)
}
/*
    监听弹窗状态并分发
 */
fun BasePopupView.observeState(
    owner: LifecycleOwner,
    liveData: StateLiveData<*>,
    loadingCallback: (() -> Unit)? = null,
    successCallback: (() -> Unit)? = null,
    errorCallback: (() -> Unit)? = null,
    emptyCallback: (() -> Unit)? = null,
    autoHandleToastError: Boolean = false
) {
    // The observed value is ignored; dispatchPopupState rereads liveData.state. Delivery follows
    // the owner's lifecycle.
    liveData.state.observe(owner) {
        dispatchPopupState(
            liveData,
            loadingCallback,
            successCallback,
            errorCallback,
            emptyCallback,
            autoHandleToastError
        )
    }
}
