package com.mivadex.tgsf.ui

import com.mivadex.common.bean.BaseBean
import app.util.ToastUtil
import http.HttpCallback

/**
 * Shows server errors and network failures as short toasts. Success is ignored.
 */
class ToastErrorCallback : HttpCallback<BaseBean> {
    override fun onSuccess(data: BaseBean) {}
    override fun onError(code: Int, msg: String) {
        ToastUtil.instance.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.instance.showShortText("网络连接失败")
    }
}
