/*
 * Lets the user choose between two entry paths: tapping one row opens SettledSingleActivity and
 * tapping the other opens SettledActivity. The page registers with the default EventBus in
 * onCreate and unregisters in onDestroy, so it only receives events while it exists. An event with
 * code 22 closes it, so a later screen can close this page without the user going back through it.
 */
package com.mivadex.tgsf.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import app.ext.ViewClickUtils
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledTypeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.StatusBarHelper

/**
 * 入驻类型选择页面
 */
class SettledTypeActivity : BaseActivity<ActivitySettledTypeBinding>() {
    private var dialog : AlertDialog? = null
    private var countDownTimer: CountDownTimer? = null

    var selectedType = "0"
    var typeName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        // Checked first because EventBus throws if a subscriber that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        ViewClickUtils.singleClick(binding.rlLSHIRZ) {
            startSingleActivity()
        }

        ViewClickUtils.singleClick(binding.rlLSUORZ) {
            startSettledActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; any code other than 22 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        val messageCode = messageEvent.code
        when (messageCode) {
            22 -> {
                finish()
            }
        }
    }

    private fun startSingleActivity() {
        val intent = Intent()
        intent.setClass(this, SettledSingleActivity::class.java)
        startActivity(intent)
    }

    /**
     * SettledSingleActivity is started with no extras, while this path always passes
     * intent_into_type as "3".
     */
    private fun startSettledActivity() {
        val intent = Intent()
        intent.setClass(this, SettledActivity::class.java)
        intent.putExtra("intent_into_type","3")
        startActivity(intent)
    }
}
