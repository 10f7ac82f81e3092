/*
 * Wraps one shared OkHttp client in builder-style request objects that send asynchronous GET,
 * POST, PUT and DELETE calls and deliver each reply to a callback on the main thread. A caller
 * creates a RequestParams, RequestParamsOher or RequestParamsDeepseek, fills in headers, params,
 * tag and media type, then calls build. Build adds the object-wide globalHeaders and globalParams,
 * encodes the params as a query string, a JSON body or a form body, and enqueues the call. OkHttp
 * delivers the response on a worker thread, where handleResult, handleResultOther or
 * handleResultDeepseek read the body and decide the outcome from its code field, its created field
 * or whether it is non-empty; they post the result through GlobalScope on Dispatchers.Main.
 * Downloads, multipart uploads and cancellation by tag or in bulk use the same client and its
 * dispatcher.
 */
package com.mivadex.common.utils.network

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.mivadex.common.extentions.getPreferences
import app.callback.DownloadCallback
import http.HttpCallback
import deepseek.DeepseekCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * All state here is process-wide: every request built anywhere reads the same client, media types
 * and global maps at the moment its build runs.
 */
object OkHttpUtils {

    val TAG = "OkHttpUtils"
    /**
     * Base client with OkHttp's default timeouts. The request builders derive a client from it
     * with newBuilder, which in OkHttp shares this client's dispatcher and connection pool, so
     * cancelAll and cancelByTag also reach those derived calls. downloadFile uses it directly.
     */
    val client = OkHttpClient()
    /**
     * These are the reference values for the when in every buildPost, buildPut and buildDelete. A
     * request's mediaType must equal one of these two, because any other value leaves the body
     * null and the following !! throws a NullPointerException before anything is sent.
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    val formMediaType = "application/x-www-form-urlencoded".toMediaTypeOrNull()!!
    /**
     * Insertion-ordered maps applied to every request at build time, not when the request object
     * is created, so an entry added later affects only requests built afterwards; values are sent
     * through toString.
     */
    val globalHeaders = linkedMapOf<String, Any>()
    val globalParams = linkedMapOf<String, Any>()

    /**
     * Both return OkHttpUtils itself, so calls can be chained; putting an existing key replaces
     * its value.
     */
    fun addGlobalParam(key: String, value: Any) = apply { globalParams[key] = value }
    fun addGlobalHeader(key: String, value: Any) = apply { globalHeaders[key] = value }

    /**
     * These factories only choose the request class and the method string; nothing is sent until
     * build is called on the result.
     */
    fun getParams(url: String) = RequestParams(url, "GET")
    fun deleteParams(url: String) = RequestParams(url, "DELETE")
    fun postParams(url: String) = RequestParams(url, "POST")
    fun putParams(url: String) = RequestParams(url, "PUT")
    /**
     * postOtherParams responses are judged by handleResultOther, and deepseekParams responses are
     * delivered as raw text by handleResultDeepseek; both classes support only POST and GET in
     * build.
     */
    fun postOtherParams(url: String) = OkHttpUtils.RequestParamsOher(url, "POST")
    fun deepseekParams(url: String) = OkHttpUtils.RequestParamsDeepseek(url, "POST")
    /**
     * Delegates to RequestParams.build. It is inline with reified T so that T::class.java can be
     * captured for Gson; only the raw class survives, so a generic T such as a List of some type
     * loses its element type.
     */
    inline fun <reified T> build(params: RequestParams, callback: HttpCallback<T>?) = params.build(callback)
    /**
     * Collects one request's settings. The method is chosen by comparing the exact requestType
     * string, and build recognises only "GET", "POST", "PUT" and "DELETE", doing nothing at all
     * for any other value.
     */
    class RequestParams(val url: String, val requestType: String) {
        val headers = hashMapOf<String, Any>()
        val params = hashMapOf<String, Any>()
        // Attached to the OkHttp Request so that cancelByTag can find the call while it is queued
        // or running; a null tag leaves the call unreachable by tag.
        var tag: Any? = null
        // Defaults to JSON. GET ignores this value because it sends params in the query string.
        var mediaType: MediaType = jsonMediaType
        // A null value is skipped, so the key is not sent at all rather than being sent as null.
        fun addParam(key: String, value: Any?) = apply { value?.let { params[key] = it } }
        // A null map is ignored; incoming entries overwrite same-named params already added.
        fun addParams(params: HashMap<String, Any>?) = apply { params?.let { this.params.putAll(it) } }
        fun addHeader(key: String, value: Any) = apply { headers[key] = value }
        fun addHeaders(headers: HashMap<String, Any>?) = apply { headers?.let { this.headers.putAll(it) } }

        fun mediaType(mediaType: MediaType) = apply { this.mediaType = mediaType }

        fun tag(tag: Any?) = apply { this.tag = tag }

        // Global headers go in first, then this request's headers, both through addHeader, so a
        // name present in both is sent twice rather than replaced. The body follows mediaType. For
        // JSON, globalParams are merged into params, where a global value overwrites a same-named
        // request param, and the map is serialized as one JSON object. For form, global pairs are
        // added before request pairs, so a shared name appears twice.
        fun buildPost(builder: Request.Builder): Call {
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val requestBody = when (mediaType) {
                jsonMediaType -> {
                    // The merge writes into params itself, so the global keys remain in this
                    // object after build.
                    if (globalParams.isNotEmpty()) {
                        params.putAll(globalParams)
                    }
                    // The whole params map, including any merged global entries, becomes the
                    // single JSON object sent as the body.
                    val jsonString = GsonHolder.gson.toJson(params)
                    jsonString.toRequestBody(mediaType)
                }
                formMediaType -> {
                    val formBody = FormBody.Builder()
                    globalParams.forEach {
                        formBody.add(it.key, it.value.toString())
                    }
                    params.forEach { formBody.add(it.key, it.value.toString()) }
                    formBody.build()
                }
                else -> null
            }
            // Every call gets its own client copy with 1000-minute write, read and connect
            // timeouts. The tag set here is the value cancelByTag later compares.
            val request = builder.post(requestBody!!).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }

        // Uses the same header order and body rules as buildPost, but sends with the PUT method.
        fun buildPut(builder: Request.Builder): Call {
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }

            val requestBody = when (mediaType) {
                jsonMediaType -> {
                    if (globalParams.isNotEmpty()) {
                        params.putAll(globalParams)
                    }
                    val jsonString = GsonHolder.gson.toJson(params)
                    jsonString.toRequestBody(mediaType)
                }
                formMediaType -> {
                    val formBody = FormBody.Builder()
                    globalParams.forEach {
                        formBody.add(it.key, it.value.toString())
                    }
                    params.forEach { formBody.add(it.key, it.value.toString()) }
                    formBody.build()
                }
                else -> null
            }
            val request = builder.put(requestBody!!).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }

        // Same as buildPost but sent with DELETE, so a DELETE always carries a body built from
        // params and globalParams, even when both maps are empty.
        fun buildDelete(builder: Request.Builder): Call {
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val requestBody = when (mediaType) {
                jsonMediaType -> {
                    if (globalParams.isNotEmpty()) {
                        params.putAll(globalParams)
                    }
                    val jsonString = GsonHolder.gson.toJson(params)
                    jsonString.toRequestBody(mediaType)
                }
                formMediaType -> {
                    val formBody = FormBody.Builder()
                    globalParams.forEach {
                        formBody.add(it.key, it.value.toString())
                    }
                    params.forEach { formBody.add(it.key, it.value.toString()) }
                    formBody.build()
                }
                else -> null
            }
            val request = builder.delete(requestBody!!).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }

        fun buildGet(builder: Request.Builder): Call {
            val fullUrl = StringBuffer()
            fullUrl.append(url)
            // A url that already holds a query gets '&' before the new pairs unless it ends with
            // '?'. For example, "h/p?x=1" with {y=2} yields "h/p?x=1&y=2".
            if (url.contains("?")) {
                if (fullUrl.indexOf("?") != fullUrl.length - 1) {
                    fullUrl.append("&")
                }
            } else {
                fullUrl.append("?")
            }

            // Global values overwrite same-named request params here too, and the merge stays in
            // params.
            if (globalParams.isNotEmpty()) {
                params.putAll(globalParams)
            }
            params.forEach {
                fullUrl.append(it.key).append("=").append(URLEncoder.encode(it.value.toString(), "UTF-8")).append("&")
            }
            // Removes the last '&', which is the trailing one whenever a param was appended or the
            // url received '&' above. With no params at all, a bare trailing '?' is dropped
            // instead, so "h/p" and "h/p?" both end as "h/p".
            if (fullUrl.contains("&")) {
                fullUrl.deleteCharAt(fullUrl.lastIndexOf("&"))
            } else if (fullUrl.endsWith("?")) {
                fullUrl.deleteCharAt(fullUrl.length - 1)
            }
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            // This url replaces the plain url that build set on the builder.
            val request = builder.get().url(fullUrl.toString()).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }

        // Creates the builder and lets the matching buildX method add headers, body and url, then
        // enqueues the call. onResponse runs on an OkHttp worker thread and hands the raw Response
        // to handleResult, which reads the body there and switches to the main thread only to
        // invoke the callback. onFailure is skipped for cancelled calls, so cancelAll and
        // cancelByTag end a request with no callback at all.
        inline fun <reified T> build(callback: HttpCallback<T>?) {
            val builder = Request.Builder()
            // Only buildGet replaces this url, with the one carrying the query string.
            builder.url(url)
            if (requestType == "POST") {
                val call = buildPost(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            } else if (requestType == "GET") {
                val call = buildGet(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            } else if (requestType == "PUT") {
                val call = buildPut(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            } else if (requestType == "DELETE") {
                val call = buildDelete(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResult(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            }
        }

        // Rewrites a request to carry the stored token. The body is cast to FormBody, so any
        // request whose body is not a FormBody makes this cast throw. An empty stored token leaves
        // the headers untouched. header replaces any existing token header instead of adding a
        // second one, and the rebuilt request is always a POST with the same form body.
        inner class TokenInterceptor : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val formBody: FormBody = request.body as FormBody
                val builder = request.newBuilder()
                val token: String = this.getPreferences().getString("pref_key_token", "").toString()

                if (!TextUtils.isEmpty(token)) {
                    builder.header("token", token)
                }
                val newHeadersRequest: Request = builder.post(formBody).build()
                return chain.proceed(newHeadersRequest)
            }

        }

    }

    /**
     * Same builder as RequestParams, but build accepts only POST and GET and passes the response
     * to handleResultDeepseek, which gives the body text to a DeepseekCallback without parsing it.
     */
    class RequestParamsDeepseek(val url: String, val requestType: String) {
        val headers = hashMapOf<String, Any>()


        val params = hashMapOf<String, Any>()
        var tag: Any? = null
        var mediaType: MediaType = jsonMediaType
        /**
         * Unlike RequestParams.addParam, the value here cannot be null.
         */
        fun addParam(key: String, value: Any) = apply { params[key] = value }

        fun addParams(params: HashMap<String, Any>?) = apply { params?.let { this.params.putAll(it) } }
        fun addHeader(key: String, value: Any) = apply { headers[key] = value }
        fun addHeaders(headers: HashMap<String, Any>?) = apply { headers?.let { this.headers.putAll(it) } }

        fun mediaType(mediaType: MediaType) = apply { this.mediaType = mediaType }

        fun tag(tag: Any?) = apply { this.tag = tag }

        /**
         * Performs the same token rewriting as RequestParams.TokenInterceptor, including the
         * FormBody cast and the forced POST.
         */
        inner class TokenInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val formBody: FormBody = request.body as FormBody
                val builder = request.newBuilder()
                val token: String = this.getPreferences().getString("pref_key_token", "").toString()

                if (!TextUtils.isEmpty(token)) {
                    builder.header("token", token)
                }
                val newHeadersRequest: Request = builder.post(formBody).build()
                return chain.proceed(newHeadersRequest)
            }
        }

        /**
         * Identical to RequestParams.buildPost: global headers then local headers, a JSON or form
         * body chosen by mediaType, and a 1000-minute-timeout client derived from client.
         */
        fun buildPost(builder: Request.Builder): Call {
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val requestBody = when (mediaType) {
                jsonMediaType -> {
                    if (globalParams.isNotEmpty()) {
                        params.putAll(globalParams)
                    }
                    val jsonString = GsonHolder.gson.toJson(params)
                    jsonString.toRequestBody(mediaType)
                }
                formMediaType -> {
                    val formBody = FormBody.Builder()
                    globalParams.forEach {
                        formBody.add(it.key, it.value.toString())
                    }
                    params.forEach { formBody.add(it.key, it.value.toString()) }
                    formBody.build()
                }
                else -> null
            }
            val request = builder.post(requestBody!!).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }


        /**
         * Identical query building to RequestParams.buildGet, with global params overwriting
         * same-named request params.
         */
        fun buildGet(builder: Request.Builder): Call {
            val fullUrl = StringBuffer()
            fullUrl.append(url)
            if (url.contains("?")) {
                if (fullUrl.indexOf("?") != fullUrl.length - 1) {
                    fullUrl.append("&")
                }
            } else {
                fullUrl.append("?")
            }

            if (globalParams.isNotEmpty()) {
                params.putAll(globalParams)
            }
            params.forEach {
                fullUrl.append(it.key).append("=").append(URLEncoder.encode(it.value.toString(), "UTF-8")).append("&")
            }
            if (fullUrl.contains("&")) {
                fullUrl.deleteCharAt(fullUrl.lastIndexOf("&"))
            } else if (fullUrl.endsWith("?")) {
                fullUrl.deleteCharAt(fullUrl.length - 1)
            }
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val request = builder.get().url(fullUrl.toString()).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }

        /**
         * Any requestType other than POST or GET is ignored silently. T reaches
         * handleResultDeepseek only as a Class argument; the value delivered to the callback is
         * the body string.
         */
        inline fun <reified T> build(callback: DeepseekCallback<T>?) {
            val builder = Request.Builder()
            builder.url(url)
            if (requestType == "POST") {
                val call = buildPost(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResultDeepseek(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            } else if (requestType == "GET") {
                val call = buildGet(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResultDeepseek(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            }
        }

    }

    /**
     * Same builder again, but responses are judged by handleResultOther, whose success test uses
     * the created field instead of code.
     */
    class RequestParamsOher(val url: String, val requestType: String) {
        val headers = hashMapOf<String, Any>()
        val params = hashMapOf<String, Any>()
        var tag: Any? = null
        var mediaType: MediaType = jsonMediaType
        fun addParam(key: String, value: Any) = apply { params[key] = value }

        fun addParams(params: HashMap<String, Any>?) = apply { params?.let { this.params.putAll(it) } }
        fun addHeader(key: String, value: Any) = apply { headers[key] = value }
        fun addHeaders(headers: HashMap<String, Any>?) = apply { headers?.let { this.headers.putAll(it) } }

        fun mediaType(mediaType: MediaType) = apply { this.mediaType = mediaType }

        fun tag(tag: Any?) = apply { this.tag = tag }

        /**
         * Uses the same header order and JSON or form body rules as RequestParams.buildPost.
         */
        fun buildPost(builder: Request.Builder): Call {
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val requestBody = when (mediaType) {
                jsonMediaType -> {
                    if (globalParams.isNotEmpty()) {
                        params.putAll(globalParams)
                    }
                    val jsonString = GsonHolder.gson.toJson(params)
                    jsonString.toRequestBody(mediaType)
                }
                formMediaType -> {
                    val formBody = FormBody.Builder()
                    globalParams.forEach {
                        formBody.add(it.key, it.value.toString())
                    }
                    params.forEach { formBody.add(it.key, it.value.toString()) }
                    formBody.build()
                }
                else -> null
            }
            val request = builder.post(requestBody!!).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }


        /**
         * Uses the same query building as RequestParams.buildGet, including the trailing-separator
         * cleanup.
         */
        fun buildGet(builder: Request.Builder): Call {
            val fullUrl = StringBuffer()
            fullUrl.append(url)
            if (url.contains("?")) {
                if (fullUrl.indexOf("?") != fullUrl.length - 1) {
                    fullUrl.append("&")
                }
            } else {
                fullUrl.append("?")
            }
            if (globalParams.isNotEmpty()) {
                params.putAll(globalParams)
            }
            params.forEach {
                fullUrl.append(it.key).append("=").append(URLEncoder.encode(it.value.toString(), "UTF-8")).append("&")
            }
            if (fullUrl.contains("&")) {
                fullUrl.deleteCharAt(fullUrl.lastIndexOf("&"))
            } else if (fullUrl.endsWith("?")) {
                fullUrl.deleteCharAt(fullUrl.length - 1)
            }
            globalHeaders.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            headers.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val request = builder.get().url(fullUrl.toString()).tag(tag).build()
            return client.newBuilder()
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .connectTimeout(1000, TimeUnit.MINUTES)
                .build().newCall(request)
        }

        /**
         * Supports POST and GET only; as in RequestParams.build, onFailure is dropped for
         * cancelled calls.
         */
        inline fun <reified T> build(callback: HttpCallback<T>?) {
            val builder = Request.Builder()
            builder.url(url)
            if (requestType == "POST") {
                val call = buildPost(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResultOther(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            } else if (requestType == "GET") {
                val call = buildGet(builder)
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        handleResultOther(url, response, T::class.java, callback)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                        }
                    }
                })
            }
        }

        /**
         * Performs the same token rewriting as the other two TokenInterceptor classes.
         */
        inner class TokenInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val formBody: FormBody = request.body as FormBody
                val builder = request.newBuilder()
                val token: String = this.getPreferences().getString("pref_key_token", "").toString()

                if (!TextUtils.isEmpty(token)) {
                    builder.header("token", token)
                }
                val newHeadersRequest: Request = builder.post(formBody).build()
                return chain.proceed(newHeadersRequest)
            }
        }

    }

    /**
     * 取消所有请求
     */
    fun cancelAll() {
        // Both lists come from the dispatcher that every derived client shares, so calls from any
        // buildX method, uploadFile and downloadFile are all cancelled; their onFailure handlers
        // see isCanceled and stay silent.
        client.dispatcher.queuedCalls().forEach { it.cancel() }
        client.dispatcher.runningCalls().forEach { it.cancel() }
    }

    /**
     * 根据Tag取消请求
     */
    fun cancelByTag(tag: Any?) {
        // A null tag cancels nothing. Otherwise the tag is compared with equals against each
        // request's tag, so only calls given a tag through tag(...) or through the tag argument of
        // postJson, getWithCallback, getRequest or post can match; uploadFile and downloadFile set
        // no tag.
        tag?.let {
            client.dispatcher.queuedCalls().forEach {
                if (tag == it.request().tag()) it.cancel()
            }
            client.dispatcher.runningCalls().forEach { if (tag == it.request().tag()) it.cancel() }
        }
    }

    /**
     * 文件下载
     */
    fun downloadFile(url: String, destFile: File, overwrite: Boolean, callback: DownloadCallback?) {
        // When the file exists and overwrite is false, onSuccess is called at once on the caller's
        // thread and no request is made; every other outcome reaches the callback on the main
        // thread.
        when {
            destFile.exists() && !overwrite -> callback?.onSuccess(destFile)
            else -> {
                // Overwriting starts from an empty file. A missing file is left for outputStream
                // to create when the body is written.
                if (overwrite && destFile.exists()) {
                    destFile.delete()
                    destFile.createNewFile()
                }
                // Uses the base client, so its default timeouts apply rather than the 1000-minute
                // ones, and neither global headers nor a tag are attached.
                val request = Request.Builder().get().url(url).build()
                client.newCall(request).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // A successful response has its body written to destFile and is followed
                        // by onSuccess. A null body leaves the file as it is and still reports
                        // onSuccess.
                        if (!response.isSuccessful) {
                            // A non-2xx reply deletes the target file, so an overwritten file is
                            // removed rather than left empty. The status is reported as, for
                            // example, "HTTP 404".
                            response.close()
                            destFile.delete()
                            GlobalScope.launch(Dispatchers.Main) { callback?.onError("HTTP " + response.code) }
                            return
                        }
                        try {
                            // use closes both streams even when copyTo throws; the partly written
                            // file is then deleted below.
                            response.body?.byteStream()?.use { input ->
                                destFile.outputStream().use { output -> input.copyTo(output) }
                            }
                        } catch (e: IOException) {
                            destFile.delete()
                            GlobalScope.launch(Dispatchers.Main) { callback?.onError(e.toString()) }
                            return
                        }
                        GlobalScope.launch(Dispatchers.Main) { callback?.onSuccess(destFile) }
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        // Cancelled downloads report nothing. Other failures report e.toString()
                        // and leave the file as it is, which after an overwrite is the empty file
                        // created above.
                        if (!call.isCanceled()) {
                            GlobalScope.launch(Dispatchers.Main) { callback?.onError(e.toString()) }
                        }
                    }
                })

            }

        }

    }

    /**
     * 文件上传
     */
    inline fun <reified T> uploadFile(
        url: String, file: File, headers: HashMap<String, Any>?,
        params: HashMap<String, Any>?,
        callback: HttpCallback<T>?
    ) {
        // Sends the file as a multipart form POST, with global headers added before the given
        // ones. globalParams are not added, and no tag is set, so only cancelAll can stop the
        // upload.
        val builder = Request.Builder()
        globalHeaders.forEach {
            builder.addHeader(it.key, it.value.toString())
        }
        headers?.forEach {
            builder.addHeader(it.key, it.value.toString())
        }
        // Built for each upload with 1000-minute timeouts; it shares the base client's dispatcher,
        // so cancelAll still reaches it.
        val nClient = client.newBuilder()
            .writeTimeout(1000, TimeUnit.MINUTES)
            .readTimeout(1000, TimeUnit.MINUTES)
            .connectTimeout(1000, TimeUnit.MINUTES)
            .build()
        val filename = when {
            file.name == null -> {
                ToastUtils.showShort("找不到该文件!")
                ""
            }
            else -> {
                file.name
            }
        }
        // Text params become form parts ahead of the file part, and each value is sent through
        // toString.
        val bodyBuilder = MultipartBody.Builder()
        params?.forEach { bodyBuilder.addFormDataPart(it.key, it.value.toString()) }
        val body = bodyBuilder
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", filename, file.asRequestBody("*/*".toMediaTypeOrNull()))
            .build()
        val request = builder.post(body).url(url).build()
        val call = nClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Passes the request url as OkHttp normalized it; response parsing and delivery on
                // the main thread follow handleResult.
                handleResult(call.request().url.toString(), response, T::class.java, callback)
            }

            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) {
                    GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
                }
            }
        })
    }

    /**
     * GET请求
     */
    inline fun <reified T> getWithParams(
        url: String, params: HashMap<String, Any>?,
        callback: HttpCallback<T>,
    ) {
        // Sends no tag and no extra headers, so this request cannot be cancelled by tag.
        RequestParams(url, "GET")
            .tag(null)
            .addHeaders(null)
            .addParams(params)
            .build(callback)
    }

    /**
     * POST请求
     */
    inline fun <reified T> postWithHeaders(
        url: String, headers: HashMap<String, Any>?, params: HashMap<String, Any>?,
        callback: HttpCallback<T>?,
    ) {
        // JSON POST with the caller's headers after the global ones, and no tag.
        RequestParams(url, "POST")
            .tag(null)
            .addHeaders(headers)
            .addParams(params)
            .mediaType(jsonMediaType)
            .build(callback)
    }

    /**
     * POST请求
     */
    inline fun <reified T> postWithParams(
        url: String, params: HashMap<String, Any>?,
        callback: HttpCallback<T>?
    ) {
        // Same as postWithHeaders but without caller headers.
        RequestParams(url, "POST")
            .tag(null)
            .addHeaders(null)
            .addParams(params)
            .mediaType(jsonMediaType)
            .build(callback)
    }

    /**
     * POST请求
     */
    inline fun <reified T> postJson(
        url: String, tag: Any?, params: HashMap<String, Any>?,
        callback: HttpCallback<T>?,
    ) {
        // Tagged JSON POST that cancelByTag(tag) can stop while it is queued or running.
        RequestParams(url, "POST")
            .tag(tag)
            .addHeaders(null)
            .addParams(params)
            .mediaType(jsonMediaType)
            .build(callback)
    }

    /**
     * GET请求
     */
    inline fun <reified T> getWithCallback(
        url: String, tag: Any?, params: HashMap<String, Any>?,
        callback: HttpCallback<T>,
    ) {
        // Tagged GET without extra headers; params go into the query string.
        RequestParams(url, "GET")
            .tag(tag)
            .addHeaders(null)
            .addParams(params)
            .build(callback)
    }

    /**
     * GET请求
     */
    inline fun <reified T> getRequest(
        url: String, tag: Any?, headers: HashMap<String, Any>?,
        params: HashMap<String, Any>?, callback: HttpCallback<T>?,
    ) {
        // Tagged GET with the caller's headers added after the global ones.
        RequestParams(url, "GET")
            .tag(tag)
            .addHeaders(headers)
            .addParams(params)
            .build(callback)
    }

    /**
     * POST请求
     */
    inline fun <reified T> post(
        url: String, tag: Any?, headers: HashMap<String, Any>?,
        params: HashMap<String, Any>?, callback: HttpCallback<T>?,
        mediaType: MediaType = jsonMediaType
    ) {
        // mediaType must equal jsonMediaType or formMediaType. formMediaType sends params as
        // repeated form pairs instead of a JSON object.
        RequestParams(url, "POST")
            .tag(tag)
            .addHeaders(headers)
            .addParams(params)
            .mediaType(mediaType)
            .build(callback)
    }

    /**
     * 回调方式获取响应数据
     */
    @Throws(IOException::class)
    fun <T> handleResult(
        url: String,
        response: Response,
        clazz: Class<T>,
        callback: HttpCallback<T>?
    ) {
        // Runs on the OkHttp worker thread. string() reads the whole body into memory and consumes
        // it, so the body cannot be read a second time.
        val responseBody = response.body!!
        val json = responseBody.string()
        // An empty body is reported through onFailure.
        if (TextUtils.isEmpty(json)) {
            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(JSONException("Empty response body")) }
            return
        }
        try {
            val jsonObject = JSONObject(json)
            // getString also returns a numeric code as text, so {"code":200} and {"code":"200"}
            // both give "200". A missing code throws JSONException and ends in onFailure.
            val codeString = jsonObject.getString("code")
            // Only an all-digit string is parsed, so "-1" or "OK" become 0 and take the error
            // branch with code "0".
            val code = if (TextUtils.isDigitsOnly(codeString)) codeString.toInt() else 0
            when (code) {
                // Both 200 and 301 count as success, and the whole body, not a nested field, is
                // deserialized into clazz.
                200 -> {
                    val obj = GsonHolder.gson.fromJson(json, clazz)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onSuccess(obj) }
                }
                301 -> {
                    val obj = GsonHolder.gson.fromJson(json, clazz)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onSuccess(obj) }
                }
                else -> {
                    // A reply without msg throws JSONException here and goes to onFailure instead
                    // of notifyError.
                    val errorMsg = jsonObject.getString("msg")
                    GlobalScope.launch(Dispatchers.Main) { notifyError(callback, code.toString(), errorMsg) }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
        } catch (e: JsonParseException) {
            // Gson's syntax errors are subclasses of JsonParseException, so malformed content from
            // either parser ends in onFailure.
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
        } finally {
            // Closes the response whichever branch ran; the empty-body return above exits before
            // reaching this block.
            response.close()
        }
    }

    /**
     * 原样回调响应文本
     */
    @Throws(IOException::class)
    fun <T> handleResultDeepseek(
        url: String,
        response: Response,
        clazz: Class<T>,
        callback: DeepseekCallback<T>?
    ) {
        // Performs no JSON parsing: any non-empty body text is passed to onSuccess exactly as
        // received, and an empty body gives onEmpty.
        val responseBody = response.body!!
        val json = responseBody.string()
        if (TextUtils.isEmpty(json)) {
            GlobalScope.launch(Dispatchers.Main) { callback?.onEmpty() }
            return
        }
        try {
            when (json != "") {
                true -> {
                    GlobalScope.launch(Dispatchers.Main) { callback?.onSuccess(json) }
                }
                else -> {
                    GlobalScope.launch(Dispatchers.Main) { callback?.onEmpty() }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
        } finally {
            // Closes the response after the callback has been scheduled on the main thread.
            response.close()
        }
    }

    /**
     * 以 created 字段判断请求结果
     */
    @Throws(IOException::class)
    fun <T> handleResultOther(
        url: String,
        response: Response,
        clazz: Class<T>,
        callback: HttpCallback<T>?
    ) {
        // Reads the body the same way as handleResult; the text must be a JSON object, otherwise
        // JSONException leads to onFailure.
        val responseBody = response.body!!
        val json = responseBody.string()
        if (TextUtils.isEmpty(json)) {
            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(JSONException("Empty response body")) }
            return
        }
        try {
            val jsonObject = JSONObject(json)
            // Success means any nonzero, all-digit created value. A missing field gives onFailure.
            // "0" or a non-numeric value gives onError with code 0 and a null message.
            val codeString = jsonObject.getString("created")
            val code = if (TextUtils.isDigitsOnly(codeString)) codeString.toInt() else 0
            when (code != 0) {
                true -> {
                    // As in handleResult, the whole body is deserialized into clazz rather than a
                    // nested field.
                    val obj = GsonHolder.gson.fromJson(json, clazz)
                    GlobalScope.launch(Dispatchers.Main) { callback?.onSuccess(obj) }
                }
                else -> {
                    GlobalScope.launch(Dispatchers.Main) { callback?.onError(code, null) }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
        } finally {
            response.close()
        }
    }

}
