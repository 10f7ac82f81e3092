/*
 * Streams a successful OkHttp response body into destFile in 2048-byte chunks and posts progress,
 * success or error to the optional DownloadCallback on the main dispatcher. Cancelled calls end
 * silently. Failed requests, non-success status codes and IO errors during the copy all report the
 * same fixed message. The response is closed on every path that reaches onResponse.
 */
package com.mivadex.common.utils.network

import app.callback.DownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadFileCallback(
    private val callBack: DownloadCallback?,
    private val destFile: File
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            callBack?.onError("下载失败")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        // A non-2xx status is treated like a network failure, so no file is created or written.
        if (!response.isSuccessful) {
            response.close()
            GlobalScope.launch(Dispatchers.Main) {
                callBack?.onError("下载失败")
            }
            return
        }
        val buf = ByteArray(2048)
        var len: Int
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null

        try {
            // OkHttp returns -1 here when the server sends no length, and that value reaches
            // onProgress unchanged.
            val total = response.body!!.contentLength()
            var sum: Long = 0
            inputStream = response.body!!.byteStream()
            fos = FileOutputStream(destFile)

            while (true) {
                len = inputStream.read(buf)
                if (len == -1) {
                    break
                }
                sum += len.toLong()
                fos.write(buf, 0, len)
                // Lambdas capture a var by reference, so this snapshot makes each launched
                // coroutine report its own chunk total, e.g. 2048 then 4096.
                val current = sum
                GlobalScope.launch(Dispatchers.Main) {
                    callBack?.onProgress(total, current)
                }
            }

            fos.flush()
            GlobalScope.launch(Dispatchers.Main) {
                callBack?.onSuccess(destFile)
            }
        } catch (e: IOException) {
            destFile.delete()
            GlobalScope.launch(Dispatchers.Main) {
                callBack?.onError("下载失败")
            }
        } finally {
            // Close errors are ignored so that response.close below still runs.
            try {
                inputStream?.close()
                fos?.close()
            } catch (e: IOException) {
            }
            response.close()
        }
    }
}
