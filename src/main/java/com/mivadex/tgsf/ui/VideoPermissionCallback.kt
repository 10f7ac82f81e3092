/*
 * Handles the result of the media permission request. If every permission is granted, it closes
 * the dialog, hides the keyboard and opens the system gallery for a single video, handing the pick
 * to VideoSelectListener. If permission is denied, it closes the dialog and either reports the
 * failure or, after a permanent denial, opens the app's permission settings page.
 */
package com.mivadex.tgsf.ui

import androidx.appcompat.app.AlertDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import app.util2.StatusBarHelper
import app.util.ToastUtil

class VideoPermissionCallback ( private val dialog: AlertDialog,private val activity: PullVideoActivity) :
    OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        dialog.dismiss()
        // After a permanent denial the system no longer shows the prompt, so the settings page is
        // the only place left to grant the permission.
        if (doNotAskAgain) {
            ToastUtil.showShortText("被永久拒绝授权，请手动授予媒体图片权限");
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity, permissions);
        } else {
            ToastUtil.showShortText("获取媒体图片权限失败");
        }
    }

    /**
     * On a partial grant the dialog stays open and the gallery is not opened. Only a full grant
     * continues.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (!allGranted) {
            ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予");
            return
        }
        dialog.dismiss()
        StatusBarHelper.hideSoftKeyboard(activity)
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofVideo())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(VideoSelectListener(activity))
    }


}
