package com.mivadex.tgsf.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 相册选择回调
 */
internal class GalleryResultSecondCallback(
    private val activity: SettledActivity
) : OnResultCallbackListener<LocalMedia> {
    /**
     * Reads only the first result and passes its real path to exeImgUpload with 3.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val path = result?.firstOrNull()?.realPath ?: return
        activity.exeImgUpload(3, path)
    }

    override fun onCancel() {}
}
