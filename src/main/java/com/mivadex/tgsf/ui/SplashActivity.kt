/*
 * Splash screen with three outcomes. A launch that is not the task root closes at once. If the
 * stored flag is missing or false, a privacy popup opens, and the choice in it decides the next
 * screen. Otherwise the activity waits 1.5 seconds and opens MainActivity. The delayed step is
 * posted to a main-looper Handler, and onDestroy clears it.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.util.PreferenceUtil
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.widgets.PrivacyDialog
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySplashBinding
import com.lxj.xpopup.XPopup
import app.util2.StatusBarHelper

/**
 * Function:欢迎页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        window.setBackgroundDrawable(null)
        // When the activity is started into a task that already has screens, it closes and leaves
        // those screens in front instead of restarting the flow.
        if (!isTaskRoot) {
            finish()
            return
        }
        // Read with false as the default, so a missing key is treated the same as false and shows
        // the privacy popup.
        val isFirstEnterApp = PreferenceUtil.getPrivacyValue(
            this, "pref_key_is_first_enter_app", false
        )
        if (!isFirstEnterApp) {
            // Back press and outside taps are both disabled, so neither one closes the popup.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    PrivacyDialog(this, object : PrivacyDialog.OnChangeClickListener {
                        override fun onDisagree(v: View) {
                            finish()
                        }

                        // Agreeing goes to LoginActivity, not MainActivity, and closes the splash.
                        override fun onAgree(v: View) {
                            val intent = Intent()
                            intent.setClass(this@SplashActivity, LoginActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    })
                )
                .show()
            // Returning here means the delayed MainActivity navigation is never scheduled while
            // the popup path is taken.
            return
        }
        handler.postDelayed({ navigateToMain() }, 1500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, so a splash closed within the
        // 1.5 second delay never opens MainActivity afterwards.
        handler.removeCallbacksAndMessages(null)
    }

    private fun navigateToMain() {
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun configureWindow() {
        val window = window
        //设置状态栏和底栏为透明色
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Lets content lay out behind the status bar, so the transparent colours set above show
        // through.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
