/*
 * Extension helpers that build an explicit Intent for a reified target class T and launch it from
 * a Fragment, Activity, View or Context. Each launcher can replace the Intent's flags and attach
 * extras converted from key-value pairs. Other helpers set the system bar colors and visibility,
 * relaunch the current activity, resolve activity-scoped ViewModels, and post work through a
 * LifecycleHandler. In every launcher, -1 means "leave flags unset", and any other value is
 * assigned, so it replaces rather than adds to the flags.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mivadex.common.LibApp
import com.mivadex.common.extentions.toBundle
import com.mivadex.common.livedata.LifecycleHandler

inline fun <reified T> Fragment.startActivityForResultFromFragment(
    activityFlag: Int = -1,
    bundle: Array<out Pair<String, Any?>>? = null,
    requestCode: Int = -1
) {
    // requestCode defaults to -1. With a negative code, startActivityForResult delivers no
    // onActivityResult callback, so callers that want a result must pass a value of 0 or more.
    startActivityForResult(
        Intent(activity, T::class.java).apply {
            // The value is assigned, not OR-ed, so passing FLAG_ACTIVITY_CLEAR_TOP alone leaves
            // exactly that one flag on the Intent.
            if (activityFlag != -1) {
                flags = activityFlag
            }
            bundle?.let {
                putExtras(it.toBundle()!!)
            }
        },
        requestCode
    )

}

inline fun <reified T> Activity.startActivityForResultFromActivity(
    activityFlag: Int = -1,
    bundle: Array<out Pair<String, Any?>>? = null,
    requestCode: Int = -1
) {
    startActivityForResult(
        Intent(this, T::class.java).apply {
            if (activityFlag != -1) {
                flags = activityFlag
            }
            bundle?.let {
                putExtras(it.toBundle()!!)
            }
        },
        requestCode
    )

}

inline fun <reified T> View.startActivityForResultFromView(
    activityFlag: Int = -1,
    bundle: Array<out Pair<String, Any?>>? = null,
    requestCode: Int = -1
) {
    // The view's context must itself be an Activity instance for this cast to succeed; a
    // ContextWrapper around an activity does not pass.
    val activity = context as Activity
    activity.startActivityForResult(
        Intent(activity, T::class.java).apply {
            if (activityFlag != -1) {
                flags = activityFlag
            }
            bundle?.let {
                putExtras(it.toBundle()!!)
            }
        },
        requestCode
    )
}

fun FragmentActivity.transparentSystemBars() {
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

/**
 * Even the 1 ms default posts finish() as a separate message, so it runs after the current call
 * returns rather than inside it.
 */
fun FragmentActivity.finishAfterDelay(delay: Long = 1L) {
    LifecycleHandler(this).postDelayed({
        finish()
    }, delay)
}

fun Fragment.createFragmentMainHandler(): LifecycleHandler {
    // Passing the main looper explicitly ties callbacks to the UI thread, whichever thread creates
    // the handler.
    val lifecycleHandler = LifecycleHandler(this, Looper.getMainLooper())
    return lifecycleHandler
}

fun FragmentActivity.createActivityMainHandler(): LifecycleHandler {
    val lifecycleHandler = LifecycleHandler(this, Looper.getMainLooper())
    return lifecycleHandler
}

inline fun <reified VM> FragmentActivity.getSavedStateViewModel(clazz: Class<VM>) : VM
        where VM: ViewModel {
    // SavedStateViewModelFactory receives the application and this activity as saved-state owner,
    // so VM may take a SavedStateHandle constructor argument. The provider is scoped to this
    // activity, so the same class yields the same instance on repeated calls.
    return ViewModelProvider(this, SavedStateViewModelFactory(LibApp.app, this@getSavedStateViewModel)).get(clazz)
}

inline fun <reified VM> FragmentActivity.getViewModel(clazz: Class<VM>) : VM
        where VM: ViewModel {
    // The default factory needs VM to have a no-argument constructor.
    return ViewModelProvider(this).get(clazz)
}

fun Window?.hideSystemUi() {
    // A null window is ignored silently.
    this ?: return

    // The LAYOUT_* flags let content draw behind the bars, HIDE_NAVIGATION and FULLSCREEN hide
    // them, and IMMERSIVE_STICKY makes bars revealed by a swipe transient so they hide again.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

fun Activity.relaunchActivity() {
    // Launching from the application context requires FLAG_ACTIVITY_NEW_TASK. REORDER_TO_FRONT
    // brings an existing instance of this activity class forward instead of stacking a new one.
    val intent = Intent(LibApp.app, javaClass)

    intent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    LibApp.app.startActivity(intent)

}

fun FragmentActivity.postAction(action: () -> Unit) {
    LifecycleHandler(this).post(action)
}

fun FragmentActivity.postActionDelayed(delay: Long = 0L, action: () -> Unit) {
    LifecycleHandler(this).postDelayed(action, delay)
}

inline fun <reified T> Fragment.startActivityFromFragment(
    activityFlag: Int = -1,
    bundle: Array<out Pair<String, Any?>>? = null) {
    startActivity(
        Intent(activity, T::class.java).apply {
            if (activityFlag != -1) {
                flags = activityFlag
            }
            bundle?.let {
                putExtras(it.toBundle()!!)
            }

        }
    )
}

inline fun <reified T> Context.startActivityFromContext(
    activityFlag: Int = -1,
    bundle: Array<out Pair<String, Any?>>? = null
) {
    startActivity(
        Intent(this, T::class.java).apply {
            if (activityFlag != -1) {
                flags = activityFlag
            }
            // This is added after the optional assignment so NEW_TASK survives a custom
            // activityFlag; it is required when the context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            bundle?.let {
                putExtras(it.toBundle()!!)
            }
        }
    )
}

inline fun <reified T> View.startActivityFromView(
    activityFlag: Int = -1,
    bundle: Array<out Pair<String, Any?>>? = null
) {
    val viewContext = context
    viewContext.startActivity(
        Intent(viewContext, T::class.java).apply {
            if (activityFlag != -1) {
                flags = activityFlag
            }
            // Same ordering as the Context launcher: NEW_TASK is kept even when activityFlag
            // replaced the other flags.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            bundle?.let {
                putExtras(it.toBundle()!!)
            }
        }
    )
}
