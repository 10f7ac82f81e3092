/*
 * Base for route interceptors whose subclasses override interceptRoute, which returns false here,
 * and may change the default priority of 5.
 */
package router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import com.therouter.router.Navigator
import com.therouter.router.q
import java.lang.ref.SoftReference

abstract class BaseRouteInterceptor {
    var bundle: Bundle = Bundle()
        set(b) {
            field = b
        }

    open fun getPriority(): Int { return 5 }

    @CallSuper
    open fun interceptRoute(context: Context, navigator: Navigator): Boolean { return false }

    fun getCurrentActivity(): Activity? {
        // The stored value is a soft reference, so null comes back when it has been cleared or
        // does not hold an Activity.
        val objectCurrentActivity = q().get("therouter_object_current_activity") as SoftReference<*>?
        val activity = objectCurrentActivity?.get()
        return if (activity is Activity) activity
        else null
    }

    open fun onReset() { }
}
