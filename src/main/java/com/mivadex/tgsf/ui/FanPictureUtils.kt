/*
 * FanOptionsManager holds picker settings, and openPicSelector opens the image gallery with them
 * through PictureSelector. It reads the camera switch, the pick limit and the compression
 * settings. With compression on, each picked image is decoded, scaled to fit the maximum width and
 * height, and written as a JPEG whose path goes back to the picker. The picks reach the caller's
 * listener.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.tgsf.utils.GlideEngine
import java.io.File

/** The picker's settings; the screens set the look of the picker, this app's picker reads the choice ones. */
class FanOptionsManager {
    var titleDisplayMode = 0
    var isOpenCamera = false
    var titleBarBackgroundColorStr = ""
    var titleBarTextColorStr = ""
    var titleBarLeftTextColorStr = ""
    var titleBarLeftTextColorHighlightStr = ""
    var titleBarTextColorHighlightStr = ""
    var titleBarLeftRightDrawables = 0
    var statusBarModel = 0
    var statusBarColorStr = ""
    var bottomBarBackgroundColorStr = ""
    var bottomBarTextColorStr = ""
    var rightTxtStyle = 0
    var rightTxtBtnStyle = 0
    var rightTxtBtnColorStr = ""
    var checkedNumBgStyle = 0
    var checkedNumBorderColorStr = ""
    var checkedNumBorderWidth = 0
    var checkedNumTxtColorStr = ""
    var checkedNumTxtSize = 0f
    var checkedNumSolidBgColorStr = ""
    var previewPageTopBarBgColorStr = ""
    /**
     * Passed to setMaxSelectNum as the most images one pick may return.
     */
    var maxSelectorCnt = 1
    var multiSelectorMode = 0
    var selectorType = 0
    var imgFormats = ""
    var resultMode = 0
    var viewMode = 0
    var editMode = 0
    var compressResultSwitch = false
    /**
     * Both maxima must be above zero when compression is on. At 0 the scale becomes 0 and each
     * side is clamped to 1 pixel.
     */
    var compressResultMaxWidth = 0
    var compressResultMaxHeight = 0
    var compressResultDir = ""
    var videoTimeShow = 0
    var videoClearBtnResId = 0
    var permissionDescription = ""
    var listNumColumn = 1
    var previewNumColumn = 1

    companion object {
        const val TITLE_BG_INSIDE = 1
        const val TEXT_STYLE_BOLD = 1
        const val BTN_STYLE_SOLID = 1
        const val NUM_STYLE_NUMBER_BORDER = 1
        const val MS_MULTIP = 1
        const val SEL_PICTURE = 1
        const val IMG_PNG = "png"
        const val IMG_JPG = "jpg"
        const val RESULT_MODE_NORMAL = 0
        const val VM_CONTENT = 0
        const val EM_DEFAULT = 0
    }
}

/** Opens the gallery with these settings; with compressResultSwitch each pick gets a compressPath within the max size. */
object FanPictureUtils {
    fun openPicSelector(activity: Activity, options: FanOptionsManager, listener: OnResultCallbackListener<LocalMedia?>) {
        val model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(options.isOpenCamera)
            .setMaxSelectNum(options.maxSelectorCnt)
        if (options.compressResultSwitch) model.setCompressEngine(CompressFileEngine { context, sources, call ->
            for (uri in sources) {
                val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                // Each output file gets its own name from System.nanoTime. An empty
                // compressResultDir means the app's cache directory is used.
                val out = File(options.compressResultDir.ifEmpty { context.cacheDir.path }, "c" + System.nanoTime() + ".jpg")
                if (bitmap != null) {
                    // The scale never exceeds 1, so images are only shrunk. For example, 4000×3000
                    // with a 1080×1920 limit gives min(1, 0.27, 0.64) = 0.27, which yields
                    // 1080×810.
                    val scale = minOf(1f, options.compressResultMaxWidth.toFloat() / bitmap.width, options.compressResultMaxHeight.toFloat() / bitmap.height)
                    out.outputStream().use {
                        // coerceAtLeast(1) keeps createScaledBitmap from getting a zero side when
                        // a tiny scale rounds down.
                        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
                            .compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                }
                // A source that cannot be decoded is reported with a null path, and no file is
                // written for it.
                call.onCallback(uri.toString(), if (bitmap != null) out.path else null)
            }
        })
        // The listener's LocalMedia? type argument exists only at compile time, so this cast does
        // not fail at run time.
        @Suppress("UNCHECKED_CAST")
        model.forResult(listener as OnResultCallbackListener<LocalMedia>)
    }
}
