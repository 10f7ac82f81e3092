/*
 * Runs after the IM user info request. On success it registers the custom chat message types,
 * switches the TUI theme for the activity and logs into the TUI layer with the given userId and
 * userSig. LoginCallback then dismisses the loading dialog and opens the chat. On an error result
 * or a failed request the dialog is dismissed at once and a toast is shown, so the dialog is
 * closed on each outcome.
 */
package com.mivadex.tgsf.ui

import http.HttpCallback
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
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs

class SettledImUserInfoCallback(private val activity: SettledDetailsActivity, private val userId: String, private val userSig: String, private val loading: DialogKFLoading) :
    HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        // The server's imUserId becomes the chat target, while userId, which is used for login,
        // becomes the sender account in LoginCallback.
        val imUserId = bean.data.imUserId
        // Each call maps a message type key to the bean class that parses it and the holder class
        // that displays it. These registrations run again on every successful response.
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
        // 登录
        TUILogin.login(
            activity, 1600093751, userId, userSig,
            LoginCallback(loading,imUserId,activity,userId)
        )
    }

    override fun onError(errCode: Int, msg: String) {
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        loading.dismiss()
        // The exception itself is not shown; the user sees only this fixed text.
        ToastUtil.showShortText("网络连接失败")
    }
}
