/*
 * Handles the six-box SMS code screen for login, registration or password change, chosen by
 * intent_key_type. A code is requested as soon as the screen opens. The code is submitted
 * automatically once all six boxes together hold six characters. Type 1 goes through
 * LoginPresenter. Types 2 and 3 post directly: registration stores the token and goes to
 * MainActivity, and a password change toasts and closes. Every failure goes through onLoginError,
 * which clears the boxes so the user can type the code again.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import app.api.ApiUrls
import app.api.UserSession
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.LoginMessageBean
import com.mivadex.tgsf.widgets.LoginPresenter
import com.mivadex.tgsf.widgets.LoginView
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityLoginCodeBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus

/** The 6-digit SMS code: intent_key_type 1 logs in, 2 registers, 3 sets a new password (intent_key_pwd). */
class LoginCodeActivity : BaseActivity<ActivityLoginCodeBinding>(), LoginView {
    private lateinit var loginPresenter: LoginPresenter
    private val tel by lazy { intent.getStringExtra("intent_key_tel").orEmpty() }
    /**
     * Any missing or unknown value other than 2 is treated like 3 in submit, except the default 1,
     * which logs in.
     */
    private val type by lazy { intent.getIntExtra("intent_key_type", 1) }
    /**
     * The list order is the typing order; focus moves along it and the code is read in this order.
     */
    private val boxes by lazy { binding.run { listOf(etCode1, etCode2, etCode3, etCode4, etCode5, etCode6) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        loginPresenter = LoginPresenter(this)
        binding.tvTel.setText(tel)
        boxes.forEachIndexed { i, box ->
            box.doAfterTextChanged {
                // Moves focus on to the next box once a box has one character. The sixth box
                // (index 5) has no next box.
                if (box.length() == 1 && i < 5) boxes[i + 1].requestFocus()
                val code = boxes.joinToString("") { it.text.toString() }
                // Runs on every change. Once all boxes are filled, any edit that keeps six
                // characters submits again.
                if (code.length == 6) submit(code)
            }
        }
        binding.tvGetVerificationCodeAg.singleClick { sendCode() }
        sendCode()
    }

    private fun sendCode() {
        // The loading dialog is passed to the presenter, and onCodeSendResult dismisses it.
        loginPresenter.sendCode(tel, XPopup.Builder(this).asLoading("发送中...").show(), type)
    }

    private fun submit(code: String) {
        val dialog = XPopup.Builder(this).asLoading("提交中...").show()
        if (type == 1) {
            // Login goes through the presenter with the invite code extra, or an empty string when
            // it is missing.
            loginPresenter.login(tel, code, dialog, 2, intent.getStringExtra("intent_key_yqm").orEmpty())
            return
        }
        // Types 2 and 3 share one request. Only the URL and the success handling differ.
        val params = OkHttpUtils.RequestParams(if (type == 2) ApiUrls.registerUrl else ApiUrls.updatePasswordUrl, "POST")
            .tag(this)
            .addParam("phonenumber", tel)
            .addParam("code", code)
            .addParam("password", intent.getStringExtra("intent_key_pwd"))
            .addParam("invitationCode", intent.getStringExtra("intent_key_yqm")?.ifEmpty { null })
        if (type == 2) {
            params.build(object : HttpCallback<LoginMessageBean> {
                override fun onSuccess(result: LoginMessageBean) {
                    // The token is stored and the user info saved before onLoginSuccess starts
                    // MainActivity.
                    UserSession.token = result.data.access_token
                    UserSession.saveUserInfo()
                    onLoginSuccess(dialog, 2)
                }

                override fun onError(code: Int, msg: String) = onFailed(dialog, msg)
                override fun onFailure(e: Exception) = onFailed(dialog, "网络连接失败")
            })
        } else {
            params.build(object : HttpCallback<BaseBean> {
                override fun onSuccess(result: BaseBean) {
                    dialog.dismiss()
                    ToastUtil.showShortText("密码修改成功")
                    finish()
                }

                override fun onError(code: Int, msg: String) = onFailed(dialog, msg)
                override fun onFailure(e: Exception) = onFailed(dialog, "网络连接失败")
            })
        }
    }

    /**
     * Shared by both direct requests: dismisses the loading dialog, then takes the same path as a
     * presenter error.
     */
    private fun onFailed(dialog: BasePopupView, msg: String) {
        dialog.dismiss()
        onLoginError(0, msg)
    }

    override fun onLoginSuccess(loadingDialog: BasePopupView, loginType: Int) {
        startActivity(Intent(this, MainActivity::class.java))
        EventBus.getDefault().post(MessageEvent<Any>(32))
        loadingDialog.dismiss()
        finish()
    }

    override fun onLoginError(errorCode: Int, msg: String) {
        ToastUtil.showShortText(msg)
        // Each setText fires its box's listener. Once a box is empty, the joined code has fewer
        // than six characters, so clearing never submits.
        boxes.reversed().forEach { it.setText("") }
        boxes[0].requestFocus()
    }

    override fun onCodeSent() {
        ToastUtil.showShortText("验证码已发送")
    }

    override fun onCodeSendResult(content: String?, loadingDialog: BasePopupView, type: Int) {
        loadingDialog.dismiss()
        // Counts down 60 steps, one every 1000 ms, then puts back the retry label.
        StatusBarHelper.startTextCountdown(binding.tvGetVerificationCodeAg, "", "s后重新获取", 60, 1000) {
            binding.tvGetVerificationCodeAg.text = "重新获取验证码"
        }
    }

    override fun onNetworkError() {
        ToastUtil.showLongText("网络连接失败")
    }
}
