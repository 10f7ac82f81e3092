/*
 * Handles the picture selector's permission checks and requests through XXPermissions, first
 * rewriting legacy storage permissions for apps that target Android 13 or later. hasPermissions
 * and requestPermission both copy the incoming array, pass it through adjustStoragePermissions,
 * and then check or request. A missing fragment, activity or permission list makes the check
 * report granted and the request do nothing. A full grant reaches the selector's callback through
 * notifyPermissionsGranted. A denial instead shows a dialog that explains what is missing and
 * offers the system permission page.
 */
package com.mivadex.common.widgets.pictureselect

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.mivadex.common.R
import com.mivadex.common.extentions.getColor
import com.mivadex.common.extentions.getString
import com.mivadex.common.extentions.setForegroundColor
import app.api.AppSettings
import com.lxj.xpopup.XPopup
import kotlin.ranges.IntRange
import logging.Logger
import app.text.PermissionDeniedHandler
import app.text.ScaleFadeAnimator

class PictureSelectPermissionInterceptor : OnPermissionsInterceptListener {
  override fun hasPermissions(fragment: Fragment?, permissions: Array<String>?): Boolean {
    if (null == permissions || permissions.isEmpty() ||
      fragment == null || fragment.activity == null
    ) {
      // Null or empty input counts as granted, so the selector goes ahead without any check.
      return true
    }

    val activity = fragment.requireActivity()
    if (activity.isFinishing) return true  // Activity正在结束,默认已授权

    // 调整存储权限
    val adjustedPermissions: ArrayList<String> = ArrayList(permissions.asList())
    adjustStoragePermissions(activity, adjustedPermissions)

    if (adjustedPermissions.isEmpty()) {
      return true
    }

    return XXPermissions.isGrantedPermissions(activity, adjustedPermissions)
  }

  override fun requestPermission(
    fragment: Fragment?, permissions: Array<String>?, call: OnRequestPermissionListener?
  ) {
    if (null == permissions || permissions.isEmpty() || fragment == null
      || fragment.activity == null
    ) return

    val activity = fragment.requireActivity()
    if (activity.isFinishing) return  // Activity正在结束,不执行权限请求

    // 调整存储权限
    val adjustedPermissions: ArrayList<String> = ArrayList(permissions.asList())
    adjustStoragePermissions(activity, adjustedPermissions)
    if (adjustedPermissions.isEmpty()) return

    XXPermissions.with(activity)
      .permission(adjustedPermissions)
      .request(object : PermissionDeniedHandler() {
        override fun onGranted(permissions: List<String>, all: Boolean) {
          Logger.debug("allGranted = $all, call = $call")
          // The callback is notified, with the granted list, only when every requested permission
          // was granted.
          if (all) {
            notifyPermissionsGranted(call, ArrayList(permissions))
          }
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
          showPermissionDeniedDialog(fragment, permissions.toTypedArray(), call)
        }
      })
  }

  /**调整存储类权限
   */
  fun adjustStoragePermissions(activity: Activity, permissions: ArrayList<String>) {
    // Modifies the list in place. With targetSdkVersion 34, [CAMERA, READ_EXTERNAL_STORAGE]
    // becomes [CAMERA, MANAGE_EXTERNAL_STORAGE], and [READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES]
    // becomes [READ_MEDIA_IMAGES]. Below a target of API 33 the list is left unchanged.
    if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU &&
      (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
          permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    ) {
      permissions.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
      permissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)

      // MANAGE_EXTERNAL_STORAGE is added only when no READ_MEDIA permission remains to take the
      // place of the removed ones.
      if ((!permissions.contains(Manifest.permission.READ_MEDIA_IMAGES) &&
            !permissions.contains(Manifest.permission.READ_MEDIA_VIDEO)) &&
        !permissions.contains(Manifest.permission.READ_MEDIA_AUDIO)
      ) {
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
      }
    }
  }

  /**显示权限拒绝对话框
   */
  fun showPermissionDeniedDialog(
    fragment: Fragment?, deniedPermissions: Array<String>?, listener: OnRequestPermissionListener?
  ) {
    if ((deniedPermissions == null || deniedPermissions.isEmpty()) || fragment == null || fragment.activity == null) return
    val activity = fragment.requireActivity()
    if (activity.isFinishing) return

    // 构建权限拒绝消息
    var message = "缺少"
    var needCamera = false
    var needAudio = false
    var needStorage = false

    // Camera and audio are named first, each followed by the list separator; every other denied
    // permission is treated as storage.
    if (deniedPermissions.contains(PermissionConfig.CAMERA[0])) {
      needCamera = true
      message += "相机、"
    }

    if (deniedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
      needAudio = true
      message += "录音、"
    }

    // 如果还有其他存储相关权限
    val otherPermissions: MutableList<String> = deniedPermissions.toMutableList()
    otherPermissions.remove(PermissionConfig.CAMERA[0])
    otherPermissions.remove(Manifest.permission.RECORD_AUDIO)

    if (otherPermissions.isNotEmpty()) {
      // The wording follows the device's SDK level, whereas adjustStoragePermissions checks the
      // app's target SDK.
      message += if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "访问照片和视频权限" else "存储权限"
      needStorage = true
    } else {
      // Without a storage part, the trailing separator is cut before the word for permission, so a
      // camera-only denial names just the camera and then adds the camera-unavailable sentence and
      // the settings prompt. With storage, the separator stays and joins the storage phrase.
      if (message.endsWith("相机、") || message.endsWith("录音、")) {
        message = message.substring(0, message.length - 1)
      }
      message += "权限"
    }

    // The array is non-empty, so at least one flag is set by now and this block always runs.
    if (needCamera || needAudio || needStorage) {
      message += "，"
      if (needCamera || needAudio) {
        message += "这会导致"
        if (needCamera) message += "摄像头"
        if (needAudio) message += (if (needCamera) "和" else "") + "录音"
        message += "功能不可用，"
        message += if (needStorage) "同时" else ""
      }
      if (needStorage) {
        message += "您或将无法访问您设备上的照片、媒体内容和文件。"
      }
      message += "请前往授权。"
    }

    // 保留所有传入的权限进行授权
    val permissionsToRequest: ArrayList<String> = ArrayList(deniedPermissions.asList())
    // The settings page is opened for all denied permissions, including camera and audio, after
    // the same storage rewrite used for the request.
    adjustStoragePermissions(activity, permissionsToRequest)

    // 构建对话框标题
    val title = getString(R.string.common_permission_alert)
    // The whole title is coloured red.
    val wrapperTitle = setForegroundColor(
      title,
      IntRange(0, title.length),
      getColor(R.color.colorRed)
    )

    // 显示权限拒绝对话框
    XPopup
      .Builder(activity)
      .isDarkTheme(AppSettings.isDarkTheme())
      .customAnimator(ScaleFadeAnimator())
      .asConfirm(
        wrapperTitle, message,
        "取消", getString(R.string.common_permission_goto),
        { openPermissionSettings(activity, permissionsToRequest, listener) },
        { }, false)
      .show()
  }

  companion object {
    @JvmStatic
    fun notifyPermissionsGranted(call: OnRequestPermissionListener?, list: ArrayList<String>) {
      invokeCallback(call, list)
    }

    private fun openPermissionSettings(
      activity: FragmentActivity, permissions: ArrayList<String>, listener: OnRequestPermissionListener?
    ) {
      XXPermissions.startPermissionActivity(activity, permissions, PermissionPageCallback(listener, permissions))
    }

    private fun invokeCallback(call: OnRequestPermissionListener?, list: ArrayList<String>) {
      // A null callback is ignored; otherwise the list is passed on as an array with true.
      call?.onCall(list.toTypedArray(), true)
    }
  }

}
