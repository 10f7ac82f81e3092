/*
 * Handles the result of a media-permission request for picking one image from the system gallery
 * and cropping it before upload. A full grant closes the dialog, hides the keyboard and opens the
 * gallery with startCrop as its crop engine. The cropped file's cut path then reaches
 * CutPathCallback, which uploads it with index 0. A denial closes the dialog, and a permanent
 * denial also opens the app's permission settings page.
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
import com.yalantis.ucrop.UCrop
import app.util.ToastUtil
import app.util2.StatusBarHelper

/**
 * 获取多媒体权限回调
 */
internal class SingleAgainCropPermissionCallback(
    private val dialog: AlertDialog,
    private val activity: SettledSingleAgainActivity
) : OnPermissionCallback {

    /**
     * A partial grant only shows a toast, so the dialog stays open and no gallery opens.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (!allGranted) {
            ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
            return
        }
        dialog.dismiss()

        StatusBarHelper.hideSoftKeyboard(activity)

        // 裁剪功能
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                startCrop(fragment, srcUri, destinationUri, dataSource, requestCode)
            }
            .forSystemResult(CutPathCallback(activity))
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

    /**
     * startCrop is private and is reached only through the crop engine lambda set in onGranted,
     * which passes the picker's fragment, URIs, list and request code straight through.
     */
    companion object {
        /**
         * 开始裁剪[com.yalantis.ucrop.UCrop]
         *
         * @param fragment           调用的fragment
         * @param srcUri             原图uri
         * @param destinationUri     裁剪后uri
         * @param dataSource         需要裁剪的图片集合
         * @param requestCode        code
         */
        private fun startCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            // 配置ucrop属性
            val ucrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
            // These options give a fixed square crop box, with its frame and grid shown and the
            // bottom scale and rotate controls hidden.
            val options = UCrop.Options()
            // 100 keeps the highest quality when the cropped image is compressed.
            options.setCompressionQuality(100)
            options.withAspectRatio(
                1f,
                1f
            )
            // 底部是否显示缩放/旋转控件
            options.setHideBottomControls(true)
            // 裁剪框是否支持手势操作 true支持
            options.setFreeStyleCropEnabled(false)
            // 裁剪框内框架是否显示
            options.setShowCropFrame(true)
            // 裁剪框内网格是否显示
            options.setShowCropGrid(true)
            options.setCircleDimmedLayer(false)
            // 裁剪框内头部标题名称
            options.setToolbarTitle("图片裁剪")
            // The options must be attached before start, because start launches the crop screen,
            // whose result comes back to the fragment under requestCode.
            ucrop.withOptions(options)
            ucrop.start(
                fragment.requireActivity(),
                fragment,
                requestCode
            )
        }
    }
}
