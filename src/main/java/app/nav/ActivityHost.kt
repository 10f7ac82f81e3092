/*
 * Gives any type holding a Context default helpers to find its Activity and to launch activities
 * from it.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

interface ActivityHost {
    val context: Context

    // Unwraps the ContextWrapper chain down to the hosting Activity, if there is one
    fun getActivity(): Activity? {
            var ctx: Context = context
            while (ctx !is Activity) {
                // A context that is neither an Activity nor a ContextWrapper ends the search with
                // null.
                ctx = (ctx as? ContextWrapper)?.baseContext ?: return null
            }
            return ctx
        }

    fun startActivity(intent: Intent) {
        // A non-Activity context has no task of its own, so the intent is flagged to start in a
        // new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun startActivity(clazz: Class<out Activity>) {
        val i = Intent(context, clazz)
        startActivity(i)
    }
}
