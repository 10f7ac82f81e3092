package com.mivadex.tgsf.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 获取图片回调
 */
internal class SecondIndexedRealPathCallback(private val activity: SettledSingleAgainActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Uses only the first item's real path and uploads it with 5; a null or empty list, or a
        // null path, uploads nothing.
        val imagePath = result?.firstOrNull()?.realPath ?: return
        activity.exeImgUpload(
            5,
            imagePath
        )
    }

    override fun onCancel() {}
}
