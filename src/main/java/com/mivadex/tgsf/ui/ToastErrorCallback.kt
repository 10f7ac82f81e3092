/*
 * HttpCallback for BaseBean requests where only problems are shown: success does nothing, server
 * errors toast their message, and network failures toast a fixed text.
 */
package com.mivadex.tgsf.ui

import app.util.ToastUtil
import com.mivadex.common.bean.BaseBean
import http.HttpCallback

class ToastErrorCallback : HttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }

}
