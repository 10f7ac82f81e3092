/*
 * Groups standalone helpers for window and status-bar styling, RecyclerView setup, date and number
 * formatting, color strings, input checks, device and process checks, and logging. Most methods
 * work alone. The two public status-bar methods both funnel into applyStatusBar, isArm64Device
 * reads getCpuAbi, and isMainProcess chains getProcessName into isCurrentProcess.
 * addFocusSelectListener installs a FocusSelectListener on each field. The only mutable state is
 * FontScaleHelper.originalScale, which the first applyDefaultFontScale call fixes. Date helpers
 * build a new SimpleDateFormat on every call, in the default locale and time zone.
 */
package app.util2

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.animation.TranslateFadeScaleAnimation
import app.api.TextCountdown
import app.ext.ViewClickUtils
import logging.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.common.LibApp
import com.mivadex.common.R
import com.mivadex.common.extentions.view.applyFullSpan
import com.mivadex.common.extentions.view.setAnimation
import com.mivadex.common.extentions.view.applyStretchEdgeEffect
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.math.BigDecimal
import java.net.InetAddress
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object StatusBarHelper {
    /**
     * Lets content draw under the status bar with stable insets and makes the bar transparent. On
     * P and later, it also lets the window extend into a display cutout on the short edges.
     */
    fun setTransparentStatusBar(window: Window) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 当需要沉浸式状态栏需增加下面标识
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
    }

    /**
     * 设置状态栏
     * @param fragmentActivity FragmentActivity 当前需要设置状态栏的Activity
     * @param color Int 状态栏的颜色
     * @param isLight Boolean 字体图标深色显示
     */
    fun setStatusBarStyle(
        fragmentActivity: FragmentActivity,
        color: Int = R.color.white,
        isLight: Boolean = true,
        fitWindow: Boolean = true
    ) {
        // Affects only the status bar. color is a color resource id, not a color value, because it
        // goes to colorRes.
        UltimateBarX.statusBarOnly(fragmentActivity)
            // 状态栏背景色.
            .colorRes(color)
            // 状态栏字体(true 黑色，false 白色).
            .light(isLight)
            .fitWindow(fitWindow)
            .apply()
    }

    /**
     * Works like setActivityStatusBar but takes a Fragment. Both only forward to applyStatusBar.
     */
    fun setFragmentStatusBar(
        fragment: Fragment,
        isFitWindow: Boolean,
        isTransparentStatusBar: Boolean,
        isTransparentNavigationBar: Boolean
    ) {
        applyStatusBar(
            fragment, isFitWindow, isTransparentStatusBar, isTransparentNavigationBar
        )
    }

    fun setActivityStatusBar(
        activity: FragmentActivity,
        isFitWindow: Boolean,
        isTransparentStatusBar: Boolean,
        isTransparentNavigationBar: Boolean
    ) {
        applyStatusBar(
            activity, isFitWindow, isTransparentStatusBar, isTransparentNavigationBar
        )
    }

    /**
     * @param isFitWindow 为 true 时状态栏背景设为透明色，否则使用透明模式
     * @param isTransparentNavigationBar 为 true 时使用 statusBar，否则使用 statusBarOnly
     */
    private fun applyStatusBar(
        value: Any,
        isFitWindow: Boolean,
        isTransparentStatusBar: Boolean,
        isTransparentNavigationBar: Boolean
    ) {
        // Any other type is ignored without an error, so a wrong argument has no effect.
        if (value is Fragment || value is FragmentActivity) {
            // The branches differ only in which overload is chosen. The smart cast and the
            // explicit Fragment cast are needed because value is typed Any.
            val operator = if (value is FragmentActivity) {
                if (isTransparentNavigationBar) {
                    UltimateBarX.statusBar(value).fitWindow(isFitWindow)
                } else {
                    UltimateBarX.statusBarOnly(value).fitWindow(isFitWindow)
                }
            } else {
                if (isTransparentNavigationBar) {
                    UltimateBarX.statusBar(value as Fragment).fitWindow(isFitWindow)
                } else {
                    UltimateBarX.statusBarOnly(value as Fragment).fitWindow(isFitWindow)
                }
            }
            if (isFitWindow) {
                // 状态栏背景色.
                operator.color(Color.TRANSPARENT).apply()
            } else {
                // 状态栏背景透明.
                operator.transparent().apply()
            }
        }
    }

    /**
     * 设置适配器动画
     * @param recyclerView RecyclerView
     * @param animation BaseAnimation
     */
    fun setAdapterAnimation(
        recyclerView: RecyclerView,
        animation: BaseAnimation = TranslateFadeScaleAnimation(),
        enable: Boolean = true
    ) {
        // Passes the animation and the enable flag unchanged to the RecyclerView setAnimation
        // extension.
        recyclerView.setAnimation(animation, enable)
    }

    fun setOverScrollMode(recyclerView: RecyclerView, value: Int = View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
        // Runs only below Android S. On S and later the call does nothing, and value is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            recyclerView.applyStretchEdgeEffect(value)
        }
    }

    /**
     * 开始文字倒计时
     * @param textTime TextView? 需要绑定倒计时的文字
     * @param opString String? 顶部前缀
     * @param endString String? 尾部后缀
     * @param timing Int 秒数
     * @param intervalTime Int 间隔时间（默认时间要需要显示小时，分钟秒数传递间隔时间了，例如要展示到小时的：timing = 1小时的秒数，间隔时间60*60*1000）
     * @param onFinish Function0<Unit>? 倒计时结束回调
     */
    fun startTextCountdown(
        textTime: TextView?,
        opString: String?,
        endString: String?,
        timing: Int,
        intervalTime: Int,
        onFinish: (() -> Unit)? = null
    ) {
        // Creates and starts a new TextCountdown on every call. onFinish is wrapped so a null
        // callback is allowed. The instance is not returned, so callers cannot stop it through
        // this method.
        TextCountdown(
            textTime,
            opString,
            endString,
            timing,
            intervalTime
        )
            .apply { setOnFinishListener { onFinish?.invoke() } }
            .start()
    }

    /*
    * 比较日期大小的方法
    */
    fun compareDate(currentData: String, comparisonData: String, pattern: String = "yyyy-MM"): Int {
        // Both strings are parsed with the same pattern in the default locale. Unparseable text
        // makes parse throw ParseException, and a null result counts as time 0.
        val sf = SimpleDateFormat(pattern)
        val currentDate = sf.parse(currentData)
        val comparisonDate = sf.parse(comparisonData)
        val currentTime = currentDate?.time ?: 0
        val comparisonTime = comparisonDate?.time ?: 0
        // Returns only 1, -1 or 0, like a comparator sign, not the millisecond difference. With
        // the default pattern, a later month in currentData gives 1.
        if (currentTime > comparisonTime) {
            return 1
        } else if (currentTime < comparisonTime) {
            return -1
        } else {
            return 0
        }
    }

    /**
     * 隐藏软键盘
     */
    @RequiresApi(Build.VERSION_CODES.CUPCAKE)
    fun hideSoftKeyboard(pActivity: Activity) {
        // If no view has focus, currentFocus is null and the !! throws. The catch swallows that,
        // so the call does nothing.
        val manager =
            pActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            manager.hideSoftInputFromWindow(
                pActivity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 获取文件uri
     * @param context Context?
     * @param file File
     * @return Uri
     */
    fun getFileUri(context: Context?, file: File?): Uri? {
        // Null arguments throw NullPointerException instead of returning null, even though the
        // return type allows null.
        if (context == null || file == null) throw NullPointerException()
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, builds a content Uri through FileProvider with a fixed authority. That
            // authority must match a provider declared for the app, and the file must lie in a
            // path it exposes; otherwise getUriForFile throws.
            FileProvider.getUriForFile(
                context, "com.mivadex.tgsf.provider", file
            )
        } else {
            // Before N, a plain file Uri is returned.
            Uri.fromFile(file)
        }
        return uri
    }

    /**
     * 获取两个日期的天数差
     * @param beginData Date
     * @param endData Date
     * @return Long
     */
    fun daysBetween(beginData: Date, endData: Date): Long {
        val beginCalendar = Calendar.getInstance().apply { time = beginData; }
        val endCalendar = Calendar.getInstance().apply { time = endData }
        val timeMillis = endCalendar.timeInMillis - beginCalendar.timeInMillis
        // Integer division truncates toward zero: 36 hours gives 1, and an end before the begin
        // gives a negative count. The raw millisecond difference is used, so a 23-hour day caused
        // by a daylight-saving shift counts as 0.
        return timeMillis / (1000 * 3600 * 24)
    }

    /**
     * 上一年调用本方法
     * @param time Long
     * @param pattern String
     * @return String
     */
    fun getPreviousYear(time: Long = System.currentTimeMillis(), pattern: String = "yyyy-MM"): String {
        val sdf = SimpleDateFormat(pattern) //设置时间的格式
        val date = Date(time)
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.add keeps the month and day. A day that does not exist in the target year is
        // clamped to that month's last day.
        cal.add(Calendar.YEAR, -1)
        return sdf.format(cal.time)
    }

    /**
     * 上个月
     * @param time Long
     * @param pattern String
     * @return String
     */
    fun getPreviousMonth(time: Long = System.currentTimeMillis(), pattern: String = "yyyy-MM"): String {
        val sdf = SimpleDateFormat(pattern) //设置时间的格式
        val date = Date(time)
        val cal = Calendar.getInstance()
        cal.time = date
        // The day of month is clamped to the target month's length, so the 31st steps back to the
        // 30th or to the end of February. With the default pattern, only year and month appear in
        // the result.
        cal.add(Calendar.MONTH, -1)
        return sdf.format(cal.time)
    }

    fun getNextMonth(time: Long = System.currentTimeMillis(), pattern: String = "yyyy-MM"): String {
        val sdf = SimpleDateFormat(pattern) //设置时间的格式
        val date = Date(time)
        val cal = Calendar.getInstance()
        cal.time = date
        // Clamps the day the same way as getPreviousMonth, but moves one month forward.
        cal.add(Calendar.MONTH, 1)
        return sdf.format(cal.time)
    }

    fun isValidPhone(countryCode: String, phoneNumber: String): Boolean {
        // For code 86 the number must be exactly 11 digits. For any other code, any non-empty run
        // of ASCII digits passes, with no length check. The regex must match the whole string, so
        // spaces or a plus sign fail.
        return if (countryCode == "86") {
            phoneNumber.length == 11 && "[0-9]{1,}".toRegex().matches(phoneNumber)
        } else "[0-9]{1,}".toRegex().matches(phoneNumber)
    }

    fun pxToDp(context: Context, value: Float): Int {
        // Divides by display density and truncates: 100 px at density 3.0 gives 33 dp.
        val scale: Float = context.resources.displayMetrics.density
        return (value / scale).toInt()
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Multiplies by density and truncates toward zero: 10.5 dp at density 2.0 gives 21 px, and
        // 0.4 dp gives 0.
        return (dpValue * scale).toInt()
    }


    /**
     * 按四舍五入保留指定位数的小数
     */
    fun roundDouble(scale: Int, value: Double): Double {
        // BigDecimal.valueOf rounds the decimal form that the Double prints, so 2.675 at scale 2
        // gives 2.68.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /*
     * 格式化时间
     * 1、给定格式就按照给定的格式
     * 2、不给定按照默认格式
     * */
    fun formatDate(date: Long, format: String?): String? {
        // A null or empty format both fall back to the default pattern. Formatting uses the
        // default locale and time zone.
        val pattern = if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else format
        return SimpleDateFormat(pattern).format(Date(date))
    }

    /**
     * 毫秒转时分秒，需要注意超过100小时会展示000:00:00
     *
     * @param duration 毫秒
     * @return 格式化时长：00:00:00
     */
    fun formatDuration(duration: Long): String? {
        // The sub-second remainder is dropped. For example, 3,725,000 ms gives time 3725, second
        // 5, minute 2 and hour 1, so the result is 01:02:05. 125,000 ms has no hours and gives
        // 02:05.
        val time = duration / 1000
        val second = (time % 60).toInt()
        val minute = (time / 60 % 60).toInt()
        val hour = (time / 60 / 60).toInt()
        return if (hour > 0) {
            // From 100 hours on, the hour field is at least three digits wide. %03d pads but never
            // cuts, so larger hours print in full.
            if (hour >= 100) {
                String.format(Locale.CHINESE, "%1\$03d:%2\$02d:%3\$02d", hour, minute, second)
            } else {
                String.format(Locale.CHINESE, "%1\$02d:%2\$02d:%3\$02d", hour, minute, second)
            }
        } else String.format(Locale.CHINESE, "%1\$02d:%2\$02d", minute, second)
    }

    fun formatCount(count: Long): String {
        // Counts below 10000 print unchanged, including negatives. Larger counts are divided by
        // 10000 and shown with exactly one decimal, using the default locale's separator: 12345
        // gives 1.2万 and 10000 gives 1.0万.
        if (count < 10000) return "$count"
        val df = DecimalFormat("######0.0")
        return "${df.format(count / 10000.0)}万"
    }

    fun stackTraceToString(exception: Throwable?): String {
        if (exception == null) return ""
        // Holds the default toString of the stack-trace array. It is returned only if the writer
        // steps below throw.
        var result = exception.stackTrace.toString()
        try {
            val sw: Writer = StringWriter()
            val printWriter = PrintWriter(sw)
            // printStackTrace writes the full trace, including causes, into the StringWriter. That
            // text becomes the result.
            exception.printStackTrace(printWriter)
            printWriter.flush()
            sw.flush()
            result = sw.toString()
            printWriter.close()
            sw.close()
            return result
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
        }
        return result
    }

    fun setViewFlag(view: View, flag: Boolean = false): Boolean {
        // Forwards to ViewClickUtils.setViewFlag and returns its result unchanged.
        return ViewClickUtils.setViewFlag(view, flag)
    }

    /**
     * 适用于recyclerview的holder设置为瀑布流布局
     */
    fun bindAdapterHolder(adapter: BaseQuickAdapter<*, *>, holder: BaseViewHolder) {
        // Forwards this adapter and holder to the applyFullSpan extension.
        adapter.applyFullSpan(holder)
    }

    /**
     * Holds this object's only mutable state. originalScale is recorded once and kept for as long
     * as the object lives.
     */
    object FontScaleHelper {
        private const val TAG = "FontCompatUtils"
        private const val MAX_FONT_SCALE = 1.1f
        /**
         * Stores the reciprocal of the first fontScale seen; for example, 1.25 gives 0.8. It stays
         * null until applyDefaultFontScale runs.
         */
        private var originalScale: Float? = null

        /**
         * Returns 1.0 before the first applyDefaultFontScale call, so the getter never yields null
         * despite its nullable type.
         */
        val fontScale: Float?
            get() = originalScale ?: 1.0f

        fun applyDefaultFontScale(res: Resources): Resources {
            val configuration = res.configuration
            // Only the first call records the scale. Later calls, possibly on resources already
            // reset, do not overwrite it.
            if (originalScale == null) {
                originalScale = 1 / configuration.fontScale
            }

            // Above 1.1, the resources get a fresh default Configuration, which resets every
            // field, not only fontScale. At or below 1.1 nothing changes. Either way the same
            // Resources object is returned.
            if (isFontScaleLarge(configuration)) {
                val defaultConfiguration = Configuration()
                defaultConfiguration.setToDefaults()
                res.updateConfiguration(defaultConfiguration, res.displayMetrics)
            }

            return res
        }

        fun isFontScaleLarge(configuration: Configuration): Boolean {
            return configuration.fontScale > MAX_FONT_SCALE
        }
    }

    /**
     * 获取系统UI标识
     * @param lightStatusBar Boolean 状态栏是否选中灰色
     * @param lightNavBar Boolean 导航栏是否选中灰色
     * @return Int
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun getSystemUiFlags(lightStatusBar: Boolean, lightNavBar: Boolean): Int {
        // From O on, the light navigation bar flag can be added. Below O, lightNavBar is ignored.
        // Every branch includes the stable, fullscreen and hide-navigation layout flags, so
        // content is laid out behind both bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            if (lightStatusBar) {
                flags = flags.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
            if (lightNavBar) {
                flags = flags.or(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
            return flags
        }
        return if (lightStatusBar) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }

    fun addFocusSelectListener(
        vararg editTexts: EditText
    ) {
        // Each field gets its own FocusSelectListener, which replaces any focus listener set
        // earlier.
        editTexts.forEach {
            it.onFocusChangeListener = FocusSelectListener()
        }
    }

    /**
     * 十六进制颜色字符串求色差
     * @param bgColor String 背景色
     * @param icColor String 文字颜色
     * @return Int
     */
    fun colorDifference(bgColor: String, icColor: String): Int {
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException otherwise. Alpha is masked off below.
        val bg = Color.parseColor(bgColor);
        val ic = Color.parseColor(icColor);
        val bgr = (bg and 0xff0000) shr 16
        val icr = (ic and 0xff0000) shr 16
        val bgg = (bg and 0xff00) shr 8
        val icg = (ic and 0xff00) shr 8
        val bgb = bg and 0xff
        val icb = ic and 0xff
        // Returns a signed sum of per-channel differences: a white background with black text
        // gives 255 * 3 = 765, the reverse gives -765, and opposite channel differences can cancel
        // to 0.
        return bgr - icr + bgg - icg + bgb - icb
    }

    /**
     * 十六进制颜色字符串反色
     * @param color String
     * @return String
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun invertColor(color: String): String {
        val r = Color.parseColor(color)
        val bgr = (r and 0xff0000) shr 16
        val bgg = (r and 0xff00) shr 8
        val bgb = r and 0xff
        // Color.rgb sets alpha to ff, toHexString gives eight lowercase digits, and substring(2)
        // drops the alpha. For example, #102030 becomes rgb(ef, df, cf) and returns #efdfcf. Any
        // input alpha is lost.
        return "#${Color.rgb(0xff - bgr, 0xff - bgg, 0xff - bgb).toHexString().substring(2)}"
    }

    /**
     * Expects #RRGGBB and reads characters 1 to 6 as separate hex digits. Each digit is shifted by
     * adjustAmount and clamped to 0..F, so a channel's high and low digits move independently. For
     * example, #1A2B3C with 2 gives #3C4D5E. Output digits are uppercase. Shorter strings throw on
     * indexing, and a non-hex character throws NumberFormatException.
     */
    fun adjustColor(color: String, adjustAmount: Int): String {
        val hexCharList = listOf(
            "0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "A", "B", "C", "D", "E", "F"
        )
        var adjustedColor = "#"
        for (i in 1..6) {
            var charValue = color[i].toString().toInt(16) + adjustAmount
            if (charValue > 0xF) {
                charValue = 0xF
            }
            if (charValue < 0x0) {
                charValue = 0x0
            }
            adjustedColor += hexCharList[charValue]
        }
        return adjustedColor
    }

    fun isHonorDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        // Matches by lowercase substring, so any manufacturer or brand string that contains the
        // checked text counts, not only an exact name.
        return manufacturer.contains("honor") || brand.contains("honor") ||
                manufacturer.contains("huawei") && brand.contains("honor")
    }

    fun isOppoDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        // A match on any listed substring in the lowercased brand, or on the first one in the
        // manufacturer, is enough.
        return manufacturer.contains("oppo") || brand.contains("oppo") || brand.contains("realme")
                || brand.contains("oneplus")
    }

    /**
     * 是否包含CPU架构64位
     * @return Boolean
     */
    fun isArm64Device(): Boolean {
        val cpuConstitution = getCpuAbi()
        // Runs a substring test on the joined list from getCpuAbi. It is true when any supported
        // ABI is 64-bit ARM, not only the primary one.
        return cpuConstitution.contains("arm64") || cpuConstitution.contains("aarch64")
    }

    private const val TAG = "Utils"

    val tag get() = TAG

    /**
     * 获取cpu架构
     * @return String
     */
    fun getCpuAbi(): String {
        val cpuinfo = Build.SUPPORTED_ABIS
        val builder = StringBuilder()
        for (ci in cpuinfo) {
            // Every ABI is followed by a comma, including the last, so callers that split the
            // result must drop the trailing empty entry.
            builder.append(ci).append(',')
        }
        Logger.log("CPU架构: $builder")
        return builder.toString()
    }

    fun Context?.findActivity(): Activity? {
        // Walks the ContextWrapper chain through baseContext recursively until it finds an
        // Activity. It returns null when the chain ends in a context that is neither an Activity
        // nor a wrapper.
        if (this == null) return null
        if (this is Activity) return this
        if (this is ContextWrapper) return baseContext.findActivity()
        return null
    }

    /**
     * 格式化打印json文本
     * @param tag String
     * @param msg String
     */
    fun logLongMessage(tag: String, msg: String) {
        // 首先，获取行分割符
        val lineSeparator = System.getProperty("line.separator")
        // 将原始字符串按行分割
        val line: String = try {
            when {
                // Only text whose first character is { or [ is parsed, so leading whitespace skips
                // formatting. toString(4) re-indents with four spaces, and invalid JSON falls back
                // to the raw text in the catch.
                msg.startsWith("{") -> JSONObject(msg).toString(4)
                msg.startsWith("[") -> JSONArray(msg).toString(4)
                else -> msg
            }
        } catch (ignore: JSONException) {
            msg
        }
        // Each line goes out as a separate log call under the given tag.
        for (message in line.split(lineSeparator)) {
            Logger.tag(tag).log(message)
        }
    }

    /**
     * 判断是否为图片扩展名
     */
    fun isImageExtension(extension: String): Boolean {
        // Expects the extension without a dot: png matches but .png does not. Case is ignored
        // through lowercase.
        if (TextUtils.isEmpty(extension)) return false
        return when (extension.lowercase(Locale.getDefault())) {
            "png" -> true
            "jpg" -> true
            "jpeg" -> true
            "gif" -> true
            "bmp" -> true
            "webp" -> true
            else -> false
        }
    }

    /**
     * 判断是否debug模式
     */
    fun isDebuggable(context: Context): Boolean {
        var debuggable = false
        try {
            val info: ApplicationInfo = context.applicationInfo
            // Reads the manifest debuggable flag. Any exception leaves the result false.
            debuggable = 0 != (info.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        } catch (e: Exception) {
        }
        return debuggable
    }

    /**
     * 检测指定主机是否可达
     */
    fun isHostReachable(host: String): Boolean {
        var status = false
        try {
            // Both the name lookup and isReachable block the calling thread, isReachable for up to
            // 1500 ms. Any exception, such as an unknown host, leaves status false.
            val myIp = InetAddress.getByName(host)
            status = myIp.isReachable(1500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Logger.log("isAvailableByPing host = $host, status = $status")
        return status
    }

    /**
     * 检测密码合法性:
     * 密码规则：要求字母+数字，长度不少于6位
     *
     * @param str String
     * @return Boolean
     */
    fun isValidPassword(str: String): Boolean {
        var isDigit = false//定义一个boolean值，用来表示是否包含数字
        var isLetter = false//定义一个boolean值，用来表示是否包含字母
        //如果长度大于等于6
        val longEnough = str.length >= 6
        // Characters are scanned only when the length is at least 6, and other characters are
        // allowed. abc123 passes, while abcdef and 123456 fail. isLetter also accepts non-Latin
        // letters.
        if (longEnough) {
            val length = str.length
            for (i in 0 until length) {
                if (Character.isDigit(str[i])) {   //用char包装类中的判断数字的方法判断每一个字符
                    isDigit = true
                } else if (Character.isLetter(str[i])) { //用char包装类中的判断字母的方法判断每一个字符
                    isLetter = true
                }
            }
        }
        return isDigit && isLetter && longEnough
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when either the GPS or the network provider is on. Permission is not checked.
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    fun getMetaDataString(key: String, default: String = ""): String {
        try {
            val appInfo = LibApp.getAppContext().packageManager
                .getApplicationInfo(LibApp.getAppContext().packageName, PackageManager.GET_META_DATA)
            // Any metadata type is turned into text with toString, so an integer value comes back
            // as its digits. A missing key gives default, but a lookup failure returns an empty
            // string instead of default.
            return (appInfo.metaData?.get(key) ?: default).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 判断当前进程是否为应用主进程
     *
     * @param context
     * @return
     */
    fun isMainProcess(context: Context): Boolean {
        val pID = android.os.Process.myPid()
        val processName = getProcessName(context)
        return isCurrentProcess(context, pID, processName)
    }

    /**
     * Looks up pID among the running app processes. It is true only when that entry's name equals
     * processName; a null name or a pid that is not found gives false.
     */
    fun isCurrentProcess(context: Context, pID: Int, processName: String?): Boolean {
        if (processName == null) {
            return false
        }
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in am.runningAppProcesses) {
            if (info.pid == pID) {
                if (processName != info.processName) {
                    return false
                } else {
                    return true
                }
            }
        }
        return false
    }

    fun getProcessName(context: Context): String? {
        val packageManager = context.packageManager
        // Reads the process name declared for the application, which is the main process name, not
        // the calling process's name. Comparing the two in isCurrentProcess is what identifies the
        // main process. A missing package throws NameNotFoundException, which is not caught here.
        val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
            context.packageName,
            0
        )
        return applicationInfo.processName
    }
}
