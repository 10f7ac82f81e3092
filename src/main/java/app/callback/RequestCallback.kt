package app.callback

/** Result of a request made through HttpUtils: the parsed body, the code and msg, or the exception. */
interface RequestCallback {
    fun onSuccess(result: Any)

    fun onError(code: Int, msg: String)

    fun onFailure(e: Exception)
}
