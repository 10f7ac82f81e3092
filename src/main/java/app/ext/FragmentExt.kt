/*
 * Extension helpers that run fragment transactions on a fragment's child manager or an activity's
 * support manager, post work through a LifecycleHandler, and fetch ViewModels. Each transaction
 * helper opens a fresh transaction, applies one operation and commits with
 * commitAllowingStateLoss, so the change is queued rather than run at once and is not kept if it
 * lands after state was saved. Optional key/value pairs are converted with toBundle and set as the
 * fragment's arguments before the transaction is built. The ViewModel helpers differ only in the
 * store they use: the host activity, the fragment itself, or the fragment with a saved-state
 * factory.
 */
package app.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mivadex.common.LibApp
import com.mivadex.common.extentions.toBundle
import com.mivadex.common.livedata.LifecycleHandler

// ----------- FragmentManager 快捷函数 -----------
fun Fragment.addChildFragment(@IdRes container: Int, f: Fragment, pairs: Array<Pair<String, Any?>>? = null) {
    // A null pairs array leaves any arguments already on f as they are; arguments must be set
    // before f's state is saved, or the fragment refuses them.
    pairs?.let { f.arguments = it.toBundle() }
    childFragmentManager.beginTransaction().add(container, f).commitAllowingStateLoss()
}

fun Fragment.replaceChildFragment(@IdRes container: Int, f: Fragment, pairs: Array<Pair<String, Any?>>? = null) {
    pairs?.let { f.arguments = it.toBundle() }
    // Replace removes every fragment currently in the container before adding f, unlike add, which
    // stacks f on top.
    childFragmentManager.beginTransaction().replace(container, f).commitAllowingStateLoss()
}

fun Fragment.removeChildFragment(f: Fragment) {
    childFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
}

fun Fragment.showChildFragment(f: Fragment) {
    childFragmentManager.beginTransaction().show(f).commitAllowingStateLoss()
}

fun Fragment.hideChildFragment(f: Fragment) {
    childFragmentManager.beginTransaction().hide(f).commitAllowingStateLoss()
}

// ----------- Activity 事务扩展 -----------
inline fun FragmentActivity.runTransaction(action: FragmentTransaction.() -> Unit) {
    // The action runs with the transaction as receiver, so several operations are committed
    // together as one transaction.
    supportFragmentManager.beginTransaction().also {
        it.action()
    }.commitAllowingStateLoss()
}

fun FragmentActivity.addFragment(@IdRes container: Int, f: Fragment, pairs: Array<Pair<String, Any?>>? = null) {
    pairs?.let { f.arguments = it.toBundle() }
    supportFragmentManager.beginTransaction().add(container, f).commitAllowingStateLoss()
}

fun FragmentActivity.replaceFragment(@IdRes container: Int, f: Fragment, pairs: Array<Pair<String, Any?>>? = null) {
    pairs?.let { f.arguments = it.toBundle() }
    supportFragmentManager.beginTransaction().replace(container, f).commitAllowingStateLoss()
}

fun FragmentActivity.removeFragment(f: Fragment) {
    supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
}

fun FragmentActivity.showFragment(f: Fragment) {
    supportFragmentManager.beginTransaction().show(f).commitAllowingStateLoss()
}

fun FragmentActivity.hideFragment(f: Fragment) {
    supportFragmentManager.beginTransaction().hide(f).commitAllowingStateLoss()
}

// ----------- 生命周期安全的 Handler 调度扩展 -----------
fun Fragment.postToLifecycle(action: () -> Unit) {
    // Each call creates a new LifecycleHandler bound to this fragment and posts the action through
    // it.
    LifecycleHandler(this).post { action() }
}

fun Fragment.postDelayedToLifecycle(delayMillis: Long = 0, action: () -> Unit) {
    LifecycleHandler(this).postDelayed({ action() }, delayMillis)
}

// ----------- ViewModel 实例获取扩展（Jetpack 标准方式）-----------
fun <T : ViewModel> Fragment.activityViewModel(clazz: Class<T>): T =
    ViewModelProvider(activity!!).get(clazz)

/**
 * Scoped to this fragment's own store, so the same instance comes back for the same class until
 * the fragment is finally destroyed.
 */
fun <T : ViewModel> Fragment.fragmentViewModel(clazz: Class<T>): T =
    ViewModelProvider(this).get(clazz)

@Suppress("DEPRECATION")
fun <T : ViewModel> Fragment.savedStateViewModel(clazz: Class<T>): T {
    // The fragment is passed as the saved-state registry owner, so the ViewModel's saved state
    // follows this fragment's registry.
    val factory = SavedStateViewModelFactory(LibApp.getAppContext(), this)
    return ViewModelProvider(this, factory).get(clazz)
}
