/*
 * Crash screen that builds a report from the OS release, the app version code and the stack trace
 * passed in the intent extra KEY_STACK_TRACE. It logs that report together with device details
 * read by reflection from Build's fields. Both buttons route through onClick, which dispatches on
 * the view id. The log button either closes the screen, when AppSettings.isCloseOnly is set, or
 * shows the report in a dialog that can copy it to the clipboard. The restart button relaunches
 * SplashActivity in a fresh task.
 */
package com.mivadex.tgsf.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.api.AppSettings
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCrashBinding
import app.ext.singleClick
import java.lang.StringBuffer
import java.util.Properties
import logging.Logger
import app.util2.StatusBarHelper

class CrashActivity : BaseActivity<ActivityCrashBinding>() {
    /**
     * Filled by collectDeviceInfo with the version name and code plus one entry per Build field,
     * keyed by field name.
     */
    private val deviceProperties = Properties()
    var crashInfo: String? = null

    /**
     * Reads every declared field of Build with a null receiver, so only static values resolve. A
     * field that throws is printed and skipped, and the loop goes on. The returned text has one
     * "NAME：value\r\n" line per field, and the version entries go only into deviceProperties.
     */
    private fun collectDeviceInfo(): String {
        val sb = StringBuffer()
        val settings = AppSettings
        deviceProperties[KEY_VERSION_NAME] = settings.versionName
        deviceProperties[KEY_VERSION_CODE] = "" + settings.versionCode
        //反射机制
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceProperties[field.name] = "" + field[null]
                sb.append(field.name)
                sb.append("：")
                sb.append(field[null])
                sb.append("\r\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }

    private fun copyCrashLogToClipboard() {
        // The !! throws if the clipboard service is unavailable.
        val clipboardMg = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!
        clipboardMg.setPrimaryClip(
            ClipData.newPlainText(
                "错误信息", crashInfo
            )
        )
    }

    /**
     * Lays content out under a transparent status bar. On API 28 and above it also lets the window
     * extend into short-edge display cutouts.
     */
    private fun setImmersiveWindow(window: Window) {
        //表示支持SystemUI小部件布局,并且占据整个屏幕,但状态栏不占据空间
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    fun onClick(v: View) {
        if (v.id == R.id.btn_crash_log) {
            // Matches the "关闭" label set in onCreate: in close-only mode the log button just ends
            // the screen.
            if (AppSettings.isCloseOnly) {
                finish()
            } else {
                // The positive button has no listener, so it only dismisses the dialog. The
                // neutral button copies crashInfo.
                val dialog = AlertDialog.Builder(this).setTitle("错误详情").setMessage(crashInfo)
                    .setPositiveButton("关闭", null)
                    .setNeutralButton("复制日志") { _: DialogInterface?, _: Int ->
                        copyCrashLogToClipboard()
                    }.show()
                //设置textSize
                val messageText = dialog.findViewById<TextView>(android.R.id.message)
                // The message view is looked up after show(), once the dialog's views exist. The
                // safe call skips resizing if it is not found.
                messageText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        } else if (v.id == R.id.btn_crash_restart) {
            // NEW_TASK with CLEAR_TASK removes the existing back stack, so the splash screen
            // becomes the root of a new task.
            startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    companion object {
        const val KEY_VERSION_NAME = "versionName"
        const val KEY_VERSION_CODE = "versionCode"
        const val KEY_STACK_TRACE = "STACK_TRACE"
        /**
         * Lives in the companion object, so it is shared by every instance and overwritten by each
         * onCreate.
         */
        var deviceInfo: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.btnCrashLog.singleClick { onLogButtonClick(it) }
        binding.btnCrashRestart.singleClick { onRestartButtonClick(it) }
        val settings = AppSettings
        if (settings.isCloseOnly) {
            binding.btnCrashLog.text = "关闭"
        }
        // The stack trace comes from the crash handler (APP), under KEY_STACK_TRACE.
        crashInfo = (("Android version：" + Build.VERSION.RELEASE + "\nVersion code："
                + settings.versionCode
                + "\n") + intent.getStringExtra(KEY_STACK_TRACE))

        deviceInfo = collectDeviceInfo()
        Logger.log("onCreate 全局异常信息: $crashInfo")
        Logger.log("onCreate 设备信息: $deviceInfo")
    }

    private fun onLogButtonClick(btn: AppCompatButton) {
        onClick(btn)
    }


    private fun onRestartButtonClick(it: AppCompatButton) {
        onClick(it)
    }
}
