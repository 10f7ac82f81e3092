package com.mivadex.tgsf.widgets

import com.lxj.xpopup.core.BasePopupView

/** What the login screens show of LoginPresenter's answers. */
interface LoginView {
    fun onLoginSuccess(loadingDialog: BasePopupView, loginType: Int)
    fun onLoginError(errorCode: Int, msg: String)
    fun onCodeSent()
    fun onCodeSendResult(content: String?, loadingDialog: BasePopupView, type: Int)
    fun onNetworkError()
}
