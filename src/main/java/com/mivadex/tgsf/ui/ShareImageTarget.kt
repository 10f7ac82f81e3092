/*
 * Glide passes the loaded bitmap to onResourceReady. It builds a mini-program message for the post
 * with activity.communityVodId, uses the bitmap as the thumbnail, and sends the message through
 * activity.wxApi. Nothing is sent if the WX app is not installed.
 */
package com.mivadex.tgsf.ui

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import java.io.ByteArrayOutputStream
import app.util.ToastUtil

/**
 * Gets the logo bitmap from Glide and sends the text post as a mini-program card to a chat.
 */
class ShareImageTarget(private val activity: GraphicAndTextActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // wxApi must be set on the activity before Glide delivers the bitmap, or the !! throws.
        if (!activity.wxApi!!.isWXAppInstalled) {
            ToastUtil.showShortText("您还没有安装微信")
            return
        }
        val wxMiniProgramObject = WXMiniProgramObject().apply {
            webpageUrl = "https://www.baidu.com"
            miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            userName = "YOUR_MINI_PROGRAM_ID"
            path = "pages/news/detail?id=${activity.communityVodId}"
        }
        val msg = WXMediaMessage(wxMiniProgramObject).apply {
            title = activity.shareTitle
            val output = ByteArrayOutputStream()
            // The PNG format ignores the quality value; the compressed bytes become thumbData.
            resource.compress(Bitmap.CompressFormat.PNG, 90, output)
            thumbData = output.toByteArray()
        }
        activity.wxApi!!.sendReq(SendMessageToWX.Req().apply {
            message = msg
            // WXSceneSession sends the card to a single chat.
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }
}
