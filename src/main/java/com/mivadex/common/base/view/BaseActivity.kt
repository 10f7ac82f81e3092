/*
 * An open base activity for view-binding screens. onCreate injects router fields, inflates the
 * binding, wires the title bar listener and restores the extra bundle. When finishing, onPause
 * runs release once and the released flag stops onDestroy from repeating it. onDestroy then
 * cancels the coroutine job. Results from started activities are routed through random request
 * codes kept in resultCallbacks. Title bar, keyboard, toast and activity calls go to the
 * interfaces' default methods, and loading dialogs go through LoadingManager.
 */
package com.mivadex.common.base.view

import app.nav.ActivityHost
import action.KeyboardHost
import action.TitleBarHost
import action.ToastHost
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.mivadex.common.utils.network.OkHttpUtils
import com.therouter.TheRouter
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar
import app.api.AppSettings
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.http.LoadingManager
import logging.Logger
import mvp.BaseView
import app.ext.hideSystemUi
import java.util.Random
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow

open class BaseActivity<T : ViewBinding> : AppCompatActivity(), BaseView, TitleBarHost, ActivityHost, KeyboardHost,
    ToastHost, CoroutineScope, ActivityBinding<T> {
    /**
     * Set only in onRestoreInstanceState and cleared after onSaveInstanceState, so it is null
     * during onCreate even when the activity is being recreated.
     */
    var savedInstanceState: Bundle? = null
    /**
     * Cached title bar, filled lazily by getTitleBar on first access rather than at construction.
     */
    private var titleBar: TitleBar? = null
    /**
     * Becomes true when onPause sees the activity finishing, so onDestroy skips a second release
     * call.
     */
    private var released = false

    /**
     * 获取activity中传递
     */
    var extraBundle: Bundle? = null

    /**
     * The binding getter reads from this delegate, so binding may only be used after
     * setContentViewWithBinding has run in onCreate.
     */
    val bindingHolder = ActivityBindingDelegate<T>()

    override val binding: T
        get() = bindingHolder.binding

    override val context: Context get() = this

    override fun onPause() {
        super.onPause()
        if (isDebugMode()) {
            Logger.debug("onPause isFinishing = ${isFinishing}, simpleName = ${javaClass.simpleName}")
        }
        // Releasing here, when finishing, cancels this screen's network requests before onDestroy.
        if (isFinishing) {
            released = true
            release()
        }
    }

    override fun Activity.setContentViewWithBinding() {
        with(bindingHolder) { this@setContentViewWithBinding.setContentViewWithBinding() }
    }


    override fun onDestroy() {
        if (isDebugMode()) {
            Logger.debug(
                "onDestroy, isFinishing = ${isFinishing}, isDestroyed = ${
                    isDestroyed
                }, simpleName = ${javaClass.simpleName}"
            )
        }
        // Covers destruction without a finishing pause, such as a configuration change where
        // isFinishing stays false.
        if (!released) {
            release()
        }
        // Cancelling the job cancels every coroutine launched on this activity's scope.
        scopeJob.cancel()
        super.onDestroy()
    }

    fun isDebugMode(): Boolean {
        return AppSettings.isDebug()
    }

    override fun getTitleBar(): TitleBar? {
        // If createTitleBar returns null, nothing is cached and creation is tried again on the
        // next call.
        if (titleBar == null) {
            titleBar = createTitleBar(contentView)
        }
        return titleBar
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Each resumed BaseFragment is offered the key event in turn, and the first one returning
        // true consumes it. Otherwise the activity's default handling runs.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment<*>) {
                val lifecycle = fragment.lifecycle
                if (lifecycle.currentState == Lifecycle.State.RESUMED && fragment.dispatchKeyEvent(event)) {
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun setLeftTitle(sequence: CharSequence?) {
        super<TitleBarHost>.setLeftTitle(sequence)
    }

    override fun onLeftClick(bar: TitleBar) {
        // The title bar's left button acts as the back button.
        onBackPressed()
    }

    override fun onRightClick(bar: TitleBar) {
        super<TitleBarHost>.onRightClick(bar)
    }

    override fun onTitleClick(bar: TitleBar) {
        super<TitleBarHost>.onTitleClick(bar)
    }

    override fun getActivity(): Activity? {
        return super<ActivityHost>.getActivity()
    }

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    private val scopeJob = SupervisorJob()

    /**
     * Coroutines launched on this scope run on the main thread unless they switch dispatcher.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + scopeJob

    override fun getLeftIcon(): Drawable? = super<TitleBarHost>.getLeftIcon()

    override fun getLeftTitle(): CharSequence? = super<TitleBarHost>.getLeftTitle()

    override fun getRightIcon(): Drawable? = super<TitleBarHost>.getRightIcon()

    override fun getRightTitle(): CharSequence? = super<TitleBarHost>.getRightTitle()

    override fun hideKeyboard(view: View?) {
        super<KeyboardHost>.hideKeyboard(view)
    }

    override fun hideLoading() {
        // LoadingManager is skipped once the activity is finishing or destroyed.
        if (isDestroyedOrFinishing()) {
            return
        }
        LoadingManager.hideLoading(this)
    }

    override fun setLeftTitle(id: Int) = super<TitleBarHost>.setLeftTitle(id)

    override fun setRightTitle(id: Int) = super<TitleBarHost>.setRightTitle(id)

    override fun showKeyboard(view: View?) = super<KeyboardHost>.showKeyboard(view)

    open fun setNavigationBarStatus(isTransparent: Boolean = false, colorResId: Int = -1) {
        navigationBar {
            if (isTransparent) {
                transparent()
            } else {
                fitWindow = true
                light = !AppSettings.isDarkTheme()
                // -1 means no explicit color. The root view's background is then used, but only
                // when it is a ColorDrawable; any other background leaves the bar color unset.
                if (colorResId != -1) {
                    colorRes = colorResId
                } else {
                    val root = binding.root
                    (root.background as? ColorDrawable)?.let {
                        color = it.color
                    }
                }
            }
        }
    }

    open fun setSystemBarColor(
        fitWindow: Boolean = true,
        isLight: Boolean = !AppSettings.isDarkTheme(),
        colorResId: Int = com.mivadex.common.R.color.white
    ) {
        if (isDestroyedOrFinishing()) {
            return
        }
        // Subclasses can clear systemBarsEnabled to make this method a no-op.
        if (!systemBarsEnabled) {
            return
        }
        statusBar {
            this.fitWindow = fitWindow
            this.light = isLight
            this.colorRes = colorResId
        }
        // Called with defaults, so the navigation bar is opaque and follows the root background
        // color, not colorResId.
        setNavigationBarStatus()
    }

    fun showLoadingDialog(
        activity: Activity = this,
        msg: String? = null,
        dismissOnBackPressed: Boolean = true,
        dismissOnTouchOutside: Boolean = true,
        hasShadowBg: Boolean = true
    ) {
        LoadingManager.showLoadingDialog(activity, msg, dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg)
    }

    override fun showLoading() {
        // Shows a message-less dialog that can be dismissed by back press or an outside touch,
        // with a shadow background.
        showLoadingDialog(this, null, true, true, true)
    }

    override fun startActivity(intent: Intent) {
        super<AppCompatActivity>.startActivity(intent)
    }

    override fun startActivity(clazz: Class<out Activity>) {
        super<ActivityHost>.startActivity(clazz)
    }

    override fun toast(@StringRes id: Int) = super<ToastHost>.toast(id)

    override fun toastNetFailure() {
        super<ToastHost>.toastNetFailure()
    }

    override fun toggleSoftInput(view: View?) {
        super<KeyboardHost>.toggleSoftInput(view)
    }

    override fun createTitleBar(contentView: ViewGroup?): TitleBar? {
        return super<TitleBarHost>.createTitleBar(contentView)
    }

    override fun setLeftIcon(drawable: Drawable?) {
        super<TitleBarHost>.setLeftIcon(drawable)
    }

    override fun setRightIcon(drawable: Drawable?) {
        super<TitleBarHost>.setRightIcon(drawable)
    }

    override fun setRightTitle(sequence: CharSequence?) {
        super<TitleBarHost>.setRightTitle(sequence)
    }

    override fun setLeftIcon(id: Int) = super<TitleBarHost>.setLeftIcon(id)

    override fun setRightIcon(id: Int) = super<TitleBarHost>.setRightIcon(id)

    override fun setTitle(@StringRes id: Int) {
        // The resource is resolved to text and goes through the same title bar path as the
        // CharSequence overload.
        setTitle(getString(id))
    }

    override fun setTitle(sequence: CharSequence?) {
        // Without a title bar the title is silently ignored.
        if (getTitleBar() != null) {
            titleBar!!.setTitle(sequence)
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(this, msg, true, true, true)
    }

    override fun toast(sequence: CharSequence?) {
        super<ToastHost>.toast(sequence)
    }

    override fun toast(any: Any?) {
        super<ToastHost>.toast(any)
    }

    var systemBarsEnabled = true

    open fun hideCurrentKeyboard() {
        hideKeyboard(currentFocus)
    }

    open fun wrapBodyHtml(bodyHTML: String): String {
        // Wraps the given body in a page with a device-width viewport, 150% line height, and
        // images and iframes capped at full width. The input is inserted as is.
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style type=\"text/css\"> body { line-height:150%} </style> \n<style>img{max-width: 100%; width:auto; height:auto;}</style><style>iframe {display: block;max-width:100%;\n       margin-top:10px; margin-bottom:10px;}</style><style type=\"text/css\"> \n</style> \n</head><body>" + bodyHTML
                + "</body></html>")
    }

    fun applySystemUiFlags() {
        // 5894 为隐藏状态栏和导航栏的沉浸式全屏标志组合
        if (window.decorView.systemUiVisibility != 5894) {
            window.hideSystemUi()
        }
    }


    val loadingPopup: LoadingPopupView?
        get() = LoadingManager.loadingPopups[localClassName]


    open fun setupContentClickListener() {
        // Tapping empty content area hides the keyboard of the focused view.
        contentView?.setOnClickListener { hideKeyboard(currentFocus) }
    }

    val resultCallbacks: SparseArray<ResultCallback?> by lazy {
        // Created lazily with room for one entry and grows as more requests are pending.
        SparseArray(1)
    }


    fun registerEventBus() {
        // Checking first avoids EventBus's error on registering the same subscriber twice.
        if (!(EventBus.getDefault().isRegistered(this))) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun initExtraBundle(savedInstanceState: Bundle?) {
        // On a fresh start the intent extras are used. After recreation the copy saved under
        // "extra_bundle" in onSaveInstanceState is read.
        extraBundle = if (savedInstanceState == null) intent.extras else savedInstanceState.getBundle("extra_bundle")
    }

    open fun startActivityForResult(
        intent: Intent,
        callback: ResultCallback?
    ) {
        startActivityForResult(intent, null, callback)
    }

    open fun startActivityForResult(
        intent: Intent,
        options: Bundle?,
        callback: ResultCallback?
    ) {
        // 2^16 gives codes in 0..65535. The code is stored with its callback and sent with the
        // request so onActivityResult can match it.
        val requestCode: Int = Random().nextInt(2.0.pow(16.0).toInt())
        resultCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode, options)
    }

    open fun startActivityForResult(
        clazz: Class<out Activity>,
        callback: ResultCallback?
    ) {
        startActivityForResult(Intent(this, clazz), null, callback)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // The keyboard is hidden before the next screen opens, for every startActivityForResult
        // overload.
        hideKeyboard(currentFocus)
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Router injection runs before inflation so injected fields are ready. The title bar
        // listener is set after setContentViewWithBinding because getTitleBar searches the content
        // view.
        TheRouter.inject(this)
        setContentViewWithBinding()
        setupContentClickListener()
        getTitleBar()?.setOnTitleBarListener(this)
        initExtraBundle(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the key that initExtraBundle reads back on recreation.
        outState.putBundle("extra_bundle", extraBundle)
        super.onSaveInstanceState(outState)
        // Cleared because the state restored earlier is no longer current once the activity has
        // saved its state again.
        savedInstanceState = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A matched callback runs once and is then removed. Unmatched codes fall through to the
        // default handling, including fragments' own requests.
        val callback: ResultCallback? = resultCallbacks.get(requestCode)
        if (callback != null) {
            callback.onResult(resultCode, data)
            resultCallbacks.remove(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    open fun release() {
        if (isDebugMode()) {
            Logger.debug("release called, simpleName = ${javaClass.simpleName}")
        }
        // 取消该 Activity 关联的网络请求
        OkHttpUtils.cancelByTag(this)
        // 如果有需要释放的资源，在这里释放
    }


    /**
     * The framework's content container, which holds the inflated binding root. It is null before
     * setContentView.
     */
    val contentView: ViewGroup? get() = findViewById(android.R.id.content)

    fun isDestroyedOrFinishing(): Boolean {
        return isFinishing || isDestroyed
    }

    /**
     * As a fun interface, a callback can be passed as a lambda receiving the result code and the
     * returned intent.
     */
    fun interface ResultCallback {
        fun onResult(resultCode: Int, data: Intent?)
    }
}
