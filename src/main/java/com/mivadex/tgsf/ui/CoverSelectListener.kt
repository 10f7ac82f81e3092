/*
 * Turns a picked cover image into a multipart upload. The first selected file is posted as form
 * field "file" to the upload URL, using a client derived from the shared OkHttp client.
 * FileUploadCallback parses the response and passes the result to CoverImageCallback on the main
 * thread. The call is enqueued, so onResult returns before the upload finishes.
 */
package com.mivadex.tgsf.ui

import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.utils.network.OkHttpUtils
import app.api.ApiUrls
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.TimeUnit

class CoverSelectListener( private val activity: PullVideoActivity) : OnResultCallbackListener<LocalMedia> {

            /**
             * Only the first selected item is used. A null or empty result, or a null path, is
             * ignored.
             */
            override fun onResult(result: java.util.ArrayList<LocalMedia>?){
        val path = result?.firstOrNull()?.realPath ?: return
        val url = ApiUrls.ossUploadUrl
        val file = File(path)
        val callback = CoverImageCallback(activity)
        //创建请求
        val builder = Request.Builder()
        // Every global header is copied onto this request, with each value converted through
        // toString.
        val headers =
            OkHttpUtils.globalHeaders
        for ((key, value) in headers) {
            builder.addHeader(key, value.toString())
        }
        // newBuilder keeps the shared client's connection pool and interceptors. It gives only
        // this upload its own long timeouts and leaves the shared client as it was.
        val client =
            OkHttpUtils.client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build()
        // This name becomes the filename sent with the multipart part, next to the file's bytes.
        val name = if (file.name == null) {
            ToastUtils.showShort("找不到该文件!")
            ""
        } else {
            file.name
        }
        client.newCall(
            builder.post(
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "file",
                        name,
                        RequestBody.create("*/*".toMediaTypeOrNull(), file)
                    ).build()
            ).url(url).build()
        ).enqueue(FileUploadCallback(callback))
            }

            /**
             * Cancelling the picker does nothing, so the current cover stays in place.
             */
            override fun onCancel() {

            }
}
