/*
 * Handles the media permission request made before a gallery pick whose result uploads with 2. Any
 * denial closes the dialog and shows a toast, and a permanent one also sends the user to the app's
 * permission settings page. A full grant closes the dialog, hides the keyboard and opens the
 * system gallery in single selection mode.
 */
package com.mivadex.tgsf.ui

import android.app.AlertDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.util2.StatusBarHelper
import app.util.ToastUtil

/**
 * Opens the system gallery for one image once permission is granted, then passes its path to
 * exeImgUpload with 2.
 */
internal class GalleryPermissionRetryCallback(
    private val dialog: AlertDialog,
    private val activity: SettledActivity
) : OnPermissionCallback {
    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
        dialog.dismiss()
        if (doNotAskAgain) {
            ToastUtil.showShortText("被永久拒绝授权，请手动授予媒体图片权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            ToastUtil.showShortText("获取媒体图片权限失败")
        }
    }

    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
        // With only some permissions granted, the method stops here and the dialog stays shown.
        if (!allGranted) {
            ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
            return
        }
        dialog.dismiss()
        StatusBarHelper.hideSoftKeyboard(activity)
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.realPath
                    // This check drops an empty path as well as a null one, so exeImgUpload only
                    // ever receives a non-empty string.
                    if (path.isNullOrEmpty()) return
                    activity.exeImgUpload(2, path)
                }

                // Cancelling the gallery does nothing, and the dialog has already been dismissed
                // by then.
                override fun onCancel() {}
            })
    }
}
