package media

import android.annotation.SuppressLint
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import app.ui.FilePrintAdapter
import logging.Logger
import app.util.ToastUtil

object PrintHelper {
    /**
     * 打印错误反馈
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    private fun onPrintFailed(errorCode: Int, errorMessage: String) {
        ToastUtil.showShortText("code:" + errorCode + ", msg: " + errorMessage)
    }

    /**
     * 打印文件
     * @param context Activity or Service context
     * @param filePath the filePath
     */
    @SuppressLint("WrongConstant")
    fun printFile(context: Context, filePath: String) {
        // The job name is the text after the last "/", so a path without one is rejected.
        if (!filePath.contains("/")) {
            ToastUtil.showShortText("文件路径错误")
            return
        }
        //JobName的名字
        val printFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        // "print" is the print service name. The as? cast yields null instead of throwing when no
        // PrintManager is returned.
        val printManager = context.getSystemService("print") as? PrintManager
        Logger.log("printManager: $printManager")
        if (printManager == null) {
            ToastUtil.showShortText("该系统不支持打印服务")
            return
        }
        // Jobs default to A4 paper in colour.
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .build()
        // Failures reported by FilePrintAdapter are shown to the user as a toast with their code
        // and message.
        printManager
            .print(
                printFileName, FilePrintAdapter(filePath) { errorCode, errorMessage ->
                    onPrintFailed(errorCode, errorMessage)
                }, attributes
            )
    }
}
