/*
 * Handles the reply to a cover image upload. On success it stores the returned URL on the
 * activity, shows a toast and loads that URL into the video preview image with Glide. Errors and
 * failures only show toasts.
 */
package com.mivadex.tgsf.ui

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.mivadex.tgsf.bean.ImageBean
import http.HttpCallback
import app.util.ToastUtil

class CoverImageCallback(private val activity:PullVideoActivity) : HttpCallback<ImageBean> {
    override fun onSuccess(bean: ImageBean) {
        activity.coverImage= bean.data.url
        ToastUtil.showShortText("封面设置成功")
        Glide.with(activity)
            .load(activity.coverImage)
            .into(activity.binding.imgVideo)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtils.showLong("网络连接失败")
    }
}
