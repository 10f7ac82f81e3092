/*
 * Drives the upload progress shown in PullVideoActivity from the VOD upload client's events, and
 * once the video is up, uploads a cover image. Each event is passed to the UI thread with
 * runOnUiThread before activity.binding is touched. onUploadStarted hands the stored auth and
 * address to the client for the file that is starting. On success, finishUpload shows and saves a
 * frame, then posts an image file as multipart form data to ApiUrls.ossUploadUrl. A JSON code of
 * 200 or 301 stores the returned URL as the activity's coverImage, and other codes and failures
 * are toasted.
 */
package com.mivadex.tgsf.ui

import android.view.View
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClient
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.blankj.utilcode.util.ToastUtils
import com.mivadex.common.utils.network.GsonHolder
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import app.api.ApiUrls
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**视频上传监听
 * activity   调起上传的页面
 *videoPath 视频的地址
 *client 上传实例
 *uploadAuth    token签证
 * uploadAddress  上传参数
 * */
class VideoUploadCallback(
    private val activity: PullVideoActivity,
    private val videoPath: String,
    private val client: VODUploadClient,
    private val uploadAuth: String?,
    private val uploadAddress: String
) : VODUploadCallback() {

    override fun onUploadSucceed(info: UploadFileInfo?) {
        activity.runOnUiThread( {
            // 上传成功
            finishUpload(activity, videoPath)

        })
    }

    override fun onUploadFailed(info: UploadFileInfo?, code: String?, message: String?) {
        // 上传失败
        activity.runOnUiThread( { showUploadFailed(activity) })
    }

    override fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
        // Multiplying before dividing keeps integer precision, so 3,000,000 of 12,000,000 bytes
        // gives 300,000,000 / 12,000,000 = 25. A totalSize of 0 or less reports 0 rather than
        // dividing by zero.
        val progress: Int = if (totalSize > 0) ((uploadedSize * 100) / totalSize).toInt() else 0
        activity.runOnUiThread({
            // 更新进度
            updateProgress(activity,progress)
        }
        )}
    override fun onUploadTokenExpired() {
        // 凭证过期
        activity.runOnUiThread({showTokenExpired(activity)})
    }
    override fun onUploadStarted(info: UploadFileInfo?) {

        // The credentials come from the constructor, so every file started through this listener
        // is given the same auth and address.
        client.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        activity.runOnUiThread(
            {
                // 开始上传
                showUploadStarted(activity)
            }
        )
    }

    /**
     * These helpers take the activity as a parameter because the companion has no instance state.
     * Callers run them on the UI thread.
     */
    companion object {
        private fun showUploadFailed(activity:PullVideoActivity) {
            with(activity.binding){
                progressText.setText( "上传失败! ")
                progressBar.setVisibility(View.GONE)
            }

        }
        private fun updateProgress(activity:PullVideoActivity,progress:Int) {
            with(activity.binding){
                progressBar.setProgress(progress)
                progressText.setText( "上传中: ${progress}%")
            }

        }
        private fun showUploadStarted(activity:PullVideoActivity) {
            with(activity.binding){
                progressText.setText( "开始上传...")
            }
        }
        /**
         * Hiding the bar ends the visible progress, and the message stays until something else
         * rewrites progressText.
         */
        private fun showTokenExpired(activity:PullVideoActivity) {
            with(activity.binding){
                progressText.setText( "上传时所需凭证失效，请联系管理员...")
                progressBar.setVisibility(View.GONE)
            }
        }
        /**
         * After success, this shows and saves a frame grabbed at 1. It then posts the file at the
         * fixed cover path and stores the returned URL as coverImage.
         */
        private fun finishUpload(activity:PullVideoActivity,videoPath: String) {
            with(activity.binding){

                progressBar.setProgress(100)
                progressText.setText("上传成功!")
                progressBar.setVisibility(View.GONE)

                // The frame at 1 is both shown in imgVideo and saved to the gallery before the
                // cover request is built.
                val bitmap = activity.extractFrame(videoPath,1)
                imgVideo.setImageBitmap(bitmap)
                activity.saveBitmapToGallery(bitmap!!)

                val url = ApiUrls.ossUploadUrl
                // The cover that is sent is whatever file sits at this fixed path, and its name
                // becomes the multipart filename.
                val path = "data/data/com.mivadex.tgsf/cahe/tgsfVideoFM.png"

                val file = File(path)

                // All three methods are invoked from Dispatchers.Main by the enqueue callback
                // below, so they can touch the activity and show toasts directly.
                val imageUrlCallback = object : HttpCallback<ImageBean> {
                    override fun onSuccess(bean: ImageBean) {
                        activity.coverImage = bean.data.url as String
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtils.showLong(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtils.showLong("网络连接失败")
                    }

                }

                // Every global header is copied onto this request, with its value converted by
                // toString.
                val builder = Request.Builder()
                for (header in OkHttpUtils.globalHeaders.entries) {
                    builder.addHeader(
                        header.key, header.value.toString()
                    )
                }
                // newBuilder keeps the shared client's configuration but overrides all three
                // timeouts for this one upload only.
                val client = OkHttpUtils.client.newBuilder()
                    .writeTimeout(1000, TimeUnit.MINUTES).readTimeout(1000, TimeUnit.MINUTES)
                    .connectTimeout(1000, TimeUnit.MINUTES).build()
                var filename = ""
                if (null == file.name) {
                    ToastUtils.showShort("找不到该文件!")
                } else {
                    filename = file.name
                }

                //开始请求的请求网络
                client.newCall(
                    builder.post(
                        MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                            "file", filename, RequestBody.create(
                                "*/*".toMediaTypeOrNull(), file
                            )
                        ).build()
                    ).url(url).build()
                ).enqueue(
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // A cancelled call returns without telling imageUrlCallback.
                            if (call.isCanceled()) {
                                return
                            }

                            // The IOException reaches onFailure on the main thread, which shows
                            // the generic network-error toast.
                            GlobalScope.launch(Dispatchers.Main) {
                                if (imageUrlCallback != null) {
                                    imageUrlCallback.onFailure(e)
                                }
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (call.isCanceled()) {
                                return
                            }

                            val body = response.body
                            // The body is read once into a string because it is parsed twice,
                            // first as JSONObject for the code and then by Gson into ImageBean.
                            val result = body!!.string()  //获取返回的body
                            try {

                                // A body that is not JSON, or that has no int "code", throws here.
                                // The exception is printed and passed to the image callback's
                                // onFailure on the main thread.
                                val obj = JSONObject(result)
                                val code = obj.getInt("code")

                                // Both 200 and 301 count as success. For example, a body with
                                // "code":301 is parsed into ImageBean and ends in onSuccess, which
                                // sets coverImage.
                                when (code) {
                                    200 -> {
                                        val result1 =
                                            GsonHolder.gson.fromJson(
                                                result,
                                                ImageBean::class.java
                                            )
                                        GlobalScope.launch(Dispatchers.Main) {
                                            if (imageUrlCallback != null) {
                                                imageUrlCallback.onSuccess(result1)
                                            }
                                        }
                                    }
                                    301 -> {
                                        val result1 =
                                            GsonHolder.gson.fromJson(
                                                result,
                                                ImageBean::class.java
                                            )
                                        GlobalScope.launch(Dispatchers.Main) {
                                            if (imageUrlCallback != null) {
                                                imageUrlCallback.onSuccess(result1)
                                            }
                                        }
                                    }
                                    else -> {
                                        // For any other code, msg goes to onError, which toasts it
                                        // long, and the same text is then toasted short as well.
                                        val message = obj.optString("msg")
                                        GlobalScope.launch(Dispatchers.Main) {
                                            if (imageUrlCallback != null) {

                                                imageUrlCallback.onError(code, message)

                                                ToastUtils.showShort(message)
                                            }
                                        }
                                    }
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                GlobalScope.launch(Dispatchers.Main) {
                                    imageUrlCallback.onFailure(e)
                                }
                            } finally {
                                // Closing in finally releases the response whether parsing
                                // succeeded, hit an error code or threw.
                                response.close()
                            }
                        }

                    }
                )
            }
        }
    }
}
