/*
 * Collects a person's name, ID number and photos of the front and back of an ID card, then posts
 * them to the real-name authentication endpoint. Tapping either card area shows an explanation
 * dialog, requests all-files storage access through XXPermissions, and opens the system gallery
 * for a single image. The picked file's path goes to uploadImage, which stores the returned URL in
 * frontImageUrl or backImageUrl and shows it with Glide. onActivityResult feeds REQUEST_FRONT and
 * REQUEST_BACK results into the same upload path. The submit button checks all four values before
 * submitRealName runs, which on success posts an EventBus event and closes the screen.
 */
package com.mivadex.tgsf.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityRealBinding
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import app.util2.StatusBarHelper
import java.io.File
import java.util.ArrayList
import pub.devrel.easypermissions.EasyPermissions

@Suppress("DEPRECATION")
class RealActivity : BaseActivity<ActivityRealBinding>(), EasyPermissions.PermissionCallbacks {

    lateinit var permissionListener: OnRequestPermissionListener

    /**
     * Holds the URL the server returned for the front photo. Each new pick clears it before
     * uploading, and the submit handler refuses to continue while it is empty, so a submit cannot
     * carry a stale image.
     */
    var frontImageUrl = ""
    var backImageUrl = ""

    /**
     * Counts uploads per side, keyed by FRONT_TYPE or BACK_TYPE. uploadImage uses it to drop
     * responses that are not from the newest upload for that side.
     */
    private val uploadSeq = HashMap<Int, Int>()

    companion object{
        // Request codes that onActivityResult matches to decide which side a returned gallery
        // result belongs to.
        const val REQUEST_FRONT = 0x102
        const val REQUEST_BACK = 0x103
        // Side keys passed to uploadImage. They select which URL field and which ImageView a
        // finished upload updates, and they key uploadSeq.
        const val FRONT_TYPE = 1
        const val BACK_TYPE = 2

        // Request codes that onPermissionsDenied recognises. Both show the same denial message.
        const val REQUEST_CODE_STORAGE = 0x03
        const val REQUEST_CODE_STORAGE_ALT = 0x04
        const val REQUEST_CODE_EXTRA = 0x05

        const val INTENT_KEY_TYPE = "intent_key_into_type"

    }

    /**
     * Uploads the file at path and routes the resulting URL by type. Example: the user picks a
     * front image twice, so the first call stores seq 1 and the second stores seq 2. If the first
     * response arrives late, uploadSeq[FRONT_TYPE] is 2, not 1, so it is ignored and cannot
     * overwrite the newer URL.
     */
    private fun uploadImage(type: Int, path: String) {
        val seq = (uploadSeq[type] ?: 0) + 1
        uploadSeq[type] = seq
        OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl,File(path),null,null,object :
            HttpCallback<ImageBean> {
            override fun onSuccess(bean: ImageBean) {
                // The isDestroyed check stops Glide.with from being called on a destroyed
                // activity, which Glide rejects. The sequence check discards out-of-date
                // responses.
                if (isDestroyed || uploadSeq[type] != seq) return
                // The cast throws if the server's url is null or not a String.
                val url = bean.data.url as String
                // Any type other than the two side constants updates nothing.
                when (type) {
                    FRONT_TYPE -> {
                        frontImageUrl = url
                        Glide.with(this@RealActivity).load(frontImageUrl).error(R.mipmap.icon_err)
                            .into(binding.ivIdFront)
                    }
                    BACK_TYPE -> {
                        backImageUrl = url
                        Glide.with(this@RealActivity).load(backImageUrl).error(R.mipmap.icon_err)
                            .into(binding.ivIdBack)
                    }
                }
            }

            // Server and network errors only show a toast. The side's URL stays empty, so submit
            // stays blocked until an upload succeeds.
            override fun onError(code: Int, msg: String) {
                ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showShort("网络连接失败")
            }
        })
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    @SuppressLint("LogNotTimber")
    fun fillMediaSize(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(this, media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    // Video sizes are measured with the library's application context, not this
                    // activity.
                    val videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().appContext, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }
        }

    }

    fun decodeBase64ToBitmap(base64String: String?): Bitmap? {
        // Base64.decode throws on malformed input. decodeByteArray returns null when the bytes are
        // not a decodable image, so callers must handle a null bitmap.
        val byteArray = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

    }

    fun hasStoragePermission(context: Context): Boolean {
        // On Android 11 and later, storage access means all-files access. Older versions check the
        // READ_EXTERNAL_STORAGE runtime permission instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            // 此版本SDK使用以前的方法,判断读权限
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * On Android 11 and later there is no runtime dialog for all-files access, so this opens this
     * package's settings page and the outcome returns through onActivityResult with requestCode.
     * Older versions show the normal permission dialog.
     */
    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permission =
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            permission.data = Uri.parse("package:" + activity.packageName)
            activity.startActivityForResult(permission, requestCode)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

    /**
     * Handles the EasyPermissions denial callback. Request codes other than the two storage codes
     * are ignored without a message.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

        when (requestCode) {
            REQUEST_CODE_STORAGE -> {
                ToastUtil.showShortText("您拒绝了「图片保存」所需要的相关权限!")
            }
            REQUEST_CODE_STORAGE_ALT -> {
                ToastUtil.showShortText("您拒绝了「图片保存」所需要的相关权限!")
            }

        }
    }

    fun saveBitmapToGallery(mContext: Context, bitmap: Bitmap?) {
        // A null bitmap returns early, so no image is written and no success toast appears.
        if (bitmap == null) return

        // insertImage writes the bitmap into the device's MediaStore image collection with no
        // title or description.
        MediaStore.Images.Media.insertImage(
            mContext.contentResolver,
            bitmap, null, null
        )
        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show()
        mContext.sendBroadcast(
            Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file:///sdcard/namecard/")
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with no data are ignored, so the existing URL fields stay
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_FRONT -> {
                    // Cleared before the upload starts, so submit is blocked until the new upload
                    // succeeds. list[0] throws if the selection is empty, and realPath!! throws if
                    // the path is null.
                    frontImageUrl = ""
                    // 获取属于该Activity的PictureSelector列表，并列出所选中的图片的真实路径，值后将文件上传至后台，以字符串的形式获取返回值
                    val list : List<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    val realPath = list[0].realPath
                    uploadImage(FRONT_TYPE,realPath!!)
                }
                REQUEST_BACK -> {
                    backImageUrl = ""
                    // 获取属于该Activity的PictureSelector列表，并列出所选中的图片的真实路径，值后将文件上传至后台，以字符串的形式获取返回值
                    val list : List<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    val realPath = list[0].realPath
                    uploadImage(BACK_TYPE,realPath!!)
                }
            }
        }
    }

    /**
     * Sets up the two card pickers and the submit button. The two picker handlers are the same
     * except for the dialog text, the URL field they clear and the side constant they pass to
     * uploadImage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        //身份证点击事件
        binding.lytIDFront.singleClick {
            //打开相册
            StatusBarHelper.hideSoftKeyboard(this)
            // 显示一个对话框来解释为什么你的应用需要这种权限
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证正面!")
            //防止弹窗消失
            builder.setCancelable(false)
            // setCancelable(false) keeps the explanation on screen until one of the permission
            // callbacks dismisses it.
            val dialog = builder.create()
            //拿到window对象
            val window = dialog.window!!
            window.setGravity(Gravity.TOP)
            //注意执行顺序，要先show，
            dialog.show()
            // Asks for MANAGE_EXTERNAL_STORAGE. The callback decides whether the gallery opens.
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // allGranted is false when only part of the request was granted. The
                        // gallery is not opened then.
                        if (!allGranted) {
                            ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                        dialog.dismiss()
                        //沉浸式状态栏
                        StatusBarHelper.hideSoftKeyboard(this@RealActivity)
                        // Opens the system gallery in single-image mode. The result comes back
                        // through forSystemResult.
                        PictureSelector.create(this@RealActivity)
                            .openSystemGallery(SelectMimeType.ofImage()) // 仅查看图片，SelectMimeType.ofImage()
                            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 MULTIPLE or SINGLE
                            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // Dimensions are filled before the path is read. result!!
                                    // throws if the picker delivers a null list.
                                    fillMediaSize(result!!)
                                    frontImageUrl = ""
                                    // Only the first item is used. Indexing throws on an empty
                                    // list, and realPath!! throws if the path is null.
                                    val realPath : String? = result[0]?.realPath
                                    uploadImage(FRONT_TYPE,realPath!!)
                                }
                                override fun onCancel() {
                                }
                            })
                    }
                    // When the denial is permanent, the user is sent to the app's permission
                    // settings because asking again would not show a dialog.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        dialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予媒体图片权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@RealActivity, permissions)
                        } else {
                            ToastUtil.showShortText("获取媒体图片权限失败")
                        }
                    }
                })
        }
        // Same flow as the front card, but it clears backImageUrl and uploads with BACK_TYPE.
        binding.lytIDBack.singleClick {
            //打开相册
            StatusBarHelper.hideSoftKeyboard(this)
            // 显示一个对话框来解释为什么你的应用需要这种权限
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证反面!")
            //防止弹窗消失
            builder.setCancelable(false)
            val dialog = builder.create()
            //拿到window对象
            val window = dialog.window!!
            window.setGravity(Gravity.TOP)
            //注意执行顺序，要先show，
            dialog.show()
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    @SuppressLint("SuspiciousIndentation")
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                        dialog.dismiss()
                        //沉浸式状态栏
                        StatusBarHelper.hideSoftKeyboard(this@RealActivity)
                        PictureSelector.create(this@RealActivity)
                            .openSystemGallery(SelectMimeType.ofImage()) // 仅查看图片，SelectMimeType.ofImage()
                            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 MULTIPLE or SINGLE
                            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    fillMediaSize(result!!)
                                    backImageUrl = ""
                                    val realPath : String? = result[0]?.realPath
                                    uploadImage(BACK_TYPE,realPath!!)
                                }
                                override fun onCancel() {
                                }
                            })
                    }
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        dialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予媒体图片权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@RealActivity, permissions)
                        } else {
                            ToastUtil.showShortText("获取媒体图片权限失败")
                        }
                    }
                })
        }
        // The checks run in order, and the first one that fails shows its toast and stops.
        // Example: with the name filled in and the ID empty, only the ID prompt appears, and
        // neither upload is checked yet.
        binding.btnSubmit.singleClick {
            if(binding.edtName.text.isEmpty()){
                ToastUtil.showShortText("请输入姓名")
                return@singleClick
            }
            if(binding.edtID.text.isEmpty()){
                ToastUtil.showShortText("请输入身份证号码")
                return@singleClick
            }
            if(frontImageUrl == ""){
                ToastUtil.showShortText("请上传身份证正面")
                return@singleClick
            }
            if(backImageUrl == ""){
                ToastUtil.showShortText("请上传身份证反面")
                return@singleClick
            }
            submitRealName()
        }
    }

    /**
     * 提交实名认证
     */
    fun submitRealName() {
        // Posts the name, ID number and both uploaded image URLs. The request is tagged with this
        // activity.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.realNameAuthenticationUrl, "POST")
                .tag(this)
                .addParam("realName", binding.edtName.text.toString())
                .addParam("idCardNumber", binding.edtID.text.toString())
                .addParam("idCardOb", frontImageUrl)
                .addParam("idCardRev", backImageUrl),
            object : HttpCallback<BaseBean> {

                override fun onSuccess(bean: BaseBean) {
                    // A response that arrives after the screen is destroyed is dropped, so no
                    // toast, event or finish happens.
                    if (isDestroyed) return

                    ToastUtil.showShortText("已通过实名认证")
                    //发送事件通知
                    EventBus.getDefault().post(MessageEvent<Any>(24))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    // The failure toast includes the exception's text.
                    ToastUtil.showShortText("网络连接失败：$e")
                }
            })
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        }
    }
}
