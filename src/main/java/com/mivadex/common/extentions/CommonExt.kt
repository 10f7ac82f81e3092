/*
 * Collects app-wide extensions: saving a bitmap into the Pictures folder with a main-thread
 * callback, Gson-based JSON conversion, packing key/value pairs into a Bundle, building rounded,
 * gradient and ripple backgrounds, throttled or once-only runs of named actions, density
 * conversion and log-tag naming. The throttle keeps the names it is blocking in the shared
 * pendingActions list and frees them through mainHandler after a delay, so runThrottled and
 * releaseAction both lock that list. runOncePerDay and runOnce keep their markers through
 * getMmkv(), keyed by the action name. The View and Fragment drawable builders pass their
 * arguments unchanged to the Context ones.
 */
package com.mivadex.common.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mivadex.common.LibApp

import app.fontscale.DensityConverter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Single handler bound to the main looper; runThrottled posts its delayed releases here, so a
 * throttled name is always freed on the main thread.
 */
val mainHandler: Handler = Handler(Looper.getMainLooper())

// 注意其实不应该直接访问，使用runThrottled而不是直接操作这个集合，要不然会有并发问题
        val pendingActions: ArrayList<String> = ArrayList()

/**
 * Queues action on the main looper instead of running it in place, so even a call made on the main
 * thread runs it only after the current message finishes.
 */
fun Any.postToMain(action: () -> Unit) {
    val mainLooperHandler: Handler = Handler(Looper.getMainLooper())
    mainLooperHandler.post { action() }
}

/**
 * 在Bitmap.(jpeg、png、webp) 暂不支持AV1对应后缀是avif。
 * 保存到相册
 *
 * @param format 保存图片的格式
 * @param quality 质量
 * @param filename 文件名，为空时使用当前时间戳
 * @param callback 在主线程回调文件路径和Uri，失败时均为null
 */
fun Bitmap.saveBitmapToAlbum(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    filename: String = "",
    callback: ((filePathString: String?, fileUri: Uri?) -> Unit)? = null
) {
    // The whole save runs in a coroutine on GlobalScope, so the function returns at once and the
    // result arrives only through callback.
    GlobalScope.launch {
        try {
            // 获取相册目录路径
            val galleryPath =
                Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_PICTURES
            val galleryDirectory = File(galleryPath)
            if (!galleryDirectory.exists()) {
                galleryDirectory.mkdirs() // 创建相册目录
            }
            // Any format other than the three listed gets a .png name; the same extension later
            // also yields the MIME type.
            val imageType = when (format) {
                Bitmap.CompressFormat.JPEG -> ".jpg"
                Bitmap.CompressFormat.PNG -> ".png"
                Bitmap.CompressFormat.WEBP -> ".webp"
                else -> ".png" // 默认使用PNG格式
            }
            // An empty filename falls back to the current millisecond timestamp; filename "a" with
            // JPEG gives a.jpg.
            val imageFile = File(
                galleryPath,
                "${if (filename.isEmpty()) System.currentTimeMillis().toString() else filename}$imageType"
            ) // 生成文件
            // An existing file of the same name is deleted and created afresh, so reusing a
            // filename replaces the earlier image.
            if (imageFile.exists()) {
                imageFile.delete()
            }
            // 将Bitmap保存到文件
            imageFile.createNewFile()
            // use closes the stream even if compress throws; quality is handed to compress
            // unchanged.
            FileOutputStream(imageFile).use {
                this@saveBitmapToAlbum.compress(format, quality, it)
            }

            // 通知媒体库更新
            MediaScannerConnection.scanFile(
                LibApp.getAppContext(),
                arrayOf(imageFile.absolutePath),
                arrayOf(if (format == Bitmap.CompressFormat.JPEG) "image/jpeg" else "image/${imageType.substring(1)}")
            ) { path: String?, uri: Uri? ->
                postToMain {
                    // The scanner reports path and uri on its own thread, so the callback is moved
                    // to the main thread. The MIME type passed to it is image/jpeg for JPEG,
                    // otherwise the extension without its dot, e.g. .webp gives image/webp.
                    callback?.invoke(path, uri)
                }
            }
        } catch (e: IOException) {
            // Only IOException is handled here; the callback then gets null for both path and uri,
            // again on the main thread.
            e.printStackTrace()
            postToMain {
                callback?.invoke(null, null)
            }
        }
    }
}

/**
 * 字符串转对应类型的对象。
 * 如果String中存放的是kv类型的对象，可以直接：
 *  val user:User? =  json.fromJson<User>()
 * 如果String中存放的是数组类型：[{"name":"张三","age":11},{"name":"李四","age":14}]
 *  val arrayDataBean:List<User?>? = jsonString.fromJson()
 * @param lenient 设置为true，Gson将接受不遵循JSON规范的某些格式。
 */
inline fun <reified T> String.fromJson(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    lenient: Boolean = false,
): T? {
    // A new Gson is built on each call; the date pattern governs how Date fields are read from
    // strings.
    val builder = GsonBuilder().setDateFormat(dateFormat)
    if (lenient) {
        builder.setLenient()
    }
    val gson = builder.create()
    // The anonymous TypeToken subclass keeps the full reified type including its type arguments,
    // so List<User> is read as User elements. Parse errors thrown by Gson are not caught and reach
    // the caller.
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}

/**
 * Each pair goes to the put method for the value's runtime type, taking the first matching branch,
 * so an object that is both Serializable and Parcelable is stored as Serializable. A value of no
 * listed type is left out without error.
 */
@Suppress("UNCHECKED_CAST")
fun Array<out Pair<String, Any?>>.toBundle(): Bundle = Bundle().also { bundle ->
    this.forEach { (key, value) ->
        when (value) {
            // A null value is stored as a null Serializable, so the key is still present in the
            // bundle.
            null -> bundle.putSerializable(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Char -> bundle.putChar(key, value)
            is Short -> bundle.putShort(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is Array<*> -> {
                // Object arrays are sorted by their element class; arrayOf(someBundle) has
                // component type Bundle and goes to putParcelableArray, while an Array<Int> fits
                // no branch and adds nothing.
                when {
                    value.javaClass.componentType?.let { CharSequence::class.java.isAssignableFrom(it) } == true ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)

                    value.javaClass.componentType?.let { String::class.java.isAssignableFrom(it) } == true ->
                        bundle.putStringArray(key, value as Array<String>)

                    value.javaClass.componentType?.let { Parcelable::class.java.isAssignableFrom(it) } == true ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)

                }
            }

            is Serializable -> bundle.putSerializable(key, value)
            is Parcelable -> bundle.putParcelable(key, value)

        }
    }
}

/**
 * 任意对象转String。
 * @param fieldsToIgnore 忽略字段集合
 */
fun Any.toJsonExcluding(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    lenient: Boolean = false,
    fieldsToIgnore: List<String>? = null,
): String? {

    // Same builder setup as fromJson; a null or empty fieldsToIgnore adds no exclusion strategy.
    val builder = GsonBuilder().setDateFormat(dateFormat)
    if (lenient) {
        builder.setLenient()
    }
    fieldsToIgnore?.takeIf { it.isNotEmpty() }?.let { fields ->
        builder.setExclusionStrategies(object : ExclusionStrategy {
            // Skips a field by its declared name alone, in every class Gson walks, so ignoring
            // "id" also drops id fields of nested objects.
            override fun shouldSkipField(fieldAttributes: FieldAttributes?) =
                fieldAttributes?.name?.let { fields.contains(it) } ?: false

            // No whole class is skipped; filtering is by field name only.
            override fun shouldSkipClass(aClass: Class<*>?) = false
        })
    }
    val gson = builder.create()
    return gson.toJson(this)
}

fun Context.createCornerDrawable(
    @ColorInt color: Int = 0,
    @Px topLeft: Float = 0f,
    @Px topRight: Float = 0f,
    @Px bottomRight: Float = 0f,
    @Px bottomLeft: Float = 0f,
    @ColorInt strokeColor: Int = 0,
    @Px strokeWidth: Int = 0,
    rippleEnabled: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): Drawable {
    // cornerRadii takes eight values, an x and y radius per corner in the order top-left,
    // top-right, bottom-right, bottom-left; each corner gets equal x and y, so its arc is
    // circular.
    val corner = GradientDrawable()
    //设置xml代码对应属性
    //有四个角，左上 ，右上 ，右下 ，左下
    corner.cornerRadii = floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft,
    )

    //设置描边的宽度和颜色
    corner.setStroke(strokeWidth, strokeColor)

    //设置corner的填充色
    corner.gradientType = GradientDrawable.LINEAR_GRADIENT
    // A gradient is used only when startColor or endColor is non-zero; with both 0 the solid color
    // fills. Since 0 is also transparent, startColor red with endColor 0 fades from red to
    // transparent.
    if (startColor == 0 && endColor == 0) {
        corner.setColor(color)
    } else {
        corner.orientation = gradientOrientation
        corner.colors = intArrayOf(startColor, endColor)
    }

    // With the ripple on, the shape becomes the ripple's content layer with no mask, and the
    // return value is a RippleDrawable, not a GradientDrawable.
    return if (rippleEnabled) {
        RippleDrawable(ColorStateList.valueOf(rippleColor), corner, null)
    } else {
        corner
    }

}
/**
 * Same as createCornerDrawable, but one radius is applied to all four corners through
 * cornerRadius.
 */
fun Context.createRadiusDrawable(
    @ColorInt color: Int = 0,
    @Px radius: Float = 0f,
    @ColorInt strokeColor: Int = 0,
    @Px strokeWidth: Int = 0,
    rippleEnabled: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): Drawable {
    val corner = GradientDrawable()
    //设置xml代码对应属性
    corner.cornerRadius = radius

    //设置描边的宽度和颜色
    corner.setStroke(strokeWidth, strokeColor)

    //设置corner的填充色
    corner.gradientType = GradientDrawable.LINEAR_GRADIENT
    // Same fill rule as createCornerDrawable: both gradient colors 0 means a solid fill.
    if (startColor == 0 && endColor == 0) {
        corner.setColor(color)
    } else {
        corner.orientation = gradientOrientation
        corner.colors = intArrayOf(startColor, endColor)
    }


    return if (rippleEnabled) {
        RippleDrawable(ColorStateList.valueOf(rippleColor), corner, null)
    } else {
        corner
    }

}

/**
 * Builds from the view's context; arguments pass through in the same order.
 */
fun View.createCornerDrawableForView(
    @ColorInt color: Int = 0,
    @Px topLeft: Float = 0f,
    @Px topRight: Float = 0f,
    @Px bottomRight: Float = 0f,
    @Px bottomLeft: Float = 0f,
    @ColorInt strokeColor: Int = 0,
    @Px strokeWidth: Int = 0,
    rippleEnabled: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): Drawable = context.createCornerDrawable(
    color,
    topLeft,
    topRight,
    bottomRight,
    bottomLeft,
    strokeColor,
    strokeWidth,
    rippleEnabled,
    rippleColor,
    startColor,
    endColor,
    gradientOrientation
)

/**
 * Builds from the view's context with the same single-radius arguments.
 */
fun View.createRadiusDrawableForView(
    @ColorInt color: Int = 0,
    @Px radius: Float = 0f,
    @ColorInt strokeColor: Int = 0,
    @Px strokeWidth: Int = 0,
    rippleEnabled: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): Drawable = context.createRadiusDrawable(
    color,
    radius,
    strokeColor,
    strokeWidth,
    rippleEnabled,
    rippleColor,
    startColor,
    endColor,
    gradientOrientation
)

/**
 * context!! needs the fragment to be attached; called before attach or after detach it throws a
 * NullPointerException.
 */
fun Fragment.createCornerDrawableForFragment(
    @ColorInt color: Int = 0,
    @Px topLeft: Float = 0f,
    @Px topRight: Float = 0f,
    @Px bottomRight: Float = 0f,
    @Px bottomLeft: Float = 0f,
    @ColorInt strokeColor: Int = 0,
    @Px strokeWidth: Int = 0,
    rippleEnabled: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): Drawable =
    context!!.createCornerDrawable(
        color,
        topLeft,
        topRight,
        bottomRight,
        bottomLeft,
        strokeColor,
        strokeWidth,
        rippleEnabled,
        rippleColor,
        startColor,
        endColor,
        gradientOrientation
    )


/**
 * Same attachment precondition as createCornerDrawableForFragment.
 */
fun Fragment.createRadiusDrawableForFragment(
    @ColorInt color: Int = 0,
    @Px radius: Float = 0f,
    @ColorInt strokeColor: Int = 0,
    @Px strokeWidth: Int = 0,
    rippleEnabled: Boolean = true,
    @ColorInt rippleColor: Int = Color.parseColor("#88999999"),
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
): Drawable =
    context!!.createRadiusDrawable(
        color,
        radius,
        strokeColor,
        strokeWidth,
        rippleEnabled,
        rippleColor,
        startColor,
        endColor,
        gradientOrientation
    )

/**
 * Runs action at once unless actionName is still blocked, then blocks the name for interval ms
 * counted from when action returns. With 500: a call at 0 ms runs, one at 200 ms is dropped, one
 * after the release runs. The lock covers only the check-and-add; action runs outside it on the
 * caller's thread.
 */
fun Any.runThrottled(actionName: String, interval: Long = 500, action: () -> Unit) {
    synchronized(pendingActions) {
        if (pendingActions.contains(actionName)) {
            return
        }
        pendingActions.add(actionName)
    }
    action()
    // The release is queued on the main looper, so a busy main thread can keep the name blocked
    // longer than interval.
    mainHandler.postDelayed({
        releaseAction(actionName = actionName)
    }, interval)
}

/**
 * Removes the name under the same lock as runThrottled; an unknown name leaves the list unchanged,
 * and an early call ends the throttle window sooner.
 */
fun releaseAction(actionName: String) {
    synchronized(pendingActions) {
        if (pendingActions.contains(actionName)) {
            pendingActions.remove(actionName)
        }
    }
}

/**
 * 一天只执行一次
 * @param actionName 一个名字，不同的逻辑之间要唯一性
 * @param action 逻辑
 * @param onSkipped 如果已经跳过了， 要做什么
 */
fun Any.runOncePerDay(
    actionName: String = "",
    action: () -> Unit,
    onSkipped: (() -> Unit)? = null
) {
    // Each actionName has its own key, so names are counted separately; all callers using the
    // default empty name share one key.
    val lastCheckKey = "once_in_day_last_check_$actionName"
    // Days are compared as yyyy-MM-dd strings of the local date, so the window resets at local
    // midnight, not 24 hours after the last run.
    val today = TimeUtils.date2String(Date(), "yyyy-MM-dd")
    val lastCheckStr = getMmkv().getString(lastCheckKey, "") ?: ""
    if (lastCheckStr.isNotEmpty() && lastCheckStr == today) {
        onSkipped?.invoke()
    } else {
        // The date is stored before action runs, so a nested call with the same name inside action
        // is skipped.
        getMmkv().putString(lastCheckKey, today)
        action()
    }
}

fun Any.runOnce(actionName: String = "", action: () -> Unit, onSkipped: (() -> Unit)? = null) {
    // One boolean flag per name; once set, later calls go to onSkipped for as long as the flag
    // stays stored.
    val key = "has_done_$actionName"
    val has = getMmkv().getBoolean(key, false)
    if (has) {
        onSkipped?.invoke()
    } else {
        // The flag is set before action runs, so the action counts as done even if it throws.
        getMmkv().putBoolean(key, true)
        action()
    }
}

/**
 * The four conversions only forward to the DensityConverter overload of matching type.
 */
fun Float.dpToPx(): Float {
    return DensityConverter.dpToPx(this)
}

fun Int.dpToPx(): Int {
    return DensityConverter.dpToPx(this)
}

fun Float.pxToDp(): Float {
    return DensityConverter.pxToDp(this)
}

fun Int.pxToDp(): Int {
    return DensityConverter.pxToDp(this)
}

/**
 * 获取TAG（最长 23 个字符）
 */
@Suppress("unused")
fun Any.getClassTag(): String {
    // Anonymous classes have an empty simpleName, so they use the full binary name instead, such
    // as a.b.Foo$1.
    if (!this::class.java.isAnonymousClass) {
        val name = this::class.java.simpleName
        // Trimming applies only below API 26 (O), where log tags are limited to 23 characters;
        // there a 30-character name keeps its first 23.
        return if (name.length <= 23 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            name
        } else {
            name.substring(0, 23)
        }
    } else {
        val name = this::class.java.name
        return if (name.length <= 23 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            name
        } else {
            // For full names the last 23 characters are kept, so the class name and $ suffix
            // survive rather than the package prefix.
            name.substring(name.length - 23, name.length)
        }
    }
}
