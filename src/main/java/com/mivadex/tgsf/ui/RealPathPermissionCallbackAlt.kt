/*
 * Same permission-then-gallery flow as RealPathPermissionCallback, differing only in passing 2 to
 * SettledSingleActivity.uploadImageFor. A full grant closes the dialog, hides the keyboard and
 * opens the system gallery in single-image mode, then uploads the first result's realPath. A
 * partial grant only shows a toast. A denial closes the dialog and shows a toast, and a permanent
 * denial sends the user to the settings page.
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

class RealPathPermissionCallbackAlt(
    private val dialog: AlertDialog,
    private val activity: SettledSingleActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // Dialog is not dismissed here, unlike every other exit.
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
                override fun onResult(results: ArrayList<LocalMedia>?) {
                    // Nothing is uploaded when the list is null or empty or the path is null.
                    val totalPath = results?.firstOrNull()?.realPath ?: return
                    SettledSingleActivity.uploadImageFor(
                        activity,
                        2,
                        totalPath
                    )
                }

                // No action when the gallery is cancelled.
                override fun onCancel() {}
            })
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        dialog.dismiss()
        // The settings page is opened only for a permanent denial.
        if (never) {
            ToastUtil.showShortText("被永久拒绝授权，请手动授予媒体图片权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            ToastUtil.showShortText("获取媒体图片权限失败")
        }
    }
}
