/*
 * Handles a denied media permission request by building a Chinese message that names the missing
 * camera, audio and storage access and says what stops working. It then shows a confirm popup
 * whose confirm button opens the system permission screen for those permissions. Before the popup
 * is shown, the list passed to that screen is adjusted for apps targeting Android 13. In that case
 * READ_EXTERNAL_STORAGE is removed and, when needed, MANAGE_EXTERNAL_STORAGE is added in its
 * place.
 */
package com.mivadex.common.widgets.pictureselect

import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.mivadex.common.R
import com.mivadex.common.extentions.getColor
import com.mivadex.common.extentions.getString
import com.mivadex.common.extentions.setForegroundColor
import app.api.AppSettings
import app.text.ScaleFadeAnimator
import com.lxj.xpopup.XPopup
import kotlin.ranges.IntRange

class PictureSelectPermissionHandler : OnPermissionDeniedListener {
    /**
     * 如果缺Manage External Storage 权限，则补充上
     */
    fun addManageStoragePermission(activity: Activity, permissionArray: ArrayList<String>) {
        // Only apps targeting Android 13 (TIRAMISU) or higher are changed. On older targets the
        // list is left as passed.
        if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionArray.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                permissionArray.remove("android.permission.READ_EXTERNAL_STORAGE")
                // On an Android 13 or newer device, MANAGE_EXTERNAL_STORAGE is added only when no
                // READ_MEDIA_* permission is in the list. On older devices it is added whenever
                // READ_EXTERNAL_STORAGE was removed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!permissionArray.contains("android.permission.READ_MEDIA_IMAGES") &&
                        !permissionArray.contains("android.permission.READ_MEDIA_VIDEO") &&
                        !permissionArray.contains("android.permission.READ_MEDIA_AUDIO")
                    ) {
                        permissionArray.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                    }
                } else {
                    permissionArray.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                }
            }
        }
    }

    override fun onDenied(fragment: Fragment?, permissionArray: Array<out String>?, requestCode: Int, call: OnCallbackListener<Boolean>?) {
        // With no permissions or no attached activity there is nothing to explain and no context
        // for the popup, so it returns early and call is not invoked.
        if (permissionArray.isNullOrEmpty() || fragment == null || fragment.activity == null) {
            return
        }

        val activity = fragment.requireActivity()
        if (activity.isFinishing) {
            return
        }

        var msg = "缺少"
        var needStorage = false
        var needCamera = false
        var needAudio = false
        if (permissionArray.contains(PermissionConfig.CAMERA[0])) {
            msg += "相机、"
            needCamera = true

        }
        if (permissionArray.contains("android.permission.RECORD_AUDIO")) {
            msg += "录音、"
            needAudio = true
        }

        // Whatever remains after taking out camera and audio is treated as storage access, so any
        // other denied permission sets needStorage.
        val otherPermissions = permissionArray.toMutableList()
        otherPermissions.remove(PermissionConfig.CAMERA[0])
        otherPermissions.remove("android.permission.RECORD_AUDIO")

        if (otherPermissions.isNotEmpty()) {
            msg += if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                "访问照片和视频权限"
            } else {
                "存储权限"
            }
            needStorage = true
        } else {
            // Drops the trailing separator, so with only camera denied the message becomes 缺少相机权限.
            if (msg.endsWith("相机、") || msg.endsWith("录音、")) {
                msg = msg.substring(0, msg.length - 1)
            }
            msg += "权限"
        }

        if (needCamera || needAudio || needStorage) {
            msg += "，"
            if (needCamera || needAudio) {
                msg += "这会导致"
                if (needCamera) {
                    msg += "摄像头"
                }
                if (needAudio) {
                    msg += if (needCamera) "和" else ""
                    msg += "录音"
                }
                msg += "功能不可用，"
                msg += if (needStorage) "同时" else ""
            }
            if (needStorage) {
                msg += "您或将无法访问您设备上的照片、媒体内容和文件。"
            }
            msg += "请前往授权。"
        }

        // Copies the denied permissions so the Android 13 storage adjustment changes only the list
        // handed to the settings screen, not the message built above.
        val arrayList = arrayListOf(*permissionArray)
        addManageStoragePermission(activity, arrayList)

        val title = getString(R.string.common_permission_alert)

        XPopup.Builder(activity)
            .isDarkTheme(AppSettings.isDarkTheme())
            .customAnimator(ScaleFadeAnimator())
            .asConfirm(
                setForegroundColor(title, IntRange(0, title.length), getColor(R.color.colorRed)),
                msg,
                "取消",
                getString(R.string.common_permission_goto),
                {
                    // Confirm opens the permission settings for the adjusted list and passes the
                    // original requestCode. Cancel does nothing.
                    XXPermissions.startPermissionActivity(activity, arrayList, requestCode)
                },
                {
                },
                false
            ).show()
    }
}
