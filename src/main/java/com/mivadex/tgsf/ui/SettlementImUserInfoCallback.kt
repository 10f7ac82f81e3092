/*
 * Handles the merchant IM user info reply on the product details screen. On success it registers
 * five custom chat message types and switches the chat theme. It then logs in to Tencent IM with
 * the userId and userSig given at construction, handing the loading dialog and the returned
 * imUserId to LoginCallback. On a server error or network failure it only dismisses the dialog and
 * shows a toast.
 */
package com.mivadex.tgsf.ui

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
import http.HttpCallback

class SettlementImUserInfoCallback(
    private val activity: ProductDetailsActivity,
    private val userId: String,
    private val userSig: String,
    private val loading: DialogKFLoading
) : HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        val data = bean.data
        // imUserId comes from this response, while the login credentials below come from the
        // constructor; only LoginCallback receives imUserId.
        val imUserId = data.imUserId
        //注册im消息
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
        TUIThemeManager.getInstance().changeTheme(
            activity, 2
        )
        // The dialog is not dismissed on this path; it is passed to LoginCallback together with
        // imUserId.
        TUILogin.login(
            activity,
            0,
            userId,
            userSig,
            LoginCallback(loading, imUserId, activity, userId)
        )
    }

    /**
     * The server's message is shown as is.
     */
    override fun onError(code: Int, msg: String) {
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    /**
     * A fixed text replaces the exception's message.
     */
    override fun onFailure(e: Exception) {
        loading.dismiss()
        ToastUtil.showShortText("网络连接失败")
    }
}
