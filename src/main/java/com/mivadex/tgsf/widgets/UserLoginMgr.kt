package com.mivadex.tgsf.widgets

import android.content.Context
import app.api.UserSession

/** Restores the stored login at start, so requests carry its headers again. */
class UserLoginMgr private constructor() {
    fun initLogin(context: Context) {
        UserSession.loadUserInfo()
        UserSession.saveUserInfo()
    }

    companion object {
        private val instance = UserLoginMgr()

        @JvmStatic
        fun getInstance() = instance
    }
}
