/*
 * Takes the cut path of the first selected item and passes it to the activity's exeImgUpload with
 * 0, while a cancel does nothing.
 */
package com.mivadex.tgsf.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 剪切图片回调
 */
internal class CutPathCallback(private val activity: SettledSingleAgainActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        val imagePath = result?.get(0)?.cutPath
        activity.exeImgUpload(
            0,
            imagePath!!
        )
    }

    override fun onCancel() {}
}
