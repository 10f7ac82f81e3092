package com.mivadex.common

import android.app.Application
import app.util.AppGlobals
import core.AppContext

/**
 * Application base of the app: holds the running instance for code that has no Context at hand.
 */
open class LibApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(AppContext.getInstance())
    }

    /** Sets up the shared layers: app globals, which also start utilcode. */
    open fun initComponents() {
        AppGlobals.init(this)
    }

    companion object {
        @JvmStatic
        lateinit var app: LibApp

        @get:JvmName("appContext")
        val appContext: Application get() = app

        @JvmStatic
        fun getAppContext(): Application = app
    }
}
