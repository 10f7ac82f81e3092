/*
 * Sends an existing file to the Android print framework as one document and reports progress
 * through resultCallback as a state code plus a message. The framework calls onStart, then
 * onLayout, then onWrite, then onFinish. onStart reports 0. Cancellation, layout or write failure
 * and finishing all report -1, so only the message tells them apart.
 */
package app.ui

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Android打印框架
 */
class FilePrintAdapter(val filePath: String,val resultCallback: (state: Int, info: String)-> Unit):PrintDocumentAdapter() {

    /**
     * onStart()是在开始打印的时候调用。
     */
    override fun onStart() {
        super.onStart()
        resultCallback(0, "开始打印")
    }

    override fun onFinish() {
        super.onFinish()
        resultCallback(-1, "打印完成")

    }

    /**
     * onLayout()方法会在打印属性更改的时候被调用，如横竖屏切换，页面间距变化等。
     */
    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, metadata: Bundle?) {
        // 1.Respond to cancellation request
        if (cancellationSignal.isCanceled) {
            // Cancellation stops layout before the file is checked.
            callback.onLayoutCancelled()
            resultCallback(-1, "打印已取消")
            return
        }
        // Layout only checks that the file exists and gives the builder no page count. Passing
        // true marks the layout as changed, so the framework asks for content again.
        if (File(filePath).exists()) {
            // Return print information to print framework
            callback.onLayoutFinished(PrintDocumentInfo
                    .Builder("name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build(), true)
        } else {
            callback.onLayoutFailed("文档页数为0")
            resultCallback(-1, "文档页数为0")
        }
    }

    /**
     *  onWrite()打印页面，数据写入到打印文件中的实现
     */
    override fun onWrite(pages: Array<PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
        // 1.Respond to cancellation request
        if (cancellationSignal.isCanceled) {
            callback.onWriteCancelled()
            resultCallback(-1, "打印已取消")
            return
        }
        var `in` : FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            // 2.Write file data
            `in` = FileInputStream(filePath)
            out = FileOutputStream(destination.fileDescriptor)
            val buf = ByteArray(1024)
            var bytesRead = 0
            // read returns -1 at end of stream, and the bytes are copied unchanged. A 2500-byte
            // file takes writes of 1024, 1024 and 452 bytes.
            while ((`in`.read(buf).also { bytesRead = it }) > 0) {
                out.write(buf, 0, bytesRead)
            }
            // The whole file is written whatever ranges were requested in pages, so ALL_PAGES is
            // reported.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onWriteFailed(e.message)
            resultCallback(-1, "打印失败")
        } finally {
            // Each stream is closed in its own try, so an error closing the output still lets the
            // input close.
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                `in`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
