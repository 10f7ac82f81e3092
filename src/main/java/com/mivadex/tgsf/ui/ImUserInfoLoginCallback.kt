/*
 * Reacts to the user-info result by logging into the chat kit and opening a one-to-one chat. On
 * success it registers five custom message types, each pairing a type key with a bean class and a
 * view holder. It then sets the theme and logs in with userId and userSig. The response's imUserId
 * becomes the chat partner. Errors and network failures show as short toasts.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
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

internal class ImUserInfoLoginCallback(
    private val activity: Activity,
    private val userId: String,
    private val userSig: String
) :
    HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        // The value is read before login so the asynchronous login callback can capture the chat
        // partner's id.
        val imUserId = bean.data.imUserId
        // Registration happens on each success and before login, so the chat screen can render
        // these payloads by their type key.
        TUIChatConfigs.registerCustomMessage(
            "goods_message",
            GoodsMessageBean::class.java,
            GoodsMessageHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "creat_order_message",
            GoodMessagePlaceBean::class.java,
            GoodsMessagePlaceHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "pay_order_message",
            GoodMessagePayBean::class.java,
            GoodsMessagePayHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "canceled_order_message",
            GoodMessageCanceledBean::class.java,
            GoodsMessageCanceledHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "refund_apply_order_message",
            GoodMessageRefundBean::class.java,
            GoodsMessageRefundHolder::class.java
        )
        TUIThemeManager.getInstance().changeTheme(activity, 2)
        // Login is asynchronous, and the chat activity starts only from its success callback.
        TUILogin.login(activity, 1600093751, userId, userSig, object : TUICallback() {
            override fun onSuccess() {
                //进入聊天页面
                val chatInfo = Bundle()
                chatInfo.putInt("chatType", 1)
                chatInfo.putString("chatId", imUserId)
                val intent = Intent()
                intent.setClass(activity, MyTUIC2CChatActivity::class.java)
                // userId goes in as the sending account, and imUserId goes in both as the
                // receiving account and as the bundle's chatId.
                intent.putExtra("INTENT_KEY_FROM_ACCOUNT", userId)
                intent.putExtra("INTENT_KEY_TO_ACCOUNT", imUserId)
                intent.putExtras(chatInfo)
                activity.startActivity(intent)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                // When errorMessage is null, the user sees no feedback.
                if (errorMessage != null) {
                    ToastUtil.showShortText(errorMessage)
                }
            }
        })
    }

    override fun onError(code: Int, msg: String) {
        // The message is shown as it arrives, and the code is not used.
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        // The exception's details are dropped, and a fixed text is shown.
        ToastUtil.showShortText("网络连接失败")
    }

}
