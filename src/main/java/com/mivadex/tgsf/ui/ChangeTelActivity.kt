/*
 * Changes the signed-in user's phone number in two chained requests. The old number and its SMS
 * code are checked first, and only on success are the new number and its code submitted. One post
 * helper sends every request, including the code requests. It runs its continuation only on
 * success, so any error stops the chain with a toast.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.api.ApiUrls
import app.api.UserSession
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChangeTelBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus

/** Changes my phone number: the current number's SMS code proves it is mine, the new number's proves it is theirs. */
class ChangeTelActivity : BaseActivity<ActivityChangeTelBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // Prefills the old number from the session's userName, which this screen treats as the
        // phone number and overwrites with the new one on success.
        binding.edtOldphone.setText(UserSession.userName)
        binding.tvGetOldValidateCode.singleClick { sendCode(binding.edtOldphone, it) }
        binding.tvGetNewValidateCode.singleClick { sendCode(binding.edtNewphone, it) }
        binding.btn.singleClick {
            val oldPhone = binding.edtOldphone.text.toString()
            val newPhone = binding.edtNewphone.text.toString()
            // Checks run in order and stop at the first failure. Only the new number must be
            // exactly 11 characters; the old one just has to be non-empty.
            when {
                oldPhone.isEmpty() -> ToastUtil.showShortText("请输入原手机号")
                binding.edtOldValidateCode.text.isNullOrEmpty() -> ToastUtil.showShortText("请输入原手机号验证码")
                newPhone.length != 11 -> ToastUtil.showShortText("请输入11位新手机号")
                binding.edtNewValidateCode.text.isNullOrEmpty() -> ToastUtil.showShortText("请输入新手机号验证码")
                else -> post(ApiUrls.checkUserPhoneNumberUrl, oldPhone, binding.edtOldValidateCode) {
                    // Nested inside the first call's continuation, so the update is sent only
                    // after the old number's code has been accepted.
                    post(ApiUrls.updatePhoneNumberUrl, newPhone, binding.edtNewValidateCode) {
                        ToastUtil.showShortText("手机号修改成功")
                        // The session is updated and saved before MessageEvent 8 is posted, so a
                        // subscriber that reads UserSession sees the new number.
                        UserSession.userName = newPhone
                        UserSession.saveUserInfo()
                        EventBus.getDefault().post(MessageEvent<Any>(8))
                        finish()
                    }
                }
            }
        }
    }

    private fun sendCode(phone: EditText, button: TextView) {
        // Length check only, with no digit check. For example, a 10-character entry is rejected
        // here with no request sent.
        if (phone.text.length != 11) {
            ToastUtil.showShortText("请输入11位手机号")
            return
        }
        post(ApiUrls.smsCodeUrl, phone.text.toString(), null) {
            ToastUtil.showShortText("验证码已发送")
            // The button stays disabled through the 60-step, 1000 ms countdown, which blocks
            // repeated sends. The finish callback re-enables it and restores its label.
            button.isEnabled = false
            StatusBarHelper.startTextCountdown(button, "", "s后重新获取", 60, 1000) {
                button.isEnabled = true
                button.text = "获取验证码"
            }
        }
    }

    /**
     * code is null only for SMS-code requests; the two submit calls pass the matching code field
     * for their number.
     */
    private fun post(url: String, phone: String, code: EditText?, next: () -> Unit) {
        OkHttpUtils.RequestParams(url, "POST").tag(this)
            .addParam("phonenumber", phone)
            .addParam("code", code?.text?.toString())
            .build(object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    // next runs only on success and only while the activity is not destroyed. A
                    // late reply therefore never touches views or starts the second request after
                    // the screen is gone.
                    if (!isDestroyed) next()
                }

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
    }
}
