/*
 * Lets the signed-in user apply to become a channel distributor, or view and resubmit an earlier
 * application. The user enters a business-licence name, uploads three required images and can
 * attach extra photos. The three image slots share one flow: an explanation dialog, a
 * storage-permission request through XXPermissions, a single-image PictureSelector pick, then
 * exeImgUpload, which stores the returned URL in the matching field and shows it. Unless the
 * launch type is "-1", getDetails fills the form from the saved application and shows or hides the
 * submit button by approval status. On submit, the licence name and the three URL fields are
 * checked, and then everything is posted to the create-distributor endpoint.
 */
package com.mivadex.tgsf.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.api.ApiUrls
import app.api.UserSession
import app.ext.singleClick
import http.HttpCallback
import app.util2.StatusBarHelper
import app.util.ToastUtil
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.DistributorApprovalInfoBean
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.ReferrerPartnerUserBean
import com.mivadex.common.bean.BaseBean
import com.mivadex.tgsf.utils.GlideEngine
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChannelApplyBinding
import com.lxj.xpopup.XPopup
import java.io.File

class ChannelApplyActivity : BaseActivity<ActivityChannelApplyBinding>() {
    /**
     * The three URL fields start empty and are set by exeImgUpload or getDetails. The submit
     * handler treats an empty string as "not uploaded yet", so these fields also serve as
     * completion flags.
     */
    var businessLicenseUrl = "" //营业执照链接
    var navigationMapUrl = ""   //店铺导航图链接
    var storeHeaderUrl = ""     //门头照链接
    var intentType = ""       //为-1时隐藏审批状态
    /**
     * Extra-photo references sent as the otherFiles parameter. getDetails and applyPickedPhotos
     * both clear and refill this same list instance, and the thumbnail click handlers hold on to
     * it, so the viewer always shows the current contents.
     */
    var otherPhotos: ArrayList<String> = arrayListOf()

    companion object {
        // Extra key for the launch type, read once in onCreate into intentType.
        const val INTENT_KEY_TYPE = "intent_key_type"
        // The three TYPE_ values tell exeImgUpload which field and ImageView an uploaded image
        // belongs to. Any other value uploads the file but drops the result.
        const val TYPE_BUSINESS_LICENSE = 1
        const val TYPE_NAVIGATION_MAP = 2
        const val TYPE_STORE_HEADER = 3
        // Request code for the all-files-access settings screen and for the older runtime
        // permission request, both started by requestStoragePermission. It must stay distinct from
        // REQUEST_CODE_ADD_PHOTO so onActivityResult can route the two results.
        const val REQUEST_MANAGE_STORAGE = 6
        // Request code for AddPicActivity, handled in onActivityResult by applyPickedPhotos.
        const val REQUEST_CODE_ADD_PHOTO = 1
    }

    /**
     * Holds the PictureSelector permission callback between requestPermission and the
     * settings-screen result. It is assigned only inside the interceptors' requestPermission. It
     * must therefore be set before a REQUEST_MANAGE_STORAGE result reaches onActivityResult,
     * because reading an unset lateinit throws.
     */
    lateinit var permissionListener: OnRequestPermissionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        // The caller must supply INTENT_KEY_TYPE as a String extra; if it is absent, the cast of
        // null to String throws during onCreate.
        intentType = intent.getStringExtra(INTENT_KEY_TYPE) as String
        //获取推荐人信息
        getReferrerPartnerUser()
        // With "-1", the approval-status text is hidden and no saved application is loaded, so the
        // form starts empty. Any other value loads the existing application through getDetails.
        if (intentType == "-1") {
            binding.tvTT.visibility = View.GONE
        } else {
            //获取渠道详情
            getDetails()
        }
        // The applicant name comes from the session, not from the form, and is not part of the
        // submit request.
        binding.tvName.text = UserSession.realName
        // Business-licence slot. The same sequence (hide keyboard, show explanation, request
        // permission, pick one image, upload) is repeated for the navigation-map and store-header
        // slots, which differ only in message text and TYPE_ value.
        binding.imgYYZZ.singleClick {
            StatusBarHelper.hideSoftKeyboard(this@ChannelApplyActivity)
            val appBuild: AlertDialog.Builder = AlertDialog.Builder(this@ChannelApplyActivity)
            appBuild.setTitle("权限说明")
            appBuild.setMessage("存储权限：需要获取本地媒体图片上传营业执照!")
            appBuild.setCancelable(false)
            val dialog = appBuild.create()
            val window = dialog.window
            // The dialog is pinned to the top of the screen. Because it is not cancelable, only
            // the onGranted or onDenied callback below can close it.
            window!!.setGravity(Gravity.TOP)
            dialog.show()
            // MANAGE_EXTERNAL_STORAGE is requested up front, and the picker opens only once it is
            // granted. The explanation dialog stays on top until onGranted or onDenied dismisses it.
            XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        dialog.dismiss()
                        // The dialog is dismissed first, so a partial grant simply ends the flow
                        // with nothing left on screen and no picker opened.
                        if (!allGranted) {
                            return
                        }
                        // Picks at most one image. The picker's own permission checks are
                        // redirected to hasStoragePermission and requestStoragePermission below,
                        // rather than left to the picker.
                        PictureSelector.create(this@ChannelApplyActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                                // The picker's callback is stored before leaving for the
                                // permission request. onActivityResult later reports the outcome
                                // to it under REQUEST_MANAGE_STORAGE.
                                override fun requestPermission(
                                    fragment: Fragment,
                                    permissionArray: Array<String>,
                                    call: OnRequestPermissionListener
                                ) {
                                    permissionListener = call
                                    requestStoragePermission(this@ChannelApplyActivity, REQUEST_MANAGE_STORAGE)
                                }

                                // On Android 11 and later this reports whether all-files access is
                                // granted; on older versions it reports whether
                                // READ_EXTERNAL_STORAGE is granted.
                                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
                                    return hasStoragePermission(this@ChannelApplyActivity)
                                }
                            })
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // An empty or null result does nothing. Otherwise only the first
                                // item's real path is uploaded, which matches the one-image limit
                                // set above.
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result.isNullOrEmpty()) return
                                    exeImgUpload(TYPE_BUSINESS_LICENSE, result[0].realPath)
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    // If the user chose "don't ask again", they are sent to the app's system
                    // permission page; otherwise only a failure toast is shown. Either way the
                    // picker never opens.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        dialog.dismiss()
                        if (doNotAskAgain) {
                            // 权限被永久拒绝
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予拍照权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@ChannelApplyActivity,
                                permissions
                            )
                        } else {
                            ToastUtil.showShortText("获取拍照权限失败")
                        }
                    }
                })
        }

        // Navigation-map slot: same sequence as the licence slot, but the upload is tagged
        // TYPE_NAVIGATION_MAP so it fills navigationMapUrl and imgDPDHT.
        binding.imgDPDHT.singleClick {
            StatusBarHelper.hideSoftKeyboard(this@ChannelApplyActivity)
            val appBuild: AlertDialog.Builder = AlertDialog.Builder(this@ChannelApplyActivity)
            appBuild.setTitle("权限说明")
            appBuild.setMessage("存储权限：需要获取本地媒体图片上传店铺导航图!")
            appBuild.setCancelable(false)
            val dialog = appBuild.create()
            val window = dialog.window
            window!!.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        dialog.dismiss()
                        if (!allGranted) {
                            return
                        }
                        PictureSelector.create(this@ChannelApplyActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                                override fun requestPermission(
                                    fragment: Fragment,
                                    permissionArray: Array<String>,
                                    call: OnRequestPermissionListener
                                ) {
                                    permissionListener = call
                                    requestStoragePermission(this@ChannelApplyActivity, REQUEST_MANAGE_STORAGE)
                                }

                                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
                                    return hasStoragePermission(this@ChannelApplyActivity)
                                }
                            })
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result.isNullOrEmpty()) return
                                    exeImgUpload(TYPE_NAVIGATION_MAP, result[0].realPath)
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        dialog.dismiss()
                        if (doNotAskAgain) {
                            // 权限被永久拒绝
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予拍照权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@ChannelApplyActivity,
                                permissions
                            )
                        } else {
                            ToastUtil.showShortText("获取拍照权限失败")
                        }
                    }
                })

        }

        // Store-header slot: same sequence again, tagged TYPE_STORE_HEADER so it fills
        // storeHeaderUrl and imgMTZ.
        binding.imgMTZ.singleClick {
            StatusBarHelper.hideSoftKeyboard(this@ChannelApplyActivity)
            val appBuild: AlertDialog.Builder = AlertDialog.Builder(this@ChannelApplyActivity)
            appBuild.setTitle("权限说明")
            appBuild.setMessage("存储权限：需要获取本地媒体图片上传门头照!")
            appBuild.setCancelable(false)
            val dialog = appBuild.create()
            val window = dialog.window
            window!!.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        dialog.dismiss()
                        if (!allGranted) {
                            return
                        }
                        PictureSelector.create(this@ChannelApplyActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                                override fun requestPermission(
                                    fragment: Fragment,
                                    permissionArray: Array<String>,
                                    call: OnRequestPermissionListener
                                ) {
                                    permissionListener = call
                                    requestStoragePermission(this@ChannelApplyActivity, REQUEST_MANAGE_STORAGE)
                                }

                                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
                                    return hasStoragePermission(this@ChannelApplyActivity)
                                }
                            })
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result.isNullOrEmpty()) return
                                    exeImgUpload(TYPE_STORE_HEADER, result[0].realPath)
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        dialog.dismiss()
                        if (doNotAskAgain) {
                            // 权限被永久拒绝
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予拍照权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@ChannelApplyActivity,
                                permissions
                            )
                        } else {
                            ToastUtil.showShortText("获取拍照权限失败")
                        }
                    }
                })


        }

        binding.ivAddCheck1Photo.singleClick {
            // AddPicActivity always receives an empty "intent_key_photos" list. Photos already
            // shown are replaced by whatever it returns.
            val launchPhotos = arrayListOf<String>()

            val intent = Intent(
                this@ChannelApplyActivity,
                AddPicActivity::class.java
            )
            intent.putExtra(
                "intent_key_photos",
                launchPhotos
            )
            // The returned list is handled in onActivityResult under REQUEST_CODE_ADD_PHOTO.
            startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO)
        }


        //申请渠道商/修改渠道商申请信息
        binding.tvSub.singleClick {
            // Checks run in a fixed order: licence name, then licence, navigation map and store
            // header. Only the first missing item is reported, and nothing is sent until all four
            // are present. Extra photos are optional, and an empty list is still sent.
            if (binding.edtYYZZMC.text.isEmpty()) {
                ToastUtil.showShortText("请填写营业执照名称")
                return@singleClick
            }
            if (businessLicenseUrl == "") {
                ToastUtil.showShortText("请上传营业执照")
                return@singleClick
            }
            if (navigationMapUrl == "") {
                ToastUtil.showShortText("请上传店铺导航图")
                return@singleClick
            }
            if (storeHeaderUrl == "") {
                ToastUtil.showShortText("请上传门头照片")
                return@singleClick
            }

            // Uses the same endpoint for a new application and for a resubmission after rejection.
            // The image fields carry whatever URLs are current, whether freshly uploaded or loaded
            // by getDetails. The request is tagged with this activity.
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.createDistributorUrl, "POST")
                    .tag(this@ChannelApplyActivity)
                    .addParam("businessLicenseName", binding.edtYYZZMC.text.toString())
                    .addParam("businessLicense", businessLicenseUrl)
                    .addParam("navigationMap", navigationMapUrl)
                    .addParam("storeHeader", storeHeaderUrl)
                    .addParam("otherFiles", otherPhotos),
                object : HttpCallback<BaseBean> {

                    // The server message is shown and the screen closes only on success. Errors
                    // and network failures leave the form as it was so the user can retry.
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShortText(bean.msg)
                        finish()
                    }

                    override fun onError(code: Int, msg: String) {

                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
        }
    }

    //上传图片
    fun exeImgUpload(type: Int, imagePath: String) {
        // Uploads one local file to the OSS upload URL and, on success, writes the returned
        // bean.data.url into the field selected by type. That field then passes the submit check.
        // A failed upload leaves the previous URL and image unchanged.
        val imgUrl = ApiUrls.ossUploadUrl
        val file = File(imagePath)
        OkHttpUtils.uploadFile(
            imgUrl,
            file,
            null,
            null,
            object : HttpCallback<ImageBean> {
                override fun onSuccess(bean: ImageBean) {
                    // The callback can arrive after the screen has closed. Returning early avoids
                    // Glide.with on a destroyed activity, which Glide rejects, and avoids touching
                    // the binding of a finished screen.
                    if (isDestroyed) return

                    // For example, type 2 (TYPE_NAVIGATION_MAP) sets navigationMapUrl and loads it
                    // into imgDPDHT. The add-photo icon is shown as a placeholder while the image
                    // loads.
                    if (type == TYPE_BUSINESS_LICENSE) {
                        businessLicenseUrl = bean.data.url
                        Glide.with(this@ChannelApplyActivity)
                            .load(businessLicenseUrl)
                            .placeholder(R.mipmap.icon_pho_add) // 添加占位图
                            .into(binding.imgYYZZ)
                    } else if (type == TYPE_NAVIGATION_MAP) {
                        navigationMapUrl = bean.data.url
                        Glide.with(this@ChannelApplyActivity)
                            .load(navigationMapUrl)
                            .placeholder(R.mipmap.icon_pho_add) // 添加占位图
                            .into(binding.imgDPDHT)
                    } else if (type == TYPE_STORE_HEADER) {
                        storeHeaderUrl = bean.data.url
                        Glide.with(this@ChannelApplyActivity)
                            .load(storeHeaderUrl)
                            .placeholder(R.mipmap.icon_pho_add) // 添加占位图
                            .into(binding.imgMTZ)
                    }
                }

                // Server-side failures are shown as a toast. The slot keeps its earlier URL, so a
                // previous successful upload still counts for submit.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtils.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtils.showShort("网络连接失败")
                }
            }
        )
    }

    /**
     * Loads the current user's saved application and copies it into the form. Because the three
     * URL fields are overwritten here, an earlier application can be resubmitted without uploading
     * its images again.
     */
    fun getDetails() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.distributorApprovalInfoUrl, "POST")
                .tag(this@ChannelApplyActivity),
            object : HttpCallback<DistributorApprovalInfoBean> {

                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: DistributorApprovalInfoBean) {

                    val data = bean.data

                    // "0" (pending) and "1" (approved) hide the submit button; "2" (rejected)
                    // shows the server's reason and keeps submit visible so the user can resubmit.
                    // Any other value leaves the status text and button as they already were.
                    if (data.approvalStatus == "0") {
                        //审批中
                        binding.tvTT.visibility = View.VISIBLE
                        binding.tvTT.text = "申请待审批，请您耐心等待"
                        binding.tvSub.visibility = View.GONE
                    } else if (data.approvalStatus == "1") {
                        //已通过
                        binding.tvTT.visibility = View.VISIBLE
                        binding.tvTT.text = "申请已通过"
                        binding.tvSub.visibility = View.GONE
                    } else if (data.approvalStatus == "2") {
                        //未通过
                        binding.tvTT.visibility = View.VISIBLE
                        binding.tvTT.text = "申请未通过:${data.approvalDescription}"
                        binding.tvSub.visibility = View.VISIBLE
                    }

                    //营业执照
                    binding.edtYYZZMC.setText(data.businessLicenseName)
                    // These assignments replace any URL uploaded before this response arrived.
                    // Whatever the server returns here is what submit will send unless the user
                    // uploads again.
                    businessLicenseUrl = data.businessLicense
                    //店铺导航图
                    navigationMapUrl = data.navigationMap
                    //门头照
                    storeHeaderUrl = data.storeHeader

                    // Unlike exeImgUpload, the add-photo icon is used as the error image. An empty
                    // or unloadable URL therefore shows the add icon instead of a broken image.
                    Glide.with(this@ChannelApplyActivity)
                        .load(businessLicenseUrl)
                        .error(R.mipmap.icon_pho_add) // 加载失败图
                        .into(binding.imgYYZZ)

                    Glide.with(this@ChannelApplyActivity)
                        .load(navigationMapUrl)
                        .error(R.mipmap.icon_pho_add) // 加载失败图
                        .into(binding.imgDPDHT)
                    Glide.with(this@ChannelApplyActivity)
                        .load(storeHeaderUrl)
                        .error(R.mipmap.icon_pho_add) // 加载失败图
                        .into(binding.imgMTZ)

                    // The server sends extra photos as one comma-separated string. For example,
                    // "a,b,c" gives three entries, which bindPhotoThumbnails shows as two
                    // thumbnails plus "+1".
                    val files = data.otherFiles.split(",")

                    // The list is refilled in place rather than replaced, because click handlers
                    // set earlier refer to this same instance.
                    otherPhotos.clear()
                    for (str in files) {
                        otherPhotos.add(str)
                    }
                    bindPhotoThumbnails(
                        otherPhotos,
                        binding.ivCheck1Pic1,
                        binding.ivCheck1Pic2,
                        binding.ivCheck1Pic2Mask,
                        binding.ivMoreCheck1PicCount
                    )
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Fetches the referrer's contact for display only. Nothing from it is stored or submitted.
     */
    fun getReferrerPartnerUser() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.referrerPartnerUserUrl, "POST")
                .tag(this@ChannelApplyActivity),
            object : HttpCallback<ReferrerPartnerUserBean> {

                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: ReferrerPartnerUserBean) {

                    val data = bean.data
                    // Shown as phone number followed by the real name in parentheses, for example
                    // 13800000000(Name).
                    binding.tvLXDH.text = data.phonenumber + "(" + data.realName + ")"
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, or one with no Intent, stops here for every request
        // code except REQUEST_MANAGE_STORAGE.
        if (requestCode != REQUEST_MANAGE_STORAGE && (resultCode != RESULT_OK || data == null)) return

        // REQUEST_MANAGE_STORAGE reaches this point with any result code, because the grant is
        // read from Environment.isExternalStorageManager() rather than from resultCode.
        when (requestCode) {
            REQUEST_CODE_ADD_PHOTO -> {
                if (resultCode != Activity.RESULT_OK || data == null) return

                applyPickedPhotos(
                    data,
                    otherPhotos,
                    binding.ivCheck1Pic1,
                    binding.ivCheck1Pic2,
                    binding.ivCheck1Pic2Mask,
                    binding.ivMoreCheck1PicCount
                )
            }

            // Only Android 11 and later report back here; on older versions
            // requestStoragePermission uses a runtime request instead of a settings screen. The
            // stored picker callback is then told whether all-files access is now granted, so the
            // picker can continue or stop.
            REQUEST_MANAGE_STORAGE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val hasPermission = Environment.isExternalStorageManager()
                    permissionListener.onCall(
                        arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                        hasPermission
                    )
                }
            }
        }
    }

    /**
     * Replaces the extra-photo list with the list returned by AddPicActivity and redraws the
     * two-thumbnail preview. The layout rules match bindPhotoThumbnails.
     */
    private fun applyPickedPhotos(
        data: Intent,
        previewPhotos: ArrayList<String>,
        iv1: ImageView,
        iv2: ImageView,
        maskView: View,
        moreView: TextView
    ) {
        // The list is cleared before the extra is read. A result without "intent_key_photos"
        // therefore empties the list but returns before the thumbnails are redrawn.
        previewPhotos.clear()
        val selected = data.getStringArrayListExtra("intent_key_photos") ?: return
        previewPhotos.addAll(selected)

        // Zero photos hides both thumbnails, one shows only the first, and two show both. More
        // than two also show the mask and a count of the hidden ones.
        when {
            previewPhotos.size == 0 -> {
                iv1.visibility = View.INVISIBLE
                iv2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                moreView.visibility = View.GONE
            }

            previewPhotos.size == 1 -> {
                Glide.with(this)
                    .load(previewPhotos[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv1)

                iv1.visibility = View.VISIBLE
                iv2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                moreView.visibility = View.GONE
            }

            previewPhotos.size == 2 -> {
                Glide.with(this)
                    .load(previewPhotos[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv1)

                Glide.with(this)
                    .load(previewPhotos[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv2)

                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                maskView.visibility = View.GONE
                moreView.visibility = View.GONE
            }

            previewPhotos.size > 2 -> {
                Glide.with(this)
                    .load(previewPhotos[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv1)

                Glide.with(this)
                    .load(previewPhotos[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv2)

                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                moreView.visibility = View.VISIBLE
                // The count covers only photos beyond the two shown; for example, 5 photos show
                // "+3".
                moreView.text = "+${previewPhotos.size - 2}"
            }
        }
        // Click handlers are attached only after the list is final, so the viewer opens on the
        // same list the thumbnails were drawn from.
        setupThumbnailClicks(previewPhotos, iv1, iv2)
    }

    /**
     * Makes the two preview thumbnails open a full-screen image viewer over the whole list. The
     * first thumbnail starts at index 0 and the second at index 1. The save button is hidden.
     * SettledActivity.GlideImageLoader is passed as the viewer's image loader.
     */
    private fun setupThumbnailClicks(
        previewPhotos: List<String>,
        iv1: ImageView,
        iv2: ImageView
    ) {
        // With no photos, nothing is attached, so any click handlers from an earlier, non-empty
        // list stay on the views.
        if (previewPhotos.isEmpty()) return

        // The callback calls updateSrcView on the tapped thumbnail, so the viewer opens from and
        // returns to that thumbnail.
        iv1.singleClick {
            XPopup.Builder(this).asImageViewer(
                iv1,
                0,
                previewPhotos,
                { popupView, _ -> popupView.updateSrcView(iv1) },
                SettledActivity.GlideImageLoader()
            ).isShowSaveButton(false).show()
        }

        iv2.singleClick {
            // The size is checked at click time, not when the handler is set, because the list can
            // be refilled in place afterwards.
            if (previewPhotos.size >= 2) {
                XPopup.Builder(this).asImageViewer(
                    iv2,
                    1,
                    previewPhotos,
                    { popupView, _ -> popupView.updateSrcView(iv2) },
                    SettledActivity.GlideImageLoader()
                ).isShowSaveButton(false).show()
            }
        }
    }

    /**
     * Draws the preview for a list already in memory, used after getDetails fills otherPhotos. It
     * applies the same 0, 1, 2 and more-than-2 layout as applyPickedPhotos, with "+N" counting the
     * photos beyond the first two.
     */
    @SuppressLint("SetTextI18n")
    fun bindPhotoThumbnails(
        previewPhotos: ArrayList<String>,
        iv1: ImageView,
        iv2: ImageView,
        maskView: View,
        moreView: TextView
    ) {
        when {
            previewPhotos.size == 0 -> {
                iv1.visibility = View.INVISIBLE
                iv2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                moreView.visibility = View.GONE
            }

            previewPhotos.size == 1 -> {
                Glide.with(this)
                    .load(previewPhotos[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv1)

                iv1.visibility = View.VISIBLE
                iv2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                moreView.visibility = View.GONE
            }

            previewPhotos.size == 2 -> {
                Glide.with(this)
                    .load(previewPhotos[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv1)

                Glide.with(this)
                    .load(previewPhotos[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv2)

                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                maskView.visibility = View.GONE
                moreView.visibility = View.GONE
            }

            previewPhotos.size > 2 -> {
                Glide.with(this)
                    .load(previewPhotos[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv1)

                Glide.with(this)
                    .load(previewPhotos[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(iv2)

                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                moreView.visibility = View.VISIBLE
                moreView.text = "+${previewPhotos.size - 2}"
            }
        }
        // Called even for an empty list; setupThumbnailClicks then returns without changing the
        // existing handlers.
        setupThumbnailClicks(previewPhotos, iv1, iv2)

    }


    /**
     * 检查存储权限
     */
    fun hasStoragePermission(context: Context): Boolean {
        // On Android 11 and later only all-files access counts. A granted READ_EXTERNAL_STORAGE
        // alone returns false there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager() // 使用 Android 11+ 的存储权限检查
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 请求存储权限
     */
    @SuppressLint("UseKtx")
    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        // Android 11 and later cannot grant all-files access through a runtime dialog, so the user
        // is sent to the system settings screen. The outcome arrives in onActivityResult under the
        // given request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 跳转到系统设置页面请求所有文件访问权限
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            // The package URI opens the settings page for this app directly, instead of the list
            // of all apps.
            intent.data = Uri.parse("package:${activity.packageName}")
            // Older versions get the standard runtime request for READ_EXTERNAL_STORAGE, which
            // uses the same request code.
            activity.startActivityForResult(intent, requestCode)
        } else {
            // 请求传统的存储权限
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

}
