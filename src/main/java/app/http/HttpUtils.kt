/*
 * Sends HTTP requests with OkHttp on background threads and hands results to app callbacks on the
 * main thread through a Handler. The GET and POST helpers build the request as a query string, a
 * JSON body, a form body or a multipart upload with a token header. Each then enqueues it with one
 * of the private Callback classes, which pass the reply to handleResponse or parse it themselves.
 * A JSON reply counts as success only when its code field is 0; the whole body is then mapped by
 * Gson into cls and given to onSuccess, while other codes go to onError and parse problems go to
 * onFailure. Downloads stream the body into a local file, posting progress for each chunk and
 * deleting the file when an I/O error interrupts the copy.
 */
package app.http

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import app.api.MediaTypes
import app.api.UserSession
import app.callback.DownloadCallback
import app.callback.RequestCallback
import app.util.PreferenceUtil
import app.util.HttpUtils as ResourceHttpUtils
import app.util.JsonUtils
import app.util.ToastUtil
import com.google.gson.JsonParseException
import com.mivadex.common.LibApp
import com.mivadex.common.utils.file.FileUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * 网络请求工具类，封装 OkHttp 请求方式，并解析 JSON 响应。
 */
object HttpUtils {

    val TAG = HttpUtils::class.java.simpleName

    /**
     * OkHttp 客户端
     */
    val client = OkHttpClient()

    /**
     * 主线程 Handler
     */
    var mainHandler: Handler = Handler(LibApp.getAppContext().mainLooper)

    /**
     * 下载文件
     *
     * @param fileUrl 文件地址
     * @param callback 下载回调
     */
    fun downloadFile(fileUrl: String, callback: DownloadCallback?) {
        val fileName = Uri.parse(fileUrl).lastPathSegment!!
        val filePath = FileUtil.getFilePath(fileName)
        val file = File(filePath)

        // An existing file counts as downloaded. onSuccess then runs at once on the calling
        // thread, while every later callback is posted to mainHandler.
        if (file.exists()) {
            callback?.onSuccess(file)
            return
        }

        // A new client with default settings is built for every download instead of reusing the
        // shared client field. The body is then written to file on OkHttp's worker thread.
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()
        client.newCall(request).enqueue(FileDownloadCallback(callback, file))
    }

    /**
     * 下载文件（指定文件名）
     */
    fun downloadFileWithName(
        fileUrl: String,
        fileName: String,
        callback: DownloadCallback?
    ) {
        // The cache check is keyed on the caller's fileName alone, so a different fileUrl with the
        // same name is answered from the existing file.
        val filePath = FileUtil.getFilePath(fileName)
        val file = File(filePath)

        // An existing file with this name counts as downloaded. onSuccess runs at once on the
        // calling thread.
        if (file.exists()) {
            callback?.onSuccess(file)
            return
        }

        // Same request flow as downloadFile; only the callback class differs.
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()
        client.newCall(request).enqueue(ResourceDownloadCallback(callback, file))
    }

    /**
     * GET 请求
     *
     * @param url 请求地址
     * @param params 请求参数（会被拼接在 URL 后面）
     * @param callback 请求回调
     * @param cls 解析响应数据的对象类型
     */
    fun getRequest(
        url: String,
        params: Map<String, String>?,
        callback: RequestCallback,
        cls: Class<*>
    ) {
        // Appends params to url. With url "a?x=1" and params {k: "v w"}, the steps give "a?x=1&",
        // then "a?x=1&k=v%20w&", and the last & is removed. A url that already ends in "?" gets no
        // extra separator. Null params leave url unchanged, but an empty map on "a" leaves "a?".
        val urlBuffer = StringBuffer()
        urlBuffer.append(url)

        if (params != null) {
            if (url.contains("?")) {
                if (urlBuffer.indexOf("?") != urlBuffer.length - 1) {
                    urlBuffer.append("&")
                }
            } else {
                urlBuffer.append("?")
            }
            // Keys and values are percent-encoded before being appended.
            for ((key, value) in params) {
                urlBuffer.append(Uri.encode(key))
                urlBuffer.append("=")
                urlBuffer.append(Uri.encode(value))
                urlBuffer.append("&")
            }
            // Removes the separator left by the loop. When the loop appended nothing, this removes
            // the & added after an existing query instead, turning "a?x=1&" back into "a?x=1".
            if (urlBuffer.indexOf("&") != -1) {
                urlBuffer.deleteCharAt(urlBuffer.lastIndexOf("&"))
            }
        }

        // Uses a fresh default client per call. ParsingCallback receives the url without the
        // query.
        val client = OkHttpClient()
        val request = Request.Builder()
            .get()
            .url(urlBuffer.toString())
            .build()
        client.newCall(request).enqueue(ParsingCallback(callback, url, cls))
    }

    /**
     * GET 请求（自定义 Header 和 Body）
     *
     * @param url 请求地址
     * @param header 请求头
     * @param body 请求参数（会被拼接在 URL 后面）
     * @param callback 请求回调
     * @param cls 解析响应数据的对象类型
     */
    fun getWithParams(
        url: String,
        header: Map<String, String>?,
        body: Map<String, String>,
        callback: RequestCallback,
        cls: Class<*>
    ) {
        // Builds the query the same way as getRequest, but body is required, so a ? or & separator
        // is always appended before the loop runs.
        val urlBuffer = StringBuffer()
        urlBuffer.append(url)

        if (url.contains("?")) {
            if (urlBuffer.indexOf("?") != urlBuffer.length - 1) {
                urlBuffer.append("&")
            }
        } else {
            urlBuffer.append("?")
        }
        for ((key, value) in body) {
            urlBuffer.append(Uri.encode(key))
            urlBuffer.append("=")
            urlBuffer.append(Uri.encode(value))
            urlBuffer.append("&")
        }
        if (urlBuffer.indexOf("&") != -1) {
            urlBuffer.deleteCharAt(urlBuffer.lastIndexOf("&"))
        }

        // The url set here is replaced by the later url(urlBuffer) call, because only the last
        // url() on an OkHttp Request.Builder takes effect.
        val builder = Request.Builder()
        builder.url(url)
        if (header != null) {
            for ((key, value) in header) {
                builder.addHeader(key, value)
            }
        }

        val request = builder.get()
            .url(urlBuffer.toString())
            .build()

        // Unlike getRequest, this uses the shared client field, so these calls share its
        // connection pool with post and postWithType.
        client.newCall(request).enqueue(PlainJsonCallback(callback, url, cls))
    }

    /**
     * 处理 HTTP 响应结果
     */
    private fun handleResponse(
        url: String,
        response: Response,
        cls: Class<*>?,
        callback: RequestCallback?
    ) {
        // The whole body is read into a string. An empty body is reported through onFailure.
        val responseBody = response.body!!.string()
        if (TextUtils.isEmpty(responseBody)) {
            mainHandler.post { notifyFailure(callback, JSONException("Empty response body")) }
            return
        }

        // code is read as a string and converted only if it is all digits. "0" gives 0 (success)
        // and "403" gives 403, while "-1" or "E1" fall back to 1 and go to onError. A missing code
        // or msg field throws JSONException, which ends in onFailure.
        try {
            val jsonObj = JSONObject(responseBody)
            val codeStr = jsonObj.getString("code")
            val code = if (TextUtils.isDigitsOnly(codeStr)) codeStr.toInt() else 1

            // Gson maps the whole body, not just a data field, into cls. With code 0 and a null
            // cls nothing is posted, so the caller gets no callback at all.
            if (code == 0) {
                if (cls != null) {
                    val bean = JsonUtils.gson.fromJson(responseBody, cls)
                    mainHandler.post { notifySuccess(callback, bean) }
                }
            } else {
                val msg = jsonObj.getString("msg")
                mainHandler.post { notifyError(callback, code, msg) }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            mainHandler.post { notifyFailure(callback, e) }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            mainHandler.post { notifyFailure(callback, JSONException(e.message)) }
        } finally {
            // Closing here releases the connection after success, error and parse failure alike.
            response.close()
        }
    }

    /**
     * POST 请求（JSON 格式）
     *
     * @param url 请求地址
     * @param body 请求参数
     * @param callback 请求回调
     * @param cls 解析响应数据的对象类型
     */
    fun postJson(
        url: String,
        body: HashMap<String, Any>?,
        callback: RequestCallback?,
        cls: Class<*>?
    ) {
        // Shorthand for post with the JSON media type.
        post(MediaTypes.json(), url, body, callback, cls)
    }

    /**
     * POST 请求
     *
     * @param mediaType 请求类型（JSON / FORM）
     * @param url 请求地址
     * @param body 请求参数
     * @param callback 请求回调
     * @param cls 解析响应数据的对象类型
     */
    fun post(
        mediaType: MediaType = MediaTypes.json(),
        url: String,
        body: HashMap<String, Any>?,
        callback: RequestCallback?,
        cls: Class<*>?
    ) {
        // mediaType is compared for equality with the MediaTypes values, and only those two
        // produce a body, so callers must pass one of them. For JSON, Gson turns a null body into
        // the text null. For form, each value is sent through toString, so 5 becomes "5".
        var requestBody: RequestBody? = null

        if (mediaType == MediaTypes.json()) {
            requestBody = JsonUtils.gson.toJson(body)
                .toRequestBody(mediaType)
        } else if (mediaType == MediaTypes.form()) {
            val builder = FormBody.Builder()
            if (body != null) {
                for ((key, value) in body) {
                    builder.add(key, value.toString())
                }
            }
            requestBody = builder.build()
        }

        val request = Request.Builder()
            .url(url)
            .post(requestBody!!)
            .build()
        // PrintingJsonCallback prints the stack trace of a transport error before reporting it.
        client.newCall(request).enqueue(PrintingJsonCallback(callback, url, cls))
    }

    /**
     * POST 请求（带 Header）
     */
    fun postWithHeaders(
        url: String,
        header: Map<String, String>,
        body: Map<String, String>,
        callback: RequestCallback?,
        cls: Class<*>?
    ) {
        // Always sends JSON, and every header entry is added to the request as given.
        postWithType(MediaTypes.json(), url, header, body, callback, cls)
    }

    /**
     * POST 请求（指定类型和 Header）
     */
    fun postWithType(
        mediaType: MediaType = MediaTypes.json(),
        url: String,
        header: Map<String, String>,
        body: Map<String, Any?>?,
        callback: RequestCallback?,
        cls: Class<*>?
    ) {
        // A body is attached only for the JSON or form media type. For any other type the builder
        // keeps its default GET method and sends no body.
        val builder = Request.Builder()
        builder.url(url)
        for ((key, value) in header) {
            builder.addHeader(key, value)
        }

        var requestBody: RequestBody? = null
        if (mediaType == MediaTypes.json()) {
            requestBody = JsonUtils.gson.toJson(body).toRequestBody(mediaType)
        } else if (mediaType == MediaTypes.form()) {
            val formBodyBuilder = FormBody.Builder()
            if (body != null) {
                for ((key, value) in body) {
                    // A null value is sent as the literal text "null" rather than being skipped.
                    formBodyBuilder.add(key, value?.toString() ?: "null")
                }
            }
            requestBody = formBodyBuilder.build()
        }
        requestBody?.let { builder.post(it) }

        val request = builder.build()
        client.newCall(request).enqueue(NullSafeJsonCallback(callback, url, cls))
    }

    /**
     * POST 请求（带 Token Header）
     */
    fun postWithToken(
        url: String,
        body: Map<String, Any?>?,
        callback: RequestCallback?,
        cls: Class<*>?
    ) {
        // The token is read from preferences on every call, so a newly stored token applies to the
        // next request.
        val header = HashMap<String, String>()
        header["token"] =
            PreferenceUtil.getString(LibApp.getAppContext(), "pref_key_token")
        postWithType(MediaTypes.json(), url, header, body, callback, cls)
    }

    /**
     * 下载回调（通用）
     */
    private class FileDownloadCallback(
        private val callback: DownloadCallback?,
        private val file: File
    ) : Callback {

        /**
         * A transport failure, where no response arrives, reports the same message as a failed
         * status, so a caller cannot tell the two apart by text.
         */
        override fun onFailure(call: Call, e: IOException) {
            mainHandler.post { notifyDownloadError(callback) }
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is copied in reads of up to 2048 bytes, all on OkHttp's worker thread.
            val buf = ByteArray(2048)
            var len: Int
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null

            try {
                // A non-2xx status returns before the file is opened, so no file is created. The
                // finally block still closes the response.
                if (!response.isSuccessful) {
                    mainHandler.post { notifyDownloadFailed(callback) }
                    return
                }
                val total = response.body!!.contentLength()
                var sum: Long = 0
                inputStream = response.body!!.byteStream()
                // FileOutputStream creates file, or truncates it if it already exists.
                fos = FileOutputStream(file)
                // Example: a 5000-byte body with contentLength 5000 might arrive as reads of 2048,
                // 2048 and 904, posting progress 2048, 4096 and 5000 against total 5000.
                while (inputStream.read(buf).also { len = it } != -1) {
                    sum += len.toLong()
                    fos.write(buf, 0, len)
                    // Each update posts the count read so far. total is -1 when the server sends no
                    // length.
                    val progress = sum
                    // Passing the val progress rather than the var sum makes each posted update
                    // carry the count at that moment. A captured var would be read only when the
                    // handler runs.
                    mainHandler.post { notifyDownloadProgress(callback, total, progress) }
                }
                fos.flush()
                // Completion is posted after flush and after every progress message on the same
                // handler, so onSuccess arrives last and sees the whole file.
                mainHandler.post { notifyDownloadComplete(callback, file) }
            } catch (e: IOException) {
                // The partial file is deleted. Otherwise the next downloadFile call would find it
                // and report it as already downloaded.
                file.delete()
                mainHandler.post { notifyDownloadFailed(callback) }
            } finally {
                // Close errors are swallowed so they cannot replace the outcome already posted,
                // and response.close() still runs after them.
                try {
                    inputStream?.close()
                    fos?.close()
                } catch (e: IOException) {
                }
                response.close()
            }
        }

        private fun notifyDownloadError(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }

        private fun notifyDownloadComplete(callback: DownloadCallback?, file: File) {
            callback?.onSuccess(file)
        }

        private fun notifyDownloadFailed(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }

        private fun notifyDownloadProgress(
            callback: DownloadCallback?,
            total: Long,
            sum: Long
        ) {
            callback?.onProgress(total, sum)
        }
    }

    /**
     * 资源下载回调
     */
    private class ResourceDownloadCallback(
        private val callback: DownloadCallback?,
        private val file: File
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // These callbacks use ResourceHttpUtils.getMainHandler(), not this object's.
            ResourceHttpUtils.getMainHandler().post { notifyDownloadError(callback) }
        }

        override fun onResponse(call: Call, response: Response) {
            // The copy loop, progress reporting and cleanup match FileDownloadCallback.
            val buf = ByteArray(2048)
            var len: Int
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null

            try {
                if (!response.isSuccessful) {
                    ResourceHttpUtils.getMainHandler().post { notifyDownloadFailed(callback) }
                    return
                }
                val total = response.body!!.contentLength()
                var sum: Long = 0
                inputStream = response.body!!.byteStream()
                fos = FileOutputStream(file)
                while (inputStream.read(buf).also { len = it } != -1) {
                    sum += len.toLong()
                    fos.write(buf, 0, len)
                    val progress = sum
                    ResourceHttpUtils.getMainHandler().post { notifyDownloadProgress(callback, total, progress) }
                }
                fos.flush()
                ResourceHttpUtils.getMainHandler().post { notifyDownloadComplete(callback, file) }
            } catch (e: IOException) {
                // Deleting the partial file keeps downloadFileWithName from treating it as
                // complete on a later call.
                file.delete()
                ResourceHttpUtils.getMainHandler().post { notifyDownloadFailed(callback) }
            } finally {
                try {
                    inputStream?.close()
                    fos?.close()
                } catch (e: IOException) {
                }
                response.close()
            }
        }

        private fun notifyDownloadError(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }

        private fun notifyDownloadComplete(callback: DownloadCallback?, file: File) {
            callback?.onSuccess(file)
        }

        private fun notifyDownloadFailed(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }

        private fun notifyDownloadProgress(
            callback: DownloadCallback?,
            total: Long,
            sum: Long
        ) {
            callback?.onProgress(total, sum)
        }
    }

    /**
     * 打印异常堆栈的 JSON 回调
     */
    private class PrintingJsonCallback(
        private val callback: RequestCallback?,
        private val url: String,
        private val cls: Class<*>?
    ) : Callback {

        /**
         * This is the only request callback here that prints a transport error before reporting
         * it.
         */
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            mainHandler.post { notifyFailure(callback, e) }
        }

        override fun onResponse(call: Call, response: Response) {
            handleResponse(url, response, cls, callback)
        }

        private fun notifyFailure(callback: RequestCallback?, e: IOException) {
            callback?.onFailure(e)
        }
    }

    /**
     * Null 安全的 JSON 回调
     */
    private class NullSafeJsonCallback(
        private val callback: RequestCallback?,
        private val url: String,
        private val cls: Class<*>?
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // callback may be null; the helper then does nothing, and the response is still passed
            // to handleResponse and closed there.
            mainHandler.post { notifyFailure(callback, e) }
        }

        override fun onResponse(call: Call, response: Response) {
            handleResponse(url, response, cls, callback)
        }

        private fun notifyFailure(callback: RequestCallback?, e: IOException) {
            callback?.onFailure(e)
        }
    }

    /**
     * 简单 JSON 回调
     */
    private class PlainJsonCallback(
        private val callback: RequestCallback,
        private val url: String,
        private val cls: Class<*>?
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // Unlike NullSafeJsonCallback, this requires a non-null callback.
            mainHandler.post { notifyFailure(callback, e) }
        }

        override fun onResponse(call: Call, response: Response) {
            handleResponse(url, response, cls, callback)
        }

        private fun notifyFailure(callback: RequestCallback, e: IOException) {
            callback.onFailure(e)
        }
    }

    /**
     * JSON 解析回调
     */
    private class ParsingCallback(
        private val callback: RequestCallback,
        private val url: String,
        private val cls: Class<*>?
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // Behaves like PlainJsonCallback and is used by getRequest.
            mainHandler.post { notifyFailure(callback, e) }
        }

        override fun onResponse(call: Call, response: Response) {
            handleResponse(url, response, cls, callback)
        }

        private fun notifyFailure(callback: RequestCallback, e: IOException) {
            callback.onFailure(e)
        }
    }

    /**
     * 文件上传回调
     */
    private class UploadCallback(
        private val callback: RequestCallback,
        private val cls: Class<*>?
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // Transport errors from the long-timeout upload client arrive here and are posted to
            // the main thread.
            mainHandler.post { notifyFailure(callback, e) }
        }

        override fun onResponse(call: Call, response: Response) {
            // This parses the reply itself rather than through handleResponse, and it has no
            // empty-body check: an empty string makes the JSONObject constructor throw, which
            // leads to onFailure.
            val responseBody = response.body!!.string()

            try {
                val jsonObj = JSONObject(responseBody)
                // getInt reads code as a JSON number or numeric string, unlike the digits-only
                // string check in handleResponse.
                val code = jsonObj.getInt("code")
                if (code == 0) {
                    // As in handleResponse, code 0 with a null cls posts nothing.
                    if (cls != null) {
                        val bean = JsonUtils.gson.fromJson(responseBody, cls)
                        mainHandler.post { notifySuccess(callback, bean) }
                    }
                } else {
                    // optString yields an empty string when msg is missing, so an error reply
                    // without msg still reaches onError.
                    val msg = jsonObj.optString("msg")
                    mainHandler.post { notifyError(callback, code, msg) }
                }
            } catch (e: JSONException) {
                // A malformed body is logged and reported through onFailure.
                e.printStackTrace()
                mainHandler.post { callback.onFailure(e) }
            } catch (e: JsonParseException) {
                e.printStackTrace()
                mainHandler.post { callback.onFailure(e) }
            } finally {
                response.close()
            }
        }

        private fun notifySuccess(callback: RequestCallback, result: Any?) {
            callback.onSuccess(result!!)
        }

        private fun notifyError(callback: RequestCallback, code: Int, msg: String) {
            // This helper shows every error message as a short toast. The shared notifyError shows
            // a toast only for 403.
            callback.onError(code, msg)
            ToastUtil.showShortText(msg)
        }

        private fun notifyFailure(callback: RequestCallback, e: IOException) {
            callback.onFailure(e)
        }
    }

    /**
     * 通知请求成功
     */
    private fun notifySuccess(callback: RequestCallback?, responseData: Any?) {
        // Runs on the main thread, posted from a parse that has already checked code 0.
        callback?.onSuccess(responseData!!)
    }

    /**
     * 通知请求错误，403 且已登录时提示登录过期
     */
    private fun notifyError(callback: RequestCallback?, code: Int, error: String?) {
        // onError always runs first. For code 403 the long expiry toast appears only while
        // UserSession.token is non-empty; with an empty token only onError runs.
        callback?.onError(code, error!!)
        if (code == 403) {
            if (UserSession.token.isEmpty()) {
                return
            }
            ToastUtil.showLongText("登录已过期，请重新登录")
        }
    }

    /**
     * 通知请求失败
     */
    private fun notifyFailure(callback: RequestCallback?, e: JSONException) {
        // Receives both org.json failures and wrapped Gson failures from handleResponse.
        callback?.onFailure(e)
    }

    /**
     * 上传文件
     *
     * @param url 请求地址
     * @param file 文件
     * @param formParams 表单参数
     * @param callback 请求回调
     * @param cls 解析响应数据的对象类型
     */
    fun uploadFile(
        url: String,
        file: File,
        formParams: Map<String, String>?,
        callback: RequestCallback,
        cls: Class<*>?
    ) {
        val headerParams = HashMap<String, String>()
        // The only HTTP header is token, read from preferences. Entries of formParams become
        // multipart text parts.
        headerParams["token"] =
            PreferenceUtil.getString(LibApp.getAppContext(), "pref_key_token")

        val builder = Request.Builder()
        for ((key, value) in headerParams) {
            builder.addHeader(key, value)
        }

        // A dedicated client is built for each upload with 1000-minute connect, read and write
        // timeouts, replacing OkHttp's 10-second defaults.
        val okHttpClientUpload = OkHttpClient()
            .newBuilder()
            .writeTimeout(1000, TimeUnit.MINUTES)
            .readTimeout(1000, TimeUnit.MINUTES)
            .connectTimeout(1000, TimeUnit.MINUTES)
            .build()

        val fileName: String = if (file.name == null) {
            ToastUtil.showShortText("找不到该文件!")
            ""
        } else {
            file.name
        }

        val formBodyBuilder = MultipartBody.Builder()

        // Entries with a null value are skipped. Text parts are added before the file part, so
        // they come first in the body.
        if (formParams != null) {
            for ((key, value) in formParams) {
                if (value != null) {
                    formBodyBuilder.addFormDataPart(key, value)
                }
            }
        }

        val requestbody = formBodyBuilder
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                fileName,
                file.asRequestBody("*/*".toMediaTypeOrNull())
            )
            .build()

        val request = builder.post(requestbody).url(url).build()
        // UploadCallback handles the reply; no other request uses this client.
        okHttpClientUpload.newCall(request).enqueue(UploadCallback(callback, cls))
    }
}
