/*
 * Handles the reply to the authorization template request. A non-empty URL is downloaded and the
 * file is handed to the activity's openFile. An empty URL shows a toast. Server errors show their
 * message, and network failures show a fixed toast.
 */
package com.mivadex.tgsf.ui

import com.mivadex.tgsf.bean.MerchantAttorneyPowerUrlBean
import app.http.HttpUtils
import app.callback.DownloadCallback
import http.HttpCallback
import app.util.ToastUtil
import java.io.File

/**
 * 获取授权书模板回调
 */
internal class AttorneyPowerUrlCallback(
    private val activity: SettledActivity
) : HttpCallback<MerchantAttorneyPowerUrlBean> {
    override fun onSuccess(bean: MerchantAttorneyPowerUrlBean) {
        val url = bean.data.merchantAttorneyPowerUrl
        // Only the empty string counts as missing; any other value goes to downloadFile as given.
        if (url != "") {
            //下载文件
            HttpUtils.downloadFile(url, object : DownloadCallback {
                // Progress is ignored; a failed download shows its message and a finished file is opened.
                override fun onProgress(current: Long, total: Long) {}
                override fun onError(msg: String) {
                    ToastUtil.showShortText(msg)
                }
                override fun onSuccess(file: File) {
                    activity.openFile(activity, file)
                }
            })
        } else {
            ToastUtil.showShortText("模版地址不存在，请联系管理员上传！")
        }
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShortText(msg)
    }

    /**
     * The exception itself is not shown, so every network failure gets the same toast.
     */
    override fun onFailure(e: Exception) {
        ToastUtil.showShortText("网络连接失败")
    }
}
