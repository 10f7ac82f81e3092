/*
 * Builds the settings screen: each row opens another screen, except logout and account
 * cancellation, which confirm in a popup and then post a request. On success, SessionEndCallback
 * clears the session and restarts at the login screen. The online switch follows
 * UserSession.status: it is set from the stored value at start, and a failed update resets it to
 * that value. openAgreement and cancelAccount are top-level so any Activity can call them.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.api.ApiUrls
import app.api.UserSession
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.lxj.xpopup.XPopup
import com.mivadex.common.activity.PrivacyPolicyActivity
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettingBinding
import core.AppContext
import http.HttpCallback

/** Settings: my info, phone, password, the agreements, about, online switch, log out, cancel the account. */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.rlUserInfo.singleClick { startActivity(Intent(this, InfoActivity::class.java)) }
        binding.rlChangeTel.singleClick { startActivity(Intent(this, ChangeTelActivity::class.java)) }
        binding.rlChangePassword.singleClick { startActivity(Intent(this, ForgetPwdActivity::class.java)) }
        // The type extra picks which agreement PrivacyPolicyActivity shows; the two rows differ
        // only in the value passed, "user_msg" or "privacy_msg".
        binding.rlYHXY.singleClick { openAgreement(this, "user_msg") }
        binding.rlYSZC.singleClick { openAgreement(this, "privacy_msg") }
        binding.rlAboutUs.singleClick { startActivity(Intent(this, AboutActivity::class.java)) }
        binding.rlZXZH.singleClick { cancelAccount(this) }
        binding.rlLoginOut.singleClick {
            XPopup.Builder(this).asConfirm("提示", "确定退出登录？") {
                // The logout request is built only after the user confirms. The same
                // SessionEndCallback as account cancellation handles the reply, with its own done
                // text.
                OkHttpUtils.RequestParams(ApiUrls.logoutUrl, "POST").tag(this)
                    .build(SessionEndCallback(this, "已退出登录"))
            }.show()
        }
        // 在线咨询开关：imUserStatus 1 在线
        binding.customSwitch.setChecked(UserSession.status == "1", false)
        // The switch has already flipped when this runs, and only onSuccess writes the new value
        // to UserSession.status. On error or failure the switch is reset from the unchanged stored
        // value: a failed turn-on leaves status "0", so the switch goes back off.
        binding.customSwitch.setOnCheckedChangeListener { checked ->
            OkHttpUtils.RequestParams(ApiUrls.updateImUserStatusUrl, "POST").tag(this)
                .addParam("imUserStatus", if (checked) 1 else 0)
                .build(object : HttpCallback<BaseBean> {
                    override fun onSuccess(bean: BaseBean) {
                        UserSession.status = if (checked) "1" else "0"
                    }

                    override fun onError(code: Int, msg: String) {
                        binding.customSwitch.setChecked(UserSession.status == "1", false)
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        binding.customSwitch.setChecked(UserSession.status == "1", false)
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
        }
    }
}

/**
 * Puts type under the intent_key_into_type extra and starts PrivacyPolicyActivity from the given
 * activity.
 */
fun openAgreement(activity: Activity, type: String) =
    activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java).putExtra("intent_key_into_type", type))

/**
 * Asks first; the cancel request is posted only on confirm, and the reply is handled as for
 * logout.
 */
fun cancelAccount(activity: Activity) {
    XPopup.Builder(activity).asConfirm("提示", "注销后账号信息将无法恢复，确定注销账号？") {
        OkHttpUtils.RequestParams(ApiUrls.cancelUserUrl, "POST").tag(activity)
            .build(SessionEndCallback(activity, "账号已注销"))
    }.show()
}

/** Logged out or cancelled: the stored session goes and the login screen replaces every open one. */
class SessionEndCallback(val activity: Activity, val done: String) : HttpCallback<BaseBean> {
    /**
     * Order matters: the toast shows, AppContext drops the stored session, LoginActivity starts
     * with NEW_TASK and CLEAR_TASK, and finish() ends the calling activity.
     */
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShortText(done)
        AppContext.getInstance().logout()
        activity.startActivity(Intent(activity, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /**
     * On a server error only the message shows; the session and the screen stay as they are.
     */
    override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

    override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
}
