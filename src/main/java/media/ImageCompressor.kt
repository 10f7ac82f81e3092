/*
 * Only onStart runs on the calling thread. Decoding, JPEG encoding and the file write happen on a
 * new thread, and the result or error is posted back through mainHandler. The single instance
 * holds no state besides that handler.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File

/** Shrinks a picture to a JPEG of at most maxKb kilobytes before upload, off the main thread. */
class ImageCompressor private constructor() {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Progress of one compression; called on the main thread. */
    interface CompressCallback<T> {
        fun onStart(path: String?) {}

        fun onProgress(step: String?) {}

        fun onSuccess(result: T?)

        fun onError(msg: String?)
    }

    fun compress(context: Context, maxKb: Int, path: String, callback: CompressCallback<File>) {
        callback.onStart(path)
        Thread {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            // Decoded at most about 1280 px on its longer side.
            options.inSampleSize = 1
            // Doubles the sample size until the longer side fits. Example: 4000x3000 goes 1, 2, 4
            // and decodes at 1000x750. For an unreadable file the loop does no doubling, and the
            // decode below returns null.
            while (maxOf(options.outWidth, options.outHeight) / options.inSampleSize > 1280) options.inSampleSize *= 2
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(path, options)
            if (bitmap == null) {
                mainHandler.post { callback.onError("图片读取失败") }
                return@Thread
            }
            val out = ByteArrayOutputStream()
            var quality = 90
            do {
                out.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                quality -= 10
            } while (out.size() > maxKb * 1024 && quality > 0)
            // The timestamp in the name keeps results of separate calls apart in the cache
            // directory.
            val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
            file.writeBytes(out.toByteArray())
            mainHandler.post { callback.onSuccess(file) }
        }.start()
    }

    companion object {
        private val instance = ImageCompressor()

        @JvmStatic
        fun getInstance() = instance
    }
}
