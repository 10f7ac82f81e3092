package com.mivadex.tgsf.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.utils.network.OkHttpUtils
import app.api.ApiUrls

class VideoSelectListener(private val activity: PullVideoActivity) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * Only the first selected item is read. A null result or a null fileName throws at the !!
     * below.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                val path=result?.get(0)?.realPath
                activity.videoPath=result?.get(0)?.fileName!!
                activity.videoFormat=result?.get(0)?.mimeType.toString().replace("/video","")
                activity.videoDuration=result?.get(0)?.size.toString()
                //请求 点播 视频信息
                val t=OkHttpUtils.RequestParams(ApiUrls.vodVideoUrl, "POST")
                    .tag(this@VideoSelectListener)
                    .addParam("imageType", "default")
                    .addParam("title", result?.get(0)?.fileName)
                    .addParam("fileName", path)
                // The local path goes with the auth callback and is uploaded once the server
                // returns upload credentials.
                val e=VideoAuthCallback(activity,path)
                t.build(e)
            }
    override fun onCancel() {

    }
}
