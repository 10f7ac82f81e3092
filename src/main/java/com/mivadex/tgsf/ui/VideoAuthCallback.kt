/*
 * Runs after the server grants upload credentials. It stores the returned video id on the
 * activity, makes the rl view visible and starts a VOD upload of the chosen local file. The upload
 * auth and address go to VideoUploadCallback, which the client receives at init. Errors and
 * failures do nothing.
 */
package com.mivadex.tgsf.ui

import android.view.View
import com.alibaba.sdk.android.vod.upload.VODUploadClient
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.mivadex.tgsf.bean.VideoAuBean
import http.HttpCallback

class VideoAuthCallback(private val activity: PullVideoActivity, private val path: String?) :
    HttpCallback<VideoAuBean> {
    override fun onSuccess(bean: VideoAuBean) {
        activity.videoId = bean.data.videoId
        val uploadAuth = bean.data.uploadAuth
        val uploadAddress = bean.data.uploadAddress
        activity.binding.rl.visibility = View.VISIBLE
        // A new upload client is created for each successful reply, bound to the application
        // context rather than the activity.
        val uploader: VODUploadClient = VODUploadClientImpl(activity.applicationContext)
        val callback = VideoUploadCallback(
            activity, path!!, uploader, uploadAuth, uploadAddress
        )
        uploader.init(callback)
        //视频  上传
        uploader.addFile(path, VodInfo())
        uploader.start()
    }

    override fun onError(code: Int, msg: String) {
    }

    override fun onFailure(e: Exception) {
    }
}
