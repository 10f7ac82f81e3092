/*
 * Glide target that shares a WeChat mini-program card for a video page into a chat, once the logo
 * bitmap has loaded. It follows the same steps as ShareNewsTarget: check that WeChat is installed
 * through the CSActivity's wxApi, build a preview-type mini-program object with a fallback web
 * page, add a title, a description and a PNG thumbnail decoded from R.mipmap.logo, and send it
 * with the Session scene. Only the mini-program path differs.
 */
package com.mivadex.tgsf.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mivadex.tgsfkotlin.Unit.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import java.io.ByteArrayOutputStream
import app.util.ToastUtil

class ShareVideoTarget(private val activity: CSActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The !! throws if CSActivity.onCreate has not yet created wxApi.
        if (!activity.wxApi!!.isWXAppInstalled) {
            ToastUtil.showShortText("您还没有安装微信")
            return
        }
        val wxMiniProgramObject = WXMiniProgramObject().apply {
            webpageUrl = "https://www.baidu.com" // 兼容自动回落
            miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
            // The path carries the video id plus a queryData JSON object: a request url, paging
            // data (pageNo 1, pageSize 10, requestTime) and the same id. The inner quotes are
            // escaped so the JSON stays inside the Kotlin string.
            path =
                "pages/news/video-play?id=2019248116909686785&queryData={\"url\":\"/app/communityVod/getAppCommunityVodPage\",\"data\":{\"pageNo\":1,\"pageSize\":10,\"requestTime\":\"2026-02-07 11:48:20\"},\"id\":\"2019248116909686785\"}"
        }
        val msg = WXMediaMessage(wxMiniProgramObject).apply {
            title = "淘个说法"
            description = "淘个说法小程序"
            //设置缩略图
            val bmp = BitmapFactory.decodeResource(activity.resources, R.mipmap.logo)
            val output = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, output)
            thumbData = output.toByteArray()
        }
        val req = SendMessageToWX.Req().apply {
            this.message = msg
            //微信好友WXSceneSession, 微信朋友圈WXSceneTimeline,  微信收藏WXSceneFavorite
            scene = SendMessageToWX.Req.WXSceneSession
        }
        activity.wxApi!!.sendReq(req)
    }
}
