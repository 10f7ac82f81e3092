package app.callback

import java.io.File

/** Progress and result of a file download; called on the main thread. */
interface DownloadCallback {
    fun onProgress(total: Long, current: Long)

    fun onSuccess(file: File)

    fun onError(msg: String)
}
