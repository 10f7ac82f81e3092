/*
 * Handles the result of a media-permission request for picking one image. When every permission is
 * granted, it closes the dialog, hides the soft keyboard and opens the system gallery in
 * single-image mode. The chosen image goes to RealPathCallback, which uploads it with index 1. On
 * denial the dialog closes and a toast is shown, and a permanent denial also opens the app's
 * permission settings page.
 */
package com.mivadex.tgsf.ui

import android.app.AlertDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import app.util.ToastUtil
import app.util2.StatusBarHelper

/**
 * 获取多媒体权限回调
 */
internal class SingleAgainGalleryPermissionCallback(
    private val dialog: AlertDialog,
    private val activity: SettledSingleAgainActivity
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // If only some permissions are granted, it shows a toast and returns, so the dialog stays
        // open and the gallery never opens.
        if (!allGranted) {
            ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
            return
        }
        dialog.dismiss()

        StatusBarHelper.hideSoftKeyboard(activity)
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(RealPathCallback(activity))
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        dialog.dismiss()
        if (doNotAskAgain) {
            ToastUtil.showShortText("被永久拒绝授权，请手动授予媒体图片权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            ToastUtil.showShortText("获取媒体图片权限失败")
        }
    }
}
