/*
 * Handles a media permission result: when all permissions are granted it closes the dialog, hides
 * the keyboard and opens the system gallery for one image. The picked image goes through a square
 * UCrop screen, and the cropped file's path is passed to SettledSingleActivity.uploadImageFor with
 * 0. A denial closes the dialog and shows a toast, and a permanent denial also opens the app's
 * permission settings page.
 */
package com.mivadex.tgsf.ui

import android.app.AlertDialog
import android.net.Uri
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import app.util2.StatusBarHelper
import app.util.ToastUtil

class CropPermissionCallback(
    private val dialog: AlertDialog,
    private val activity: SettledSingleActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant only shows a toast and returns, so the dialog stays open and the gallery
        // is not opened.
        if (!allGranted) {
            ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
            return
        }
        dialog.dismiss()
        StatusBarHelper.hideSoftKeyboard(activity)
        // Setting a crop engine sends the picked image through startCrop, and onResult then reads
        // the crop output path.
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                startCrop(fragment, srcUri, destinationUri, dataSource, requestCode)
            }.forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // cutPath is the file written by the crop step, not the original image.
                    val cutPath = result?.get(0)?.cutPath
                    SettledSingleActivity.uploadImageFor(
                        activity,
                        0,
                        cutPath!!
                    )
                }

                // Cancelling the gallery does nothing, since the dialog was already dismissed.
                override fun onCancel() {}
            })
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        // The dialog is dismissed on every denial, before either toast.
        dialog.dismiss()
        // When never is true, asking again cannot bring up the system prompt, so the settings page
        // lets the user grant the permission by hand.
        if (never) {
            ToastUtil.showShortText("被永久拒绝授权，请手动授予媒体图片权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            ToastUtil.showShortText("获取媒体图片权限失败")
        }
    }

    companion object {
        /**
         * 跳转到图片裁剪页面
         */
        private fun startCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String?>?,
            requestCode: Int
        ) {
            val options = UCrop.Options()
            options.setCompressionQuality(100) //设置压缩后的图片精度为 100%
            options.withAspectRatio(1f, 1f) // 设置图片裁剪框的比例 1:1
            options.setHideBottomControls(true) //裁剪界面隐藏底部工具
            options.setFreeStyleCropEnabled(false) //设置是否能拉伸裁剪框
            options.setShowCropFrame(true) // 是否显示裁剪边框
            options.setShowCropGrid(true) // 是否显示裁剪网格
            options.setCircleDimmedLayer(false) // 是否显示圆圈蒙版
            options.setToolbarTitle("图片裁剪") //设置标题
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            // Starting with the host activity and the fragment returns the crop result to that
            // fragment under requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
