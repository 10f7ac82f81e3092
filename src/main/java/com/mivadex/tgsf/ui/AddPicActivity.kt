/*
 * Lets the user build an ordered grid of photo paths, starting from any passed in under
 * intent_key_photos, using the picker and preview activities. The title bar action uploads the
 * grid through uploadPhotos and returns the resulting URLs under the same key. Adding photos first
 * asks for storage and camera permissions behind an explanation dialog placed at the top. Picker
 * results are merged into the grid without duplicates, while the preview result replaces the grid.
 * uploadPhotos handles the paths one at a time, each step started from the previous callback, so
 * the URLs come back in grid order.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.api.ApiUrls
import app.util.ToastUtil
import app.util2.StatusBarHelper
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.file.FileUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityAddPicBinding
import http.HttpCallback
import java.io.File

/** Picks several photos, uploads the new ones and returns all their URLs under intent_key_photos. */
class AddPicActivity : BaseActivity<ActivityAddPicBinding>(), BGASortableNinePhotoLayout.Delegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        with(binding.photoLayout) {
            setData(intent.getStringArrayListExtra(KEY_PHOTOS))
            setDelegate(this@AddPicActivity)
            setEditable(true)
            setPlusEnable(true)
            setSortable(true)
        }
        binding.ttAddPic.setBackListener { finish() }
        binding.ttAddPic.setMoreTextAction {
            // With an empty grid nothing is uploaded and the screen stays open.
            if (binding.photoLayout.data.isEmpty()) return@setMoreTextAction
            uploadPhotos(binding.photoLayout.data) { urls ->
                setResult(RESULT_OK, Intent().putStringArrayListExtra(KEY_PHOTOS, urls))
                finish()
            }
        }
    }

    override fun onClickAddNinePhotoItem(layout: BGASortableNinePhotoLayout?, itemView: View?, position: Int, models: ArrayList<String>?) {
        // The dialog is shown alongside the permission request and dismissed from its callbacks
        // below.
        val dialog = AlertDialog.Builder(this).setTitle("权限说明").setMessage("拍照权限：需要获取储存权限用来上传资料!")
            .setCancelable(false).create()
        dialog.window!!.setGravity(Gravity.TOP)
        dialog.show()
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    dialog.dismiss()
                    val picker = BGAPhotoPickerActivity.IntentBuilder(this@AddPicActivity)
                        .cameraFileDir(File(FileUtil.getAppImagePath(), "photo"))
                        .maxChooseCount(binding.photoLayout.maxItemCount)
                        .selectedPhotos(binding.photoLayout.data)
                        .pauseOnScroll(false)
                        .build()
                    startActivityForResult(picker, REQUEST_PICK_PHOTOS)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    dialog.dismiss()
                    if (doNotAskAgain) {
                        ToastUtil.showShortText("被永久拒绝授权，请手动授予储存权限")
                        // On a permanent denial the user is sent to the settings page for the
                        // denied permissions.
                        XXPermissions.startPermissionActivity(this@AddPicActivity, permissions)
                    } else {
                        ToastUtil.showShortText("获取储存权限失败")
                    }
                }
            })
    }

    override fun onClickNinePhotoItem(layout: BGASortableNinePhotoLayout?, itemView: View?, position: Int, model: String?, models: ArrayList<String>?) {
        startActivityForResult(
            BGAPhotoPickerPreviewActivity.IntentBuilder(this).previewPhotos(models).selectedPhotos(models)
                .maxChooseCount(binding.photoLayout.maxItemCount).currentPosition(position).isFromTakePhoto(false).build(),
            REQUEST_PREVIEW_PHOTOS
        )
    }

    override fun onClickDeleteNinePhotoItem(layout: BGASortableNinePhotoLayout?, itemView: View?, position: Int, model: String?, models: ArrayList<String>?) {
        // Removing by position changes the grid's data, which is what the upload later reads.
        binding.photoLayout.removeItem(position)
    }

    /**
     * Left empty; the order is read from the grid's data at upload time.
     */
    override fun onNinePhotoItemExchanged(layout: BGASortableNinePhotoLayout?, fromPosition: Int, toPosition: Int, models: ArrayList<String>?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_PICK_PHOTOS -> {
                // Picks are merged into a copy of the current list, skipping paths already
                // present. For example, [a, b] plus picks [b, c] gives [a, b, c].
                val paths = ArrayList(binding.photoLayout.data)
                BGAPhotoPickerActivity.getSelectedPhotos(data).forEach { if (!paths.contains(it)) paths.add(it) }
                binding.photoLayout.setData(paths)
            }
            // The preview returns the whole kept selection, so it replaces the grid instead of
            // merging.
            REQUEST_PREVIEW_PHOTOS -> binding.photoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data))
        }
    }

    companion object {
        const val KEY_PHOTOS = "intent_key_photos"
        /**
         * These request codes tell the picker result apart from the preview result in
         * onActivityResult.
         */
        const val REQUEST_PICK_PHOTOS = 2
        const val REQUEST_PREVIEW_PHOTOS = 3
    }
}

/** Uploads the photos in turn under a loading popup, keeping those that are URLs already, then hands over all the URLs. */
fun Activity.uploadPhotos(paths: List<String>, onUploaded: (ArrayList<String>) -> Unit) {
    // Touching outside does not close the popup; only reaching the end or a failed upload
    // dismisses it.
    val uploadPopup = XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("图片上传中，请稍候...").show()
    val uploadUrls = ArrayList<String>()

    // 依次上传，已是网址的图片原样保留
    fun upload(index: Int) {
        // An index equal to the size means every path has been handled. For example, two paths
        // where the first starts with http end as that path followed by one uploaded URL.
        if (index == paths.size) {
            uploadPopup.dismiss()
            onUploaded(uploadUrls)
            return
        }
        val path = paths[index]
        // A path starting with http is treated as already uploaded and kept unchanged.
        if (path.startsWith("http")) {
            uploadUrls.add(path)
            upload(index + 1)
            return
        }
        OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl, File(path), null, null, object : HttpCallback<ImageBean> {
            override fun onSuccess(bean: ImageBean) {
                // Once the activity is destroyed the chain stops here, so no further upload runs
                // and onUploaded is not called.
                if (isDestroyed) return
                uploadUrls.add(bean.data.url)
                upload(index + 1)
            }

            override fun onError(code: Int, msg: String) {
                // An error ends the chain at this path: the URLs gathered so far are dropped and
                // onUploaded is not called.
                uploadPopup.dismiss()
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                uploadPopup.dismiss()
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }
    upload(0)
}
