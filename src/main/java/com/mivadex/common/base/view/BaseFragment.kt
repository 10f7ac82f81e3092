/*
 * Base class for view-binding fragments that also act as a main-thread coroutine scope, a keyboard
 * and toast host, and a view that can show a loading dialog. The layout is built by the binding
 * delegate and can optionally be kept and reused when the view is recreated. Key events go to
 * resumed child fragments first and then to this fragment's own handlers. Loading dialogs are
 * shown and hidden through LoadingManager for the host activity. When the view is destroyed,
 * tagged HTTP calls are cancelled and loading is hidden; in onDestroy every coroutine is
 * cancelled.
 */
package com.mivadex.common.base.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.lxj.xpopup.impl.LoadingPopupView
import com.mivadex.common.utils.network.OkHttpUtils
import app.api.AppSettings
import org.greenrobot.eventbus.EventBus
import app.ext.checkIsFastClick
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.http.LoadingManager
import mvp.BaseView
import action.KeyboardHost
import action.ToastHost
import app.util.ToastUtil

open class BaseFragment<T : ViewBinding> : Fragment(
), BaseView, FragmentBinding<T> by FragmentBindingDelegate(),
    KeyboardHost, ToastHost, CoroutineScope {


    /**
     * Set only when reuseRootView is true. It outlives onDestroyView, so the next onCreateView
     * hands back the same view tree instead of inflating a new one.
     */
    private var rootView: View? = null
    var reuseRootView =
        false   //为true时，onCreateView()复用首次创建的rootView，不再重新创建布局

    /**
     * A SupervisorJob lets one failing child coroutine fail without cancelling its siblings. It is
     * cancelled only in onDestroy, so coroutines launched here keep running after the view is
     * destroyed.
     */
    private val scopeJob = SupervisorJob()

    /**
     * Any launch that does not name a dispatcher runs on the main thread and is a child of
     * scopeJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With reuse on, the first call inflates and caches the view, and later calls return the
        // cache. For example, coming back from the back stack gives the earlier view with its
        // state intact.
        return if (reuseRootView) {
            rootView ?: createViewWithBinding(
                inflater, container
            ).apply {
                this@BaseFragment.rootView = this
            }
        } else {
            createViewWithBinding(
                inflater, container
            )
        }
    }


    /**
     * 按键事件先分发给处于RESUMED状态的子Fragment，未被处理时再交给onKeyDown/onKeyUp
     */
    open fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Children are visited in fragment-manager order. The first resumed BaseFragment child
        // that returns true ends the dispatch, so nested fragments take priority over this one.
        // Children that are not BaseFragment are skipped.
        childFragmentManager.fragments.forEach {
            if (it is BaseFragment<*> && it.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.dispatchKeyEvent(event)) {
                    return true
                }
            }
        }
        // A null event, or any action other than down or up, returns false as not handled.
        return when (event?.action) {
            KeyEvent.ACTION_DOWN -> onKeyDown(event.keyCode, event)
            KeyEvent.ACTION_UP -> onKeyUp(event.keyCode, event)
            else -> false
        }
    }

    /**
     * By default nothing is handled, so the event goes back to whoever dispatched it.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    fun isDebug(): Boolean {
        return AppSettings.isDebug()
    }

    /**
     * The popup is looked up by the host activity's localClassName. Null is returned when the
     * fragment has no activity.
     */
    fun getLoadingDialog(): LoadingPopupView? {
        activity?.let {
            return LoadingManager.loadingPopups[activity?.localClassName]
        }
        return null
    }


    /**
     * Each of these overrides forwards to the interface's default implementation, with this
     * fragment as the receiver.
     */
    override fun showKeyboard(view: View?) = super<KeyboardHost>.showKeyboard(view)

    override fun hideKeyboard(view: View?) = super<KeyboardHost>.hideKeyboard(view)

    override fun toggleSoftInput(view: View?) = super<KeyboardHost>.toggleSoftInput(view)

    override fun toast(@StringRes id: Int) = super<ToastHost>.toast(id)

    override fun toast(text: CharSequence?) = super<ToastHost>.toast(text)

    override fun toast(any: Any?) = super<ToastHost>.toast(any)

    override fun toastNetFailure() = super<ToastHost>.toastNetFailure()

    private fun getClassName(): String {
        return javaClass.simpleName
    }


    open fun startActivity(clazz: Class<out Activity?>) {
        startActivity(Intent(context, clazz))
    }

    /**
     * The result callback is handled by the host activity. If the host is not a BaseActivity, a
     * short toast is shown and nothing is launched.
     */
    open fun startActivityForResult(clazz: Class<out Activity?>, callback: BaseActivity.ResultCallback?) {
        val host = activity
        if (host !is BaseActivity<*>) {
            ToastUtil.showShortText("宿主Activity不是BaseActivity，请不要使用该方法")
            return
        }
        host.startActivityForResult(clazz, callback)
    }

    open fun startActivityForResult(intent: Intent, callback: BaseActivity.ResultCallback?) {
        val host = activity
        if (host !is BaseActivity<*>) {
            ToastUtil.showShortText("宿主Activity不是BaseActivity，请不要使用该方法")
            return
        }
        // Passes a null bundle to the host's three-argument overload.
        host.startActivityForResult(intent, null, callback)
    }

    open fun startActivityForResult(
        intent: Intent, bundle: Bundle?, callback: BaseActivity.ResultCallback?
    ) {
        val host = activity
        if (host !is BaseActivity<*>) {
            ToastUtil.showShortText("宿主Activity不是BaseActivity，请不要使用该方法")
            return
        }
        host.startActivityForResult(intent, bundle, callback)
    }

    /**
     * Fragment是否已不在Activity中
     */
    fun isFinished(): Boolean {
        // True both before the fragment is attached and after it is removed. The loading methods
        // check this before calling requireActivity.
        return !isAdded
    }

    /**
     * Uses the defaults: no message, cancelable, cancelled by an outside touch, and full screen.
     */
    override fun showLoading() {
        showLoading(null, true, true, true)
    }

    override fun showLoading(msg: String) {
        showLoading(msg, true, true, true)
    }

    fun showLoading(
        msg: String? = null,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = true,
        isFullScreen: Boolean = true
    ) {
        if (isFinished()) return
        // If checkIsFastClick on the binding root returns false, the request is dropped without
        // showing anything.
        if (!binding.root.checkIsFastClick(true)) {
            return
        }
        LoadingManager.showLoadingDialog(
            requireActivity(),
            msg,
            cancelable,
            canceledOnTouchOutside,
            isFullScreen
        )

    }

    override fun hideLoading() {
        if (isFinished()) return
        LoadingManager.hideLoading(requireActivity())
    }

    override fun onDestroyView() {
        // HTTP calls tagged with this fragment are cancelled when its view is destroyed, not later
        // in onDestroy. Loading is also hidden, with the flag set to true.
        OkHttpUtils.cancelByTag(this)
        LoadingManager.hideLoading(requireActivity(), true)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancelling the job cancels every coroutine launched in this scope. Any coroutine
        // launched after this point is cancelled straight away.
        scopeJob.cancel()
        super.onDestroy()
    }


    /**
     * The isRegistered check means calling this twice does not register the fragment twice.
     * unregisterEventBus is guarded the same way.
     */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }



}
