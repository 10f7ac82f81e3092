/*
 * Wraps OkHttp for asynchronous GET, POST, multipart upload and file download calls, which report
 * back through RequestCallback or DownloadCallback on the main thread. Each public request method
 * builds a Request, enqueues it and passes an OkHttp Callback subclass that runs on a worker
 * thread. The JSON callbacks feed into parseResponse, which reads the body, checks its "code"
 * field and posts onSuccess, onError or onFailure through mainHandler. The download callbacks
 * stream the body into a file and post progress for each chunk, then a final success or error. The
 * state they share is the client, which only some methods use, and mainHandler, which every post
 * reads at the moment it runs.
 */
package app.util

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import app.api.MediaTypes
import app.api.UserSession
import app.callback.DownloadCallback
import app.callback.RequestCallback
import com.google.gson.JsonParseException
import com.mivadex.common.LibApp
import com.mivadex.common.utils.file.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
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

object HttpUtils {

    /**
     * getWithParams, postWithType and postRequest share this client, and getClient returns it.
     * getRequest, both downloads and uploadFile each build their own client, so settings on this
     * one do not reach them.
     */
    private val client = OkHttpClient()
    /**
     * This is bound to the application's main looper when the object is first used, so the app
     * context must already be available. It is a var so that setMainHandler can replace it, and
     * every callback reads it at post time.
     */
    private var mainHandler = Handler(LibApp.getAppContext().mainLooper)
    private val TAG = "HttpUtilss"


    /**
     * Turns a JSON reply into exactly one outcome at most. A "code" of 0 makes Gson deserialize
     * the whole body into clazz and posts onSuccess. Any other code posts onError with "msg", and
     * parse errors post onFailure. The Callback subclasses call it from onResponse, so it runs off
     * the main thread and each result is posted to mainHandler.
     */
    private fun parseResponse(
        url: String,
        response: Response,
        clazz: Class<*>?,
        callback: RequestCallback?
    ) {
        // This runs on the OkHttp worker thread, which reads the whole body. An empty body is
        // reported to the callback as a failure.
        val responseContent = response.body!!.string()
        if (TextUtils.isEmpty(responseContent)) {
            mainHandler.post { notifyFailure(callback, JSONException("Empty response")) }
            return
        }
        try {
            val jResponse = JSONObject(responseContent)
            // On Android, JSONObject.getString also accepts a numeric value and returns its text,
            // so a code sent as 0 and a code sent as "0" both pass.
            val jCode = jResponse.getString("code")
            // A code containing any non-digit character, such as "-1", is mapped to 1, so it takes
            // the error branch with code 1 instead of its own value.
            val code = if (TextUtils.isDigitsOnly(jCode)) jCode.toInt() else 1
            if (code == 0) {
                // When clazz is null, a code-0 reply posts nothing, so the caller receives neither
                // success nor error.
                if (clazz != null) {
                    val viewResponse =
                        JsonUtils.gson.fromJson(responseContent, clazz)
                    mainHandler.post { notifySuccess(callback, viewResponse) }
                }
            } else {
                // getString throws if "msg" is missing, so an error reply without a message ends
                // up in onFailure instead of onError.
                val message = jResponse.getString("msg")
                mainHandler.post { notifyError(callback, code, message) }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            mainHandler.post { notifyFailure(callback, e) }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            mainHandler.post { notifyFailure(callback, JSONException(e.toString())) }
        } finally {
            // The response is closed on every path through the try, after the outcome has been
            // posted.
            response.close()
        }

    }

    private fun notifySuccess(callback: RequestCallback?, viewResponse: Any) {
        callback?.onSuccess(viewResponse)
    }

    /**
     * Passes the server code to the caller first. For code 403 it then shows a long toast, but
     * only while UserSession.token is non-empty, so no toast appears when no token is stored.
     */
    private fun notifyError(callback: RequestCallback?, code: Int, message: String) {

        callback?.onError(code, message)
        if (code == 403) {
            if (UserSession.token.isNotEmpty()) {
                ToastUtil.showLongText("登录已过期，请重新登录")
            }
        }
    }

    private fun notifyFailure(callback: RequestCallback?, e: JSONException) {
        callback?.onFailure(e)
    }

    fun downloadFile(fileUrl: String, callback: DownloadCallback?) {
        val uri = Uri.parse(fileUrl)
        var fileName: String? = uri.lastPathSegment
        val path: String = FileUtil.getFilePath(fileName!!)
        val file = File(path)
        if (file.exists()) {

            callback?.onSuccess(file)
            return
        }
        val okHttpClient = OkHttpClient()
        okHttpClient.newCall(
            Request.Builder()
                .url(fileUrl).build()
        )
            .enqueue(UrlDownloadCallback(callback, file))
    }

    /**
     * Follows the same check-then-download flow as downloadFile, but the caller chooses the file
     * name, so the URL does not need a usable path segment.
     */
    fun downloadNamedFile(fileUrl: String, fileName: String, callback: DownloadCallback?) {

        val file = File(FileUtil.getFilePath(fileName))
        if (file.exists()) {
            callback?.onSuccess(file)
            return
        }
        val okHttpClient = OkHttpClient()
        okHttpClient.newCall(
            Request.Builder().url(fileUrl)
                .build()
        ).enqueue(FileNameDownloadCallback(callback, file))
    }

    /**
     * Builds the query string by hand and enqueues a GET on a new client. For url "a?x=1" with
     * {k=v}, the buffer grows to "a?x=1&k=v&" and the trailing "&" is removed, giving "a?x=1&k=v".
     * For url "a" the result is "a?k=v". When params is null, the url is used unchanged.
     */
    fun getRequest(
        url: String,
        params: Map<String, String>?,
        callback: RequestCallback,
        clazz: Class<*>
    ) {
        val builder = StringBuffer()
        builder.append(url)
        if (params != null) {
            if (url.contains("?")) {
                // A separator is added only when the url does not already end in "?". The check
                // uses the first "?" in the string.
                if (builder.indexOf("?") != builder.length - 1) {
                    builder.append("&")
                }
            } else {
                builder.append("?")
            }
            for (key in params.keys) {
                val value = params[key]
                // Keys and values are percent-encoded before being appended.
                builder.append(Uri.encode(key)).append("=").append(Uri.encode(value)).append("&")
            }
            // This removes the last "&" in the buffer, which is the one after the final pair. With
            // an empty map it removes the "&" added above for a url like "a?x=1", but "a" still
            // becomes "a?".
            if (builder.indexOf("&") != -1) {
                builder.deleteCharAt(builder.lastIndexOf("&"))
            }
        }
        OkHttpClient().newCall(Request.Builder().get().url(builder.toString()).build())
            .enqueue(ObjectCallback(callback, url, clazz))
    }

    /**
     * Builds the query the same way as getRequest, but params must be non-null. It also adds any
     * headers, uses the shared client and hands the reply to ListCallback. Every header value must
     * be non-null, or the !! throws before anything is sent.
     */
    fun getWithParams(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>,
        callback: RequestCallback,
        clazz: Class<*>
    ) {
        val builder = StringBuffer()
        builder.append(url)
        if (url.contains("?")) {
            if (builder.indexOf("?") != builder.length - 1) {
                builder.append("&")
            }
        } else {
            builder.append("?")
        }
        for (key in params.keys) {
            val value = params[key]
            builder.append(Uri.encode(key)).append("=").append(Uri.encode(value)).append("&")
        }
        if (builder.indexOf("&") != -1) {
            builder.deleteCharAt(builder.lastIndexOf("&"))
        }
        val request = Request.Builder()
        // When the request is built below, this url is replaced by the url that includes the
        // query.
        request.url(url)
        if (headers != null) {
            for (key in headers.keys) {
                val value = headers[key]
                request.addHeader(key, value!!)
            }
        }
        client.newCall(request.get().url(builder.toString()).build())
            .enqueue(ListCallback(callback, url, clazz))
    }


    /**
     * Shortcut for postWithType with the JSON media type.
     */
    fun postJson(
        url: String,
        params: HashMap<String, Any>?,
        callback: RequestCallback?,
        clazz: Class<*>?
    ) {
        postWithType(MediaTypes.json(), url, params, callback, clazz)
    }


    /**
     * Encodes params either as a Gson JSON object or as form fields using each value's toString.
     * The choice comes from comparing type with MediaTypes.json() and MediaTypes.form(). It then
     * posts through the shared client, and FormCallback handles the reply. type must equal one of
     * those two, or body stays null and the !! below throws on the calling thread.
     */
    fun postWithType(
        type: MediaType = MediaTypes.json(),
        url: String,
        params: HashMap<String, Any>?,
        callback: RequestCallback?,
        clazz: Class<*>?
    ) {
        var body: RequestBody? = null
        if (type == MediaTypes.json()) {
            // Gson serializes a null map as the text "null".
            val json = JsonUtils.gson.toJson(params)
            body = json.toRequestBody(type)
        } else if (type == MediaTypes.form()) {
            val formBuilder = FormBody.Builder()
            if (params != null) {
                for ((key, value) in params) {
                    formBuilder.add(key, value.toString())

                }
            }
            body = formBuilder.build()
        }
        client.newCall(
            Request.Builder().url(url).post(body!!).build()
        ).enqueue(FormCallback(callback, url, clazz))
    }

    fun postWithHeaders(
        url: String,
        headers: Map<String, String>,
        params: Map<String, String>,
        callback: RequestCallback?,
        clazz: Class<*>?
    ) {
        postRequest(MediaTypes.json(), url, headers, params, callback, clazz)
    }

    /**
     * Adds a "token" header read from preferences under "pref_key_token", then posts params as
     * JSON through postRequest.
     */
    fun postWithToken(
        url: String,
        params: Map<String, Any?>?,
        callback: RequestCallback?,
        clazz: Class<*>?
    ) {
        val headers = hashMapOf<String, String>()
        headers["token"] = PreferenceUtil.getString(LibApp.getAppContext(), "pref_key_token")
        postRequest(MediaTypes.json(), url, headers, params, callback, clazz)
    }

    /**
     * 默认json
     */
    fun postRequest(
        type: MediaType = MediaTypes.json(),
        url: String,
        headers: Map<String, String>,
        params: Map<String, *>?,
        callback: RequestCallback?,
        clazz: Class<*>?
    ) {
        // Headers are added with addHeader, so repeated names are kept, not replaced, and each
        // value must be non-null.
        val request = Request.Builder()
        request.url(url)
        for (key in headers.keys) {
            val value = headers[key]
            request.addHeader(key, value!!)
        }
        var body: RequestBody? = null
        if (type == MediaTypes.json()) {
            val json = JsonUtils.gson.toJson(params)
            body = json.toRequestBody(type)
        } else if (type == MediaTypes.form()) {
            val formBuilder = FormBody.Builder()
            if (params != null) {
                for ((key, value) in params) {
                    // A null value is sent as the literal text "null", so {a=null} becomes the
                    // form field a=null.
                    formBuilder.add(key, value?.toString() ?: "null")
                }
            }
            body = formBuilder.build()
        }
        // Here a type other than JSON or form is tolerated, unlike in postWithType. No post() is
        // applied, so OkHttp sends the request as a GET with no body.
        if (body != null) {
            request.post(body)
        }
        // HeaderCallback sends the reply through parseResponse, the same as the other JSON
        // callers.
        client.newCall(request.build()).enqueue(HeaderCallback(callback, url, clazz))
    }

    /**
     * Callback for getRequest. Network failures are posted to the main thread as onFailure with
     * the IOException. Any response that arrives goes to parseResponse whatever its HTTP status,
     * so only the JSON envelope decides the outcome.
     */
    class ObjectCallback(callback: RequestCallback, url: String, clazz: Class<*>) : Callback {
        private val callback: RequestCallback = callback
        private val url: String = url
        private val clazz: Class<*> = clazz

        override fun onFailure(call: Call, e: IOException) {
            Log.i(TAG, "e" + e.cause?.stackTrace + e.message)
            mainHandler.post { notifyFailure(callback, e) }
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            parseResponse(url, response, clazz, callback)
        }

        private fun notifyFailure(callback: RequestCallback, e: IOException) {
            callback.onFailure(e)
        }
    }

    /**
     * Handles replies the same way as ObjectCallback and is used by getWithParams.
     */
    class ListCallback(callback: RequestCallback, url: String, clazz: Class<*>) : Callback {
        private val callback: RequestCallback = callback
        private val url: String = url
        private val clazz: Class<*> = clazz

        override fun onFailure(call: Call, e: IOException) {
            e.message?.let { Log.i(TAG, it) }
            mainHandler.post { notifyFailure(callback, e) }
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            parseResponse(url, response, clazz, callback)
        }

        private fun notifyFailure(callback: RequestCallback, e: IOException) {
            callback.onFailure(e)
        }
    }

    /**
     * Works like ObjectCallback, except that callback and clazz may be null. When callback is
     * null, every outcome is dropped without notice.
     */
    class FormCallback(
        callback: RequestCallback?,
        url: String,
        clazz: Class<*>?
    ) : Callback {
        private val callback: RequestCallback? = callback
        private val url: String = url
        private val clazz: Class<*>? = clazz

        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            e.message?.let { Log.i(TAG, it) }
            mainHandler.post { notifyFailure(callback, e) }
        }

        @Throws(IOException::class)
        override fun onResponse(
            call: Call,
            response: Response
        ) {
            parseResponse(url, response, clazz, callback)
        }

        private fun notifyFailure(callback: RequestCallback?, e: IOException) {
            callback?.onFailure(e)
        }
    }

    /**
     * Works the same as FormCallback and is used by postRequest.
     */
    class HeaderCallback(callback: RequestCallback?, url: String, clazz: Class<*>?) : Callback {
        private val callback: RequestCallback? = callback
        private val url: String = url
        private val clazz: Class<*>? = clazz

        override fun onFailure(call: Call, e: IOException) {
            e.message?.let { Log.i(TAG, it) }
            mainHandler.post { notifyFailure(callback, e) }
        }

        @Throws(IOException::class)
        override fun onResponse(
            call: Call,
            response: Response
        ) {
            parseResponse(url, response, clazz, callback)
        }

        private fun notifyFailure(callback: RequestCallback?, e: IOException) {
            callback?.onFailure(e)
        }
    }



    fun uploadFile(
        url: String,
        file: File,
        appendParams: Map<String, String>?,
        callback: RequestCallback,
        clazz: Class<*>?
    ) {
        val headers = hashMapOf<String, String>()
        headers["token"] = PreferenceUtil.getString(LibApp.getAppContext(), "pref_key_token")
        val requestBuilder = Request.Builder()
        for (key in headers.keys) {
            val value = headers[key]
            requestBuilder.addHeader(key, value!!)
        }
        val httpClient: OkHttpClient = OkHttpClient().newBuilder().writeTimeout(1000, TimeUnit.MINUTES)
            .readTimeout(1000, TimeUnit.MINUTES).connectTimeout(1000, TimeUnit.MINUTES).build()
        var fileName = ""
        if (file.name == null) {
            ToastUtil.showShortText("找不到该文件!")
        } else {
            fileName = file.name
        }
        val builder = MultipartBody.Builder()

        // Entries with null values are skipped and add no part.
        if (appendParams != null) {
            for (key in appendParams.keys) {
                val value = appendParams[key]
                if (value != null) {
                    builder.addFormDataPart(key, value)
                }
            }
        }
        httpClient.newCall(
            requestBuilder.post(
                builder.setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "file", fileName,
                        file.asRequestBody("*/*".toMediaTypeOrNull())
                    )
                    .build()
            ).url(url).build()
        ).enqueue(UploadCallback(callback, clazz))
    }

    /**
     * Parses the upload reply itself instead of using parseResponse. It logs the raw body and
     * reads the code as a number. On error it uses optString, so a missing "msg" gives an empty
     * message instead of a failure. Its notifyError also shows that message as a short toast.
     */
    class UploadCallback(
        private val callback: RequestCallback,
        private val clazz: Class<*>?
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            e.message?.let { Log.i(TAG, it) }
            mainHandler.post { notifyFailure(callback, e) }
        }

        override fun onResponse(call: Call, response: Response) {
            // The whole body is read on the worker thread before parsing begins.
            val jsonString = response.body!!.string()
            Log.d(TAG, jsonString)
            try {
                val json = JSONObject(jsonString)
                // Unlike parseResponse, the code must be a JSON number here. A non-numeric code,
                // or any other JSONException, is logged and reported through onFailure.
                val code = json.getInt("code")
                if (code == 0) {
                    if (clazz != null) {
                        val viewResponse: Any =
                            JsonUtils.gson.fromJson(jsonString, clazz)
                        mainHandler.post { notifySuccess(callback, viewResponse) }
                    }
                } else {
                    val msg = json.optString("msg")
                    mainHandler.post { notifyError(callback, code, msg) }
                }
            } catch (e: JSONException) {
                e.message?.let { Log.i(TAG, it) }
                e.printStackTrace()
                mainHandler.post { callback.onFailure(e) }
            } catch (e: JsonParseException) {
                // Gson's exception is passed to onFailure as it is, not wrapped in a JSONException
                // as parseResponse does.
                e.printStackTrace()
                mainHandler.post { callback.onFailure(e) }
            } finally {
                response.close()
            }
        }

        private fun notifyFailure(callback: RequestCallback, e: IOException) {
            callback.onFailure(e)
        }

        private fun notifySuccess(callback: RequestCallback, viewResponse: Any) {
            callback.onSuccess(viewResponse)
        }

        private fun notifyError(callback: RequestCallback, code: Int, message: String) {
            callback.onError(code, message)
            ToastUtil.showShortText(message)
        }
    }

    /**
     * Streams a download into the given file on the OkHttp worker thread and posts every outcome
     * to the main handler. A non-2xx status posts onError and leaves the file untouched. A read or
     * write error deletes the partial file, so the exists() check in downloadFile cannot later
     * take it for a finished download.
     */
    class UrlDownloadCallback internal constructor(base: DownloadCallback?, file: File) : Callback {
        private val callback: DownloadCallback?
        private val file: File?

        init {
            this.callback = base
            this.file = file
        }

        override fun onFailure(call: Call, e: IOException) {
            Log.i(TAG, e.toString())
            getMainHandler().post(Runnable { notifyDownloadFailed(callback) })
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // The body is read in chunks of at most 2048 bytes, with one onProgress post per
            // chunk. A 5000-byte body read in full chunks reports progress of 2048, 4096 and then
            // 5000.
            val BUFFER_SIZE = 1024 * 2
            val buf = ByteArray(BUFFER_SIZE)
            var len = 0
            var inputStream: InputStream? = null
            var os: FileOutputStream? = null
            try {
                if (!response.isSuccessful) {
                    getMainHandler().post(Runnable { notifyDownloadFailed(callback) })
                    return
                }
                // contentLength is -1 when the server sends no length, and onProgress receives
                // that value unchanged.
                val total: Long = response.body!!.contentLength()
                Log.i(TAG, "total------>$total")
                var current: Long = 0
                inputStream = response.body!!.byteStream()
                os = FileOutputStream(file)
                while (inputStream!!.read(buf).also { len = it } != -1) {
                    current += len.toLong()
                    os.write(buf, 0, len)
                    // A fresh val for each chunk gives each posted Runnable its own count.
                    // Capturing the var current instead would report whatever value it holds when
                    // the Runnable runs.
                    val progress = current
                    getMainHandler().post(Runnable {
                        notifyProgress(callback, total, progress)
                    })
                }
                os.flush()
                // This is posted after flush. Handler posts run in order, so onSuccess follows
                // the last onProgress.
                getMainHandler().post(Runnable { notifyDownloadComplete(callback, file!!) })
            } catch (e: IOException) {
                Log.i(TAG, e.toString())
                file?.delete()
                getMainHandler().post(Runnable { notifyWriteFailed(callback) })
            } finally {
                try {
                    inputStream?.close()
                    os?.close()
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                }
                // The response is closed even after the early return for a failed status.
                response.close()
            }
        }

        private fun notifyProgress(callback: DownloadCallback?, total: Long, current: Long) {
            callback?.onProgress(total, current)
        }

        private fun notifyDownloadComplete(callback: DownloadCallback?, file: File) {
            callback?.onSuccess(file)
        }

        private fun notifyDownloadFailed(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }

        private fun notifyWriteFailed(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }
    }

    /**
     * Follows the same streaming, progress and cleanup rules as UrlDownloadCallback and is used by
     * downloadNamedFile.
     */
    class FileNameDownloadCallback internal constructor(base: DownloadCallback?, file: File) :
        Callback {
        private val callback: DownloadCallback?
        private val file: File?

        init {
            this.callback = base
            this.file = file
        }

        override fun onFailure(call: Call, e: IOException) {
            Log.i(TAG, e.toString())
            getMainHandler().post(Runnable { notifyDownloadFailed(callback) })
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val BUFFER_SIZE = 1024 * 2
            val buf = ByteArray(BUFFER_SIZE)
            var len = 0
            var inputStream: InputStream? = null
            var os: FileOutputStream? = null
            try {
                if (!response.isSuccessful) {
                    getMainHandler().post(Runnable { notifyDownloadFailed(callback) })
                    return
                }
                val total: Long = response.body!!.contentLength()
                Log.i(TAG, "total------>$total")
                var current: Long = 0
                inputStream = response.body!!.byteStream()
                os = FileOutputStream(file)
                while (inputStream!!.read(buf).also { len = it } != -1) {
                    current += len.toLong()
                    os.write(buf, 0, len)
                    val progress = current
                    getMainHandler().post(Runnable { notifyProgress(callback, total, progress) })
                }
                os.flush()
                getMainHandler().post(Runnable { notifyDownloadComplete(callback, file!!) })
            } catch (e: IOException) {
                Log.i(TAG, e.toString())
                file?.delete()
                getMainHandler().post(Runnable { notifyWriteFailed(callback) })
            } finally {
                try {
                    inputStream?.close()
                    os?.close()
                } catch (e: IOException) {
                    Log.i(TAG, e.toString())
                }
                response.close()
            }
        }

        private fun notifyProgress(callback: DownloadCallback?, total: Long, current: Long) {
            callback?.onProgress(total, current)
        }

        private fun notifyDownloadComplete(callback: DownloadCallback?, file: File) {
            callback?.onSuccess(file)
        }

        private fun notifyDownloadFailed(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }

        private fun notifyWriteFailed(callback: DownloadCallback?) {
            callback?.onError("下载失败")
        }
    }

    /**
     * Returns only the shared client. Requests from getRequest, the downloads and uploadFile do
     * not go through it.
     */
    fun getClient(): OkHttpClient {
        return client
    }

    fun getMainHandler(): Handler {
        return mainHandler
    }

    /**
     * The new handler is used for all later posts, including posts from requests already in
     * flight, because every callback reads mainHandler when it posts.
     */
    fun setMainHandler(mainHandler: Handler) {
        HttpUtils.mainHandler = mainHandler
    }

    fun getTag(): String {
        return TAG
    }
}
