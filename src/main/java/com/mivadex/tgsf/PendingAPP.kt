package com.mivadex.tgsf

import android.content.Context
import app.util2.StatusBarHelper
import com.mivadex.common.LibApp
import com.mivadex.tgsf.widgets.UserLoginMgr

// Temporary: stands for APP.kt, whose chat message holders open screens that need APP (a cycle);
// deleted when APP.kt enters the build.
class APP : LibApp() {
    companion object AppAccessor {
        lateinit var app: LibApp
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        app = this
        if (StatusBarHelper.isMainProcess(this)) {
            initComponents()
            UserLoginMgr.getInstance().initLogin(context)
        }
    }
}
