/*
 * Records the picked video's file name, format and duration on the activity. It then posts the
 * title and local path to the VOD video endpoint, and VideoAuthCallback receives the returned
 * credentials and starts the actual upload.
 */
package com.mivadex.tgsf.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.utils.network.OkHttpUtils
import app.api.ApiUrls

class VideoSelectListener(private val activity: PullVideoActivity) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * Only the first selected item is read. A null or empty result, or a null path or fileName,
     * is ignored.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                val path=result?.firstOrNull()?.realPath ?: return
                activity.videoFileName=result?.firstOrNull()?.fileName ?: return
                // The format is the MIME subtype; for example, "video/mp4" becomes "mp4".
                activity.videoFormat=result?.get(0)?.mimeType.toString().replace("video/","")
                // The duration is stored as the string form of the number the picker reports.
                activity.videoDuration=result?.get(0)?.duration.toString()
                //请求 点播 视频信息
                val params=OkHttpUtils.RequestParams(ApiUrls.vodVideoUrl, "POST")
                    .tag(this@VideoSelectListener)
                    .addParam("imageType", "default")
                    .addParam("title", result?.get(0)?.fileName)
                    .addParam("fileName", path)
                // The path is passed along because the upload itself reads the file from this
                // local path.
                params.build(VideoAuthCallback(activity,path))
            }
    override fun onCancel() {

    }
}
