package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.util.ToastUtil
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
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import http.HttpCallback

private const val SDKAPPID = 0

/**
 * On user info success, registers custom chat messages, logs in to TUI with userId and userSig,
 * then opens the one-to-one chat.
 */
class ImUserInfoLoginCallback(
    private val activity: MerchantListTypeActivity,
    private val userId: String,
    private val userSig: String
) : HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        // Captured here because the login callback uses it as the chat target.
        val imUserId = bean.data.imUserId
        //注册自定义消息
        TUIChatConfigs.registerCustomMessage(
            "goods_message", GoodsMessageBean::class.java,
            GoodsMessageHolder::class.java
        )
        // Each key pairs a message bean with its view holder; all are registered before login, so
        // they are set before the chat screen opens.
        TUIChatConfigs.registerCustomMessage(
            "creat_order_message", GoodMessagePlaceBean::class.java,
            GoodsMessagePlaceHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "pay_order_message", GoodMessagePayBean::class.java,
            GoodsMessagePayHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "canceled_order_message", GoodMessageCanceledBean::class.java,
            GoodsMessageCanceledHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "refund_apply_order_message", GoodMessageRefundBean::class.java,
            GoodsMessageRefundHolder::class.java
        )

        // The theme is changed before login, so the chat screen opens with it.
        TUIThemeManager.getInstance().changeTheme(activity, 2)
        //登录
        TUILogin.login(activity, SDKAPPID, userId, userSig, object : TUICallback() {
            override fun onSuccess() {
                //使用TUI组件
                val bundle = Bundle()
                bundle.putInt("chatType", 1)
                // chatId and INTENT_KEY_TO_ACCOUNT both carry imUserId; INTENT_KEY_FROM_ACCOUNT
                // carries the local userId.
                bundle.putString("chatId", imUserId)
                val intent = Intent()
                intent.setClass(activity, MyTUIC2CChatActivity::class.java)
                intent.putExtra("INTENT_KEY_FROM_ACCOUNT", userId)
                intent.putExtra(
                    "INTENT_KEY_TO_ACCOUNT",
                    imUserId
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            override fun onError(errorCode: Int, message: String?) {
                // A null login error message shows no toast.
                message?.let {
                    ToastUtil.showShortText(message)
                }
            }
        })

    }

    override fun onError(errorCode: Int, msg: String) {
        // Server error message is shown as is.
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        // Transport failures show a fixed network message instead of the exception text.
        ToastUtil.showShortText("网络连接失败")
    }
}
