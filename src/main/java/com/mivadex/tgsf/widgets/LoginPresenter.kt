/*
 * Both requests are tagged with the view. Server errors and transport failures dismiss the loading
 * dialog before the view is told. On a successful login, the dialog is handed on undismissed for
 * the view to close.
 */
package com.mivadex.tgsf.widgets

import app.api.ApiUrls
import app.api.UserSession
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.LoginMessageBean
import http.HttpCallback

/** Login by password (loginType 1) or SMS code (2), and the SMS code itself; keeps the session. */
class LoginPresenter(private val view: LoginView) {

    fun login(phone: String, pwd: String, loadingDialog: BasePopupView, loginType: Int, yqm: String = "") {
        OkHttpUtils.RequestParams(ApiUrls.loginUrl, "POST").tag(view)
            .addParam("phonenumber", phone)
            .addParam(if (loginType == 1) "password" else "code", pwd)
            .addParam("invitationCode", yqm.ifEmpty { null })
            .build(object : HttpCallback<LoginMessageBean> {
                override fun onSuccess(result: LoginMessageBean) {
                    // The token is set before saveUserInfo, so the stored session already holds it
                    // when onLoginSuccess runs.
                    UserSession.token = result.data.access_token
                    UserSession.saveUserInfo()
                    view.onLoginSuccess(loadingDialog, loginType)
                }

                override fun onError(code: Int, msg: String) {
                    loadingDialog.dismiss()
                    view.onLoginError(code, msg)
                }

                override fun onFailure(e: Exception) {
                    loadingDialog.dismiss()
                    view.onNetworkError()
                }
            })
    }

    fun sendCode(phone: String, loadingDialog: BasePopupView, type: Int) {
        OkHttpUtils.RequestParams(ApiUrls.smsCodeUrl, "POST").tag(view)
            .addParam("phonenumber", phone)
            .build(object : HttpCallback<BaseBean> {
                override fun onSuccess(result: BaseBean) {
                    // onCodeSent runs first, then onCodeSendResult with the server's message and
                    // the still-open dialog.
                    view.onCodeSent()
                    view.onCodeSendResult(result.msg, loadingDialog, type)
                }

                override fun onError(code: Int, msg: String) {
                    loadingDialog.dismiss()
                    // Errors from sending a code go through onLoginError too, so the view cannot
                    // tell them apart by callback.
                    view.onLoginError(code, msg)
                }

                override fun onFailure(e: Exception) {
                    loadingDialog.dismiss()
                    view.onNetworkError()
                }
            })
    }
}
