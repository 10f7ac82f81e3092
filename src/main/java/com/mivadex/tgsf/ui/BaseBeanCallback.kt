/*
 * Handles a BaseBean request by ignoring success, toasting the server's error message, and
 * toasting one fixed text on any exception.
 */
package com.mivadex.tgsf.ui

import http.HttpCallback
import app.util.ToastUtil
import com.mivadex.common.bean.BaseBean

internal class BaseBeanCallback : HttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
