/*
 * Shows request errors and network failures to the user as short toasts, and ignores successes.
 */
package com.mivadex.tgsf.ui.fragment

import app.util.ToastUtil
import com.mivadex.common.bean.BaseBean
import http.HttpCallback

class ToastCallback :HttpCallback<BaseBean>{
    /**
     * Success needs no feedback here.
     */
    override fun onSuccess(bean: BaseBean) {
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        // A transport failure carries no server message, so fixed text is shown.
        ToastUtil.showShortText("网络连接失败")

    }
}
