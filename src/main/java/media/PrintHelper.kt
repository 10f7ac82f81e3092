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
     * 打印结果反馈
     * @param code 结果码
     * @param message 结果信息
     */
    private fun onPrintResult(code: Int, message: String) {
        ToastUtil.showShortText("code:" + code + ", msg: " + message)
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
        // The as? cast yields null instead of throwing when no PrintManager is returned.
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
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
        // Each result FilePrintAdapter reports (start, finish, cancel, failure) is shown to the user
        // as a toast with its code and message.
        printManager
            .print(
                printFileName, FilePrintAdapter(filePath) { code, message ->
                    onPrintResult(code, message)
                }, attributes
            )
    }
}
