package com.mivadex.common.utils.file

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.webkit.MimeTypeMap
import com.mivadex.common.LibApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/** Where the app keeps its files, and small file and bitmap helpers. */
object FileUtil {
    /** Folder of the images the app makes (photos, crops). */
    val IMAGE_DIR: String
        get() = (LibApp.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: LibApp.appContext.filesDir).path

    fun getAppImagePath(): String = IMAGE_DIR

    /** Path of a downloaded file of this name. */
    fun getFilePath(fileName: String): String =
        File(LibApp.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: LibApp.appContext.filesDir, fileName).path

    fun getCacheFileDirPath(): String = LibApp.appContext.cacheDir.path

    fun getMimeType(path: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).lowercase())

    /** Copies the stream into a cache file of this name. */
    fun writeToFile(context: Context, input: InputStream?, fileName: String?): File {
        val file = File(context.cacheDir, fileName ?: System.currentTimeMillis().toString())
        file.outputStream().use { out -> input?.copyTo(out) }
        return file
    }

    /** Whether the bitmap as a JPEG is larger than maxKb kilobytes. */
    fun isOverSize(bitmap: Bitmap, maxKb: Int): Boolean {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return out.size() > maxKb * 1024
    }

    /** The bitmap scaled to 80 % of its width and height. */
    fun imageZoom(bitmap: Bitmap): Bitmap =
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * 0.8f).toInt().coerceAtLeast(1), (bitmap.height * 0.8f).toInt().coerceAtLeast(1), true)
}
