package core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.api.UserSession
import app.http.LoadingManager
import com.mivadex.common.utils.network.OkHttpUtils

/** The app's open activities, newest last; LibApp registers it for the activity lifecycle. */
class AppContext private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun getTopActivity(): Activity? = activities.lastOrNull()

    /** Ends the session: stored login and the auth header of later requests. */
    fun logout() {
        UserSession.clearUserInfo()
        OkHttpUtils.globalHeaders.remove("authorization")
    }

    /** Finishes every open activity. */
    fun clear() = activities.toList().forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities += activity
    }

    override fun onActivityStopped(activity: Activity) = LoadingManager.onActivityStop(activity)

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
        LoadingManager.onActivityFinishing(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = AppContext()

        @JvmStatic
        fun getInstance() = instance
    }
}
