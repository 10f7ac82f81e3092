/*
 * Sets up the process-wide application object. It publishes itself and its context through the
 * AppAccessor companion, starts the IM SDK, and maps each custom chat message key to a bean class
 * and a view holder. Only in the main process does it also run the base components, install a
 * crash handler and start the login manager. It listens on the default EventBus for login expiry
 * and sends the user to the login screen, and it passes low-memory callbacks on to Glide's cache.
 * Every resource lookup goes through a font scale helper.
 */
package com.mivadex.tgsf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Process
import app.util.MemoryCleaner
import com.bumptech.glide.Glide
import com.mivadex.common.LibApp
import com.mivadex.common.base.MessageEvent
import com.mivadex.tgsf.adapter.GoodsMessageCanceledHolder
import com.mivadex.tgsf.adapter.GoodsMessageHolder
import com.mivadex.tgsf.adapter.GoodsMessagePayHolder
import com.mivadex.tgsf.adapter.GoodsMessagePlaceHolder
import com.mivadex.tgsf.adapter.GoodsMessageRefundHolder
import com.mivadex.tgsf.bean.GoodMessageCanceledBean
import com.mivadex.tgsf.bean.GoodMessagePayBean
import com.mivadex.tgsf.bean.GoodMessagePlaceBean
import com.mivadex.tgsf.bean.GoodMessageRefundBean
import com.mivadex.tgsf.bean.GoodsMessageBean
import com.mivadex.tgsf.ui.CrashActivity
import com.mivadex.tgsf.ui.LoginActivity
import com.mivadex.tgsf.widgets.UserLoginMgr
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import java.net.Socket
import core.AppContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.StatusBarHelper

@SuppressLint("StaticFieldLeak")
class APP:LibApp() {
    /**
     * AppAccessor.app and context are lateinit, so reading them before onCreate has assigned them
     * throws UninitializedPropertyAccessException.
     */
    companion object AppAccessor{
        //app对象初始化
        lateinit var app: LibApp
        // Context 初始化
        lateinit var context: Context
        //聊天自定义消息key value
        const val GOODS_MESSAGE_TYPE = "goods_message"
        /**
         * Each key is registered in onCreate with exactly one bean class and one view holder
         * class.
         */
        const val CREATE_ORDER_MESSAGE_TYPE = "creat_order_message"
        const val PAY_ORDER_MESSAGE_TYPE = "pay_order_message"
        const val CANCELED_ORDER_MESSAGE_TYPE = "canceled_order_message"
        const val REFUND_APPLY_ORDER_MESSAGE_TYPE = "refund_apply_order_message"
        //Event
        const val EVENT_CODE_0 = 0
        const val EVENT_CODE_1 = 1
        const val EVENT_CODE_2 = 2
        const val EVENT_CODE_3 = 3
        const val EVENT_CODE_4 = 4
        const val EVENT_CODE_5 = 5
        const val EVENT_CODE_6 = 6
        /**
         * Of these codes, only LOGIN_EXPIRED_CODE is acted on in this class, by onEvent.
         */
        const val LOGIN_EXPIRED_CODE = 7
        const val RETRY_CODE = 8
        @JvmField
        var lastState:Int = -1
    }
    val tag="APP"
    var socket: Socket? = null
    var connected = false
    private val lock = Object()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * Every call, including the one in onConfigurationChanged, returns the base resources after
     * passing them through applyDefaultFontScale.
     */
    override fun getResources(): Resources {
        return StatusBarHelper.FontScaleHelper.applyDefaultFontScale(super.getResources())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading the resources property calls the overridden getResources, so the helper is
        // applied again before the superclass handles the new configuration.
        if (StatusBarHelper.FontScaleHelper.isFontScaleLarge(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()

        // Both companion fields are set first, because the IM init and the login manager below
        // read AppAccessor.context.
        AppAccessor.context = applicationContext
        AppAccessor.app = this
        // EventBus throws if a registered class has no @Subscribe method, so this depends on
        // onEvent below.
        EventBus.getDefault().register(this)

        //初始化IM
        val config = V2TIMSDKConfig()
        // SDKAppID
        V2TIMManager.getInstance().initSDK(AppAccessor.context, 0, config)

        //注册聊天自定义类型消息
        TUIChatConfigs.registerCustomMessage(
            AppAccessor.GOODS_MESSAGE_TYPE,
            GoodsMessageBean::class.java,
            GoodsMessageHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            AppAccessor.CREATE_ORDER_MESSAGE_TYPE,
            GoodMessagePlaceBean::class.java,
            GoodsMessagePlaceHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            AppAccessor.PAY_ORDER_MESSAGE_TYPE,
            GoodMessagePayBean::class.java,
            GoodsMessagePayHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            AppAccessor.CANCELED_ORDER_MESSAGE_TYPE,
            GoodMessageCanceledBean::class.java,
            GoodsMessageCanceledHolder::class.java
        )

        TUIChatConfigs.registerCustomMessage(
            AppAccessor.REFUND_APPLY_ORDER_MESSAGE_TYPE,
            GoodMessageRefundBean::class.java,
            GoodsMessageRefundHolder::class.java
        )

        // 初始化组件
        if (StatusBarHelper.isMainProcess(this)) {
            // The IM SDK and message registrations above run in every process, while components,
            // the crash handler and login setup run only in the main one.
            super.initComponents()
            // An uncaught exception opens the crash screen with its stack trace, then ends this process.
            Thread.setDefaultUncaughtExceptionHandler { _, e ->
                startActivity(Intent(this, CrashActivity::class.java).putExtra(CrashActivity.KEY_STACK_TRACE, e.stackTraceToString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                Process.killProcess(Process.myPid())
            }
            UserLoginMgr.getInstance().initLogin(AppAccessor.context)
        }
    }

    /**
     * Runs on the main thread, and events with any code other than LOGIN_EXPIRED_CODE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        if (messageEvent.code == AppAccessor.LOGIN_EXPIRED_CODE) {
            MemoryCleaner.collectGarbage()
            val intent = Intent(AppAccessor.context, LoginActivity::class.java)
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppAccessor.context.startActivity(intent)
            // The shared AppContext is cleared only after the login screen has been requested.
            AppContext.getInstance().clear()
        }
    }

    fun initialize() {
        //初始化
    }

    /**
     * 占用内存过大时调用
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * 用于回收内存当回收到TRIM_MEMORY_UI_HIDDEN则清理所有内存
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // At TRIM_MEMORY_UI_HIDDEN the whole Glide memory cache is emptied, and every level, that
        // one included, is then also passed to trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }
}
