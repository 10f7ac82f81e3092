package app.util

import android.content.Context
import java.io.File

/** Text files in the app's private storage. */
object StorageUtils {
    fun writeInternalFile(context: Context, fileName: String, content: String?, mode: Int) =
        context.openFileOutput(fileName, mode).use { it.write(content.orEmpty().toByteArray()) }

    fun deleteInternalFile(context: Context, fileName: String) = context.deleteFile(fileName)

    /** Content of the private file name.text; empty when there is none. */
    fun readInternalText(context: Context, name: String): String =
        File(context.filesDir, "$name.text").takeIf { it.exists() }?.readText().orEmpty()
}
