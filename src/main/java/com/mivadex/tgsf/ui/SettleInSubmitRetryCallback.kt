/*
 * Handles the reply to a settle-in submission. Success shows a toast, saves the settle-in flag,
 * posts MessageEvent 22 and closes the activity. Errors show their message, and failures show a
 * fixed toast.
 */
package com.mivadex.tgsf.ui

import com.mivadex.common.base.MessageEvent
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.extentions.getPreferences
import org.greenrobot.eventbus.EventBus
import http.HttpCallback
import app.util.ToastUtil

/**
 * 入驻提交回调
 */
internal class SettleInSubmitRetryCallback(
    private val activity: SettledActivity
) : HttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        // 入驻提交申请完成
        ToastUtil.showShortText("入驻提交申请完成")
        val edit = getPreferences().edit()
        edit.putString("pref_key_settled_is_settle_in", "1")
        edit.commit()
        // Subscribers get this event only after the flag has been saved.
        EventBus.getDefault().post(MessageEvent<Any>(22))
        activity.finish()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
