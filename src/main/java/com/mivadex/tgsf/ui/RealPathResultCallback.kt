/*
 * Gallery result listener that passes the first picked image's realPath to
 * SettledSingleActivity.uploadImageFor with 3, and does nothing on cancel or when no path is
 * present.
 */
package com.mivadex.tgsf.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class RealPathResultCallback(private val activity: SettledSingleActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(results: ArrayList<LocalMedia>?) {
        val totalPath = results?.firstOrNull()?.realPath ?: return
        SettledSingleActivity.uploadImageFor(
            activity,
            3,
            totalPath
        )
    }

    override fun onCancel() {}
}
