/*
 * Handles the merchant IM user info response and starts the chat login. On success it registers
 * five custom message types with TUIChat and switches the theme. It then calls TUILogin.login with
 * the user ID and signature it was built with, passing the response's imUserId and the loading
 * dialog on to LoginCallback. On an error or a failure, it dismisses the loading dialog, shows a
 * toast, and attempts no login.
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

// Tencent IM SDKAppID (placeholder)
private const val SDK_APP_ID = 1600093751

class ImLoginCallback(private val activity: SettledDetailsSingleActivity, private val userId: String, private val userSig: String,private val  loading: DialogKFLoading) : HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        val imUserId = bean.data.imUserId
        // Each call pairs a business ID string with a bean class for the message data and a holder
        // class that shows it. These calls run on each success, before login starts.
        TUIChatConfigs.registerCustomMessage("goods_message", GoodsMessageBean::class.java, GoodsMessageHolder::class.java)
        TUIChatConfigs.registerCustomMessage("creat_order_message", GoodMessagePlaceBean::class.java, GoodsMessagePlaceHolder::class.java)
        TUIChatConfigs.registerCustomMessage("pay_order_message", GoodMessagePayBean::class.java, GoodsMessagePayHolder::class.java)
        TUIChatConfigs.registerCustomMessage("canceled_order_message", GoodMessageCanceledBean::class.java, GoodsMessageCanceledHolder::class.java)
        TUIChatConfigs.registerCustomMessage("refund_apply_order_message", GoodMessageRefundBean::class.java, GoodsMessageRefundHolder::class.java)
        TUIThemeManager.getInstance().changeTheme(activity, 2)
        // Login uses userId, not the response's imUserId. imUserId only goes to LoginCallback.
        TUILogin.login(activity, SDK_APP_ID, userId, userSig, LoginCallback(loading,imUserId, activity, userId))
    }

    override fun onError(code: Int, msg: String) {
        // The dialog must be dismissed here, because only onSuccess passes it on to LoginCallback.
        loading.dismiss()
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        loading.dismiss()
        // This is reached on transport failures; the toast text is fixed and the exception itself
        // is not shown.
        ToastUtil.showShortText("网络连接失败")
    }
}
