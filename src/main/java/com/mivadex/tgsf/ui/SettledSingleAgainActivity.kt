/*
 * Screen for resubmitting a rejected lawyer merchant application: it loads the earlier application
 * from the server, fills the form and images with it, lets the user edit fields, replace images
 * and pick a region, then validates and posts everything back. The activity's string fields are
 * the shared state. getData, the upload callback and the address picker write server image URLs
 * and region names into them, and onSubmitClick and sub read them. The companion helpers take the
 * activity as a parameter and drive each flow: a permission dialog, then the gallery, then
 * exeImgUpload. A successful submit posts EventBus code 22 and closes the screen.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.MerchantApplyInfoBean
import com.mivadex.tgsf.utils.GlideEngine
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledSingleAgainBinding
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import app.api.ApiUrls
import org.greenrobot.eventbus.EventBus
import app.ext.singleClick
import app.util2.StatusBarHelper
import http.HttpCallback
import app.util.ToastUtil
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Form state lives in plain mutable fields so that companion helpers, network callbacks and picker
 * listeners can all read and write it through the activity reference.
 */
class SettledSingleAgainActivity : BaseActivity<ActivitySettledSingleAgainBinding>() {
    /**
     * province, city and district hold region names, not codes. getData, the picker's Beijing
     * defaults and onAddressPicked write them, and sub sends them. An empty string means no region
     * yet, which onSubmitClick rejects.
     */
    var province: String = ""
    var city: String = ""
    var district: String = ""
    /**
     * The image fields hold server URLs, never local paths. getData or a successful exeImgUpload
     * sets them, and an empty string means nothing uploaded yet.
     */
    var avatar: String = ""
    var idCardOb: String = ""
    var idCardRev: String = ""
    /**
     * Only getData assigns this, so sub sends back whatever value the server returned for it.
     */
    var lawFirmLicense: String = ""
    var lawyerLicense: String = ""
    var lawyerAnnualAppraisal: String = ""

    /**
     * Read only in onActivityResult for request code 5. It must be assigned before such a result
     * arrives, because reading an unassigned lateinit property throws.
     */
    lateinit var permissionListener: OnRequestPermissionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adjusts the status bar for this screen before any content is bound.
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The request is asynchronous, so the form stays empty until onSuccess fills it. A submit
        // tapped before then fails validation.
        getData()

        binding.apply {

            // Each image view opens its own permission dialog. That dialog passes a fixed TYPE
            // constant to exeImgUpload, which decides the field and view the uploaded URL goes to.
            imgAV.singleClick {
                showAvatarPermissionDialog(this@SettledSingleAgainActivity, it)
            }
            imgSFZQ.singleClick {
                showIdCardFrontPermissionDialog(this@SettledSingleAgainActivity, it)
            }
            imgSFZH.singleClick {
                showIdCardBackPermissionDialog(this@SettledSingleAgainActivity, it)
            }
            imgLSNDKHBA.singleClick {
                showAnnualAppraisalPermissionDialog(this@SettledSingleAgainActivity, it)
            }
            imgLSZYZ.singleClick {
                showLicensePermissionDialog(this@SettledSingleAgainActivity, it)
            }
            // Opens the region wheel picker. Its result updates tvFilter and the three region
            // fields.
            rlAddress.singleClick {
                showAddressPicker(this@SettledSingleAgainActivity, it)
            }
            // Runs the field-by-field validation, which calls sub only when every check passes.
            tvSub.singleClick {
                onSubmitClick(this@SettledSingleAgainActivity, it)
            }
        }
    }

    /**
     * Unregistering here stops events reaching a destroyed activity, and the guard avoids an error
     * when it was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Code 22 is the same code sub posts on success, so every registered subscriber listening for
     * it, this one included, reacts to a completed submission. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        if (messageEvent.code == 22) {
            finish()
        }
    }

    /**
     * Fetches the earlier application, tagged with this activity, and copies every field into the
     * form and the state fields, so an unchanged resubmission sends the same data back.
     */
    fun getData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.merchantApplyInfoUrl, "POST").tag(this),
            object : HttpCallback<MerchantApplyInfoBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: MerchantApplyInfoBean) {
                    val info = bean.data

                    // 显示审核状态和描述
                    binding.tvYY.text = "审核失败：${info.approvalDescription}"

                    binding.edtName.setText(info.name)
                    binding.edtLXR.setText(info.contactPerson)
                    binding.edtLXDH.setText(info.contactPhone)
                    // The server sends areas comma-separated, and the form shows them with 、 so
                    // that sub can split on 、 again. For example, "刑事,民事" is shown as "刑事、民事" and
                    // later sent as ["刑事", "民事"].
                    binding.edtSCLY.setText(info.expertiseAreas.replace(",", "、"))
                    binding.edtZYNX.setText(info.practiceYears)
                    binding.edtLSZYZH.setText(info.lawyerLicenseNum)
                    binding.edtMQSZLSMC.setText(info.lawyerLawName)
                    // The three names are joined with no separator, e.g. 北京市 + 北京市 + 东城区 gives
                    // 北京市北京市东城区, the same layout the picker title uses.
                    binding.tvFilter.setText(info.province + info.city + info.district)
                    binding.edtAddress.setText(info.address)
                    binding.edtLSSKGHMC.setText(info.recvAccountName)
                    binding.edtLSSKGHZH.setText(info.recvAccountNum)
                    binding.edtLSSKGHYHMC.setText(info.recvAccountBankName)
                    binding.edtLSSKGHZHXM.setText(info.recvAccountBankBranch)
                    binding.edtZLJS.setText(info.qualificationInfo)
                    binding.edtALJS.setText(info.caseInfo)

                    // Server URLs are loaded as they are, without the placeholders exeImgUpload
                    // uses.
                    Glide.with(this@SettledSingleAgainActivity).load(info.avatar).into(binding.imgAV)
                    Glide.with(this@SettledSingleAgainActivity).load(info.idCardOb).into(binding.imgSFZQ)
                    Glide.with(this@SettledSingleAgainActivity).load(info.idCardRev).into(binding.imgSFZH)
                    Glide.with(this@SettledSingleAgainActivity).load(info.lawyerLicense).into(binding.imgLSZYZ)
                    Glide.with(this@SettledSingleAgainActivity).load(info.lawyerAnnualAppraisal)
                        .into(binding.imgLSNDKHBA)

                    // Keeping the existing URLs lets the image checks in onSubmitClick pass
                    // without new uploads.
                    this@SettledSingleAgainActivity.idCardOb = info.idCardOb
                    this@SettledSingleAgainActivity.idCardRev = info.idCardRev
                    lawFirmLicense = info.lawFirmLicense
                    this@SettledSingleAgainActivity.lawyerLicense = info.lawyerLicense
                    lawyerAnnualAppraisal = info.lawyerAnnualAppraisal
                    avatar = info.avatar
                    // Storing the loaded region means opening the picker does not overwrite it
                    // with the Beijing defaults, since those apply only when all three fields are
                    // empty.
                    this@SettledSingleAgainActivity.province = info.province
                    this@SettledSingleAgainActivity.city = info.city
                    this@SettledSingleAgainActivity.district = info.district
                }

                // A server-side error shows its message, and the form stays empty.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                // A transport failure shows a generic network error toast.
                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Builds the create-merchant request from the current form text and state fields. It expects
     * onSubmitClick to have checked every value it relies on first.
     */
    private fun sub() {
        // The three license fields go out as lists, each holding exactly one URL.
        val licenseLst: MutableList<String> = ArrayList()
        val firmLst: MutableList<String> = ArrayList()
        val annualLst: MutableList<String> = ArrayList()
        licenseLst.add(lawyerLicense)
        firmLst.add(lawFirmLicense)
        annualLst.add(lawyerAnnualAppraisal)

        // 将String类型转成list
        val specialtyLst: MutableList<String> = ArrayList()
        // Splits on 、 only. Text typed with commas or spaces becomes a single item, e.g. "刑事,民事"
        // is sent as ["刑事,民事"].
        val areas = binding.edtSCLY.text.toString().split("、")
        for (s in areas) {
            specialtyLst.add(s)
        }

        // The request is tagged with the activity, like getData. The type parameter is a fixed 2
        // and is not read from the form.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.createMerchantUrl, "POST").tag(this)
                .addParam("type", 2)
                .addParam("name", binding.edtName.text.toString())
                .addParam("contactPerson", binding.edtLXR.text.toString())
                .addParam("contactPhone", binding.edtLXDH.text.toString())
                .addParam("practiceYears", binding.edtZYNX.text.toString())
                .addParam("expertiseAreas", specialtyLst)
                .addParam("lawyerLicenseNum", binding.edtLSZYZH.text.toString())
                .addParam("lawyerLawName", binding.edtMQSZLSMC.text.toString())
                .addParam("province", province)
                .addParam("city", city)
                .addParam("district", district)
                .addParam("address", binding.edtAddress.text.toString())
                .addParam("recvAccountName", binding.edtLSSKGHMC.text.toString())
                .addParam("recvAccountNum", binding.edtLSSKGHZH.text.toString())
                .addParam("recvAccountBankName", binding.edtLSSKGHYHMC.text.toString())
                .addParam("recvAccountBankBranch", binding.edtLSSKGHZHXM.text.toString())
                .addParam("qualificationInfo", binding.edtZLJS.text.toString())
                .addParam("caseInfo", binding.edtALJS.text.toString())
                .addParam("avatar", avatar)
                .addParam("idCardOb", idCardOb)
                .addParam("idCardRev", idCardRev)
                .addParam("lawyerLicense", licenseLst)
                .addParam("lawFirmLicense", firmLst)
                .addParam("lawyerAnnualAppraisal", annualLst),
            object : HttpCallback<BaseBean> {
                // On success it toasts, broadcasts code 22 and then closes. This activity's own
                // onEvent also receives the 22.
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShortText("入驻提交申请完成")
                    EventBus.getDefault().post(MessageEvent<Any>(22))
                    finish()
                }

                // A rejected submission keeps the screen open with the form intact, so the user
                // can correct and resend.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        )
    }

    /**
     * Uploads one local image and routes the returned URL by type, both into the matching state
     * field and into the matching image view. If the upload fails, the field keeps its earlier
     * URL.
     */
    fun exeImgUpload(type: Int, imgPath: String) {
        OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl, File(imgPath), null, null, object : HttpCallback<ImageBean> {
            override fun onSuccess(bean: ImageBean) {
                // The upload can finish after the screen is gone. Touching binding, or calling
                // Glide with a destroyed activity, would then fail, so each callback returns
                // early.
                if (isDestroyed) return
                val url = bean.data.url
                // A type with no branch here, such as 4, still uploads, but its URL is dropped.
                when (type) {
                    TYPE_AVATAR -> {
                        avatar = url
                        // The avatar uses a different placeholder from the document images.
                        Glide.with(this@SettledSingleAgainActivity).load(url)
                            .placeholder(R.mipmap.add_photo)
                            .into(binding.imgAV)
                    }

                    TYPE_ID_CARD_FRONT -> {
                        idCardOb = url
                        Glide.with(this@SettledSingleAgainActivity).load(url)
                            .placeholder(R.mipmap.icon_pho_add)
                            .into(binding.imgSFZQ)
                    }

                    TYPE_ID_CARD_BACK -> {
                        this@SettledSingleAgainActivity.idCardRev = url
                        Glide.with(this@SettledSingleAgainActivity).load(url)
                            .placeholder(R.mipmap.icon_pho_add)
                            .into(binding.imgSFZH)
                    }

                    TYPE_LAWYER_LICENSE -> {
                        this@SettledSingleAgainActivity.lawyerLicense = url
                        Glide.with(this@SettledSingleAgainActivity).load(url)
                            .placeholder(R.mipmap.icon_pho_add)
                            .into(binding.imgLSZYZ)
                    }

                    // TYPE_ANNUAL_APPRAISAL and TYPE_LAWFIRM_LICENSE both equal 5, so a call with
                    // either one lands here and writes lawyerAnnualAppraisal.
                    TYPE_ANNUAL_APPRAISAL -> {
                        lawyerAnnualAppraisal = url
                        Glide.with(this@SettledSingleAgainActivity).load(url)
                            .placeholder(R.mipmap.icon_pho_add)
                            .into(binding.imgLSNDKHBA)
                    }
                }
            }

            // Both failure paths leave the field and image unchanged and only show a toast.
            override fun onError(code: Int, msg: String) {
                if (isDestroyed) return
                ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) return
                ToastUtils.showShort("网络连接失败")
            }
        })
    }

    /**
     * On Android 11 and later this reports the all-files-access state. Earlier versions check
     * READ_EXTERNAL_STORAGE instead.
     */
    fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 安卓11及以上：检查管理外部存储的特殊权限
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Only request code 5 is handled, and only on Android 11 and later. There the settings screen
     * returns no grant result, so the current all-files-access state is read and passed to
     * permissionListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val isStoragePermissionOpen = Environment.isExternalStorageManager()
                permissionListener.onCall(
                    arrayOf(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                    isStoragePermissionOpen
                )
            }
        }
    }

    /**
     * The code passed in is the request code on both paths. On Android 10 and below the answer
     * arrives through onRequestPermissionsResult, not onActivityResult.
     */
    fun requestStoragePermission(activity: Activity, code: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 安卓11及以上：必须跳转到系统设置页开启“管理所有文件”权限
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            // The package URI makes settings open this app's own toggle rather than the list of
            // apps.
            intent.setData(Uri.parse("package:" + activity.packageName))
            activity.startActivityForResult(intent, code)
        } else {
            // 安卓10及以下：使用普通动态权限申请
            ActivityCompat.requestPermissions(
                activity,
                arrayOf<String>(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                code
            )
        }
    }

    /**
     * The helpers are static and take the activity as a parameter, so every state change goes
     * through that reference.
     */
    companion object {
        /**
         * These constants are the routing keys exeImgUpload switches on. Each dialog helper passes
         * one fixed value.
         */
        const val TYPE_AVATAR = 0
        const val TYPE_ID_CARD_FRONT = 1
        const val TYPE_ID_CARD_BACK = 2
        const val TYPE_LAWYER_LICENSE = 3
        const val TYPE_ANNUAL_APPRAISAL = 5
        const val TYPE_LAWFIRM_LICENSE = 5

        /**
         * Shows a non-cancelable explanation dialog at the top of the screen, requests storage
         * access, and on grant opens the gallery for one image, which is uploaded as the avatar.
         */
        private fun showAvatarPermissionDialog(
            activity: SettledSingleAgainActivity,
            view: ImageView
        ) {
            // Hiding the keyboard first keeps it from covering the dialog or the gallery.
            StatusBarHelper.hideSoftKeyboard(activity)

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传头像!")
            // Back cannot dismiss the dialog, so it stays until onGranted or onDenied closes it.
            builder.setCancelable(false)

            val alertDialog = builder.create()
            // create() has already given the dialog a window, which is why the non-null assertion
            // holds here.
            val window = alertDialog.window!!
            // Top gravity keeps the explanation visible while the system permission prompt appears
            // below it.
            window.setGravity(Gravity.TOP)

            alertDialog.show()

            // XXPermissions handles the request. For MANAGE_EXTERNAL_STORAGE it may send the user
            // to a settings page instead of a runtime prompt.
            XXPermissions.with(activity)
                .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        alertDialog.dismiss()
                        // Min and max are both 1, so the gallery returns exactly one image when it
                        // confirms.
                        PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Only the first item is used, and break leaves the loop after
                                    // one upload. An empty result starts no upload.
                                    for (media in result) {
                                        val imageFile = media.realPath
                                        activity.exeImgUpload(TYPE_AVATAR, imageFile)
                                        break
                                    }
                                }

                                // Cancelling the gallery changes nothing, and the dialog is
                                // already gone.
                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        alertDialog.dismiss()
                        // After a permanent denial the runtime prompt cannot appear again, so the
                        // app settings page is opened so the user can grant access by hand.
                        if (doNotAskAgain) {
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            // A normal denial only shows a toast, so tapping the image again
                            // repeats the whole flow.
                            ToastUtil.showShortText("获取存储权限失败")
                        }
                    }
                })
        }

        /**
         * Same flow as the avatar helper, but the picked image goes to idCardOb and imgSFZQ.
         */
        private fun showIdCardFrontPermissionDialog(
            activity: SettledSingleAgainActivity,
            view: ImageView
        ) {
            StatusBarHelper.hideSoftKeyboard(activity)

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证反面!")
            builder.setCancelable(false)

            val alertDialog = builder.create()
            val window = alertDialog.window!!
            window.setGravity(Gravity.TOP)

            alertDialog.show()

            XXPermissions.with(activity)
                .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        alertDialog.dismiss()
                        PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    for (media in result) {
                                        val imageFile = media.realPath
                                        // TYPE_ID_CARD_FRONT routes the URL to idCardOb, which
                                        // onSubmitClick checks first among the images.
                                        activity.exeImgUpload(TYPE_ID_CARD_FRONT, imageFile)
                                        break
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        alertDialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            ToastUtil.showShortText("获取存储权限失败")
                        }
                    }
                })
        }

        /**
         * Same flow again. The upload goes to idCardRev and imgSFZH.
         */
        private fun showIdCardBackPermissionDialog(
            activity: SettledSingleAgainActivity,
            view: ImageView
        ) {
            StatusBarHelper.hideSoftKeyboard(activity)

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证正面!")
            builder.setCancelable(false)

            val alertDialog = builder.create()
            val window = alertDialog.window!!
            window.setGravity(Gravity.TOP)

            alertDialog.show()

            XXPermissions.with(activity)
                .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        alertDialog.dismiss()
                        PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    for (media in result) {
                                        val imageFile = media.realPath
                                        // TYPE_ID_CARD_BACK routes the URL to idCardRev.
                                        activity.exeImgUpload(TYPE_ID_CARD_BACK, imageFile)
                                        break
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        alertDialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            ToastUtil.showShortText("获取存储权限失败")
                        }
                    }
                })
        }

        /**
         * Same flow, routed with type 5 to lawyerAnnualAppraisal and imgLSNDKHBA.
         */
        private fun showAnnualAppraisalPermissionDialog(
            activity: SettledSingleAgainActivity,
            view: ImageView
        ) {
            StatusBarHelper.hideSoftKeyboard(activity)

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传律师年度考核备案!")
            builder.setCancelable(false)

            val alertDialog = builder.create()
            val window = alertDialog.window!!
            window.setGravity(Gravity.TOP)

            alertDialog.show()

            XXPermissions.with(activity)
                .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        alertDialog.dismiss()
                        PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    for (media in result) {
                                        val imageFile = media.realPath
                                        // This passes 5, which matches the TYPE_ANNUAL_APPRAISAL
                                        // branch in exeImgUpload.
                                        activity.exeImgUpload(TYPE_ANNUAL_APPRAISAL, imageFile)
                                        break
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        alertDialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            ToastUtil.showShortText("获取存储权限失败")
                        }
                    }
                })
        }

        /**
         * Same flow, routed to lawyerLicense and imgLSZYZ. Unlike the other helpers it is public.
         */
        fun showLicensePermissionDialog(
            activity: SettledSingleAgainActivity,
            view: ImageView
        ) {
            StatusBarHelper.hideSoftKeyboard(activity)

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传律师执业证照片!")
            builder.setCancelable(false)

            val alertDialog = builder.create()
            val window = alertDialog.window!!
            window.setGravity(Gravity.TOP)

            alertDialog.show()

            XXPermissions.with(activity)
                .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        alertDialog.dismiss()
                        PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    for (media in result) {
                                        val imageFile = media.realPath
                                        // TYPE_LAWYER_LICENSE routes the URL to lawyerLicense,
                                        // which sub wraps in a one-element list.
                                        activity.exeImgUpload(TYPE_LAWYER_LICENSE, imageFile)
                                        break
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        alertDialog.dismiss()
                        if (doNotAskAgain) {
                            ToastUtil.showShortText("被永久拒绝授权，请手动授予存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            ToastUtil.showShortText("获取存储权限失败")
                        }
                    }
                })
        }

        /**
         * Builds and shows a three-level province, city and county picker. Scrolling updates its
         * title live, and confirming copies the title and names into the activity.
         */
        private fun showAddressPicker(
            activity: SettledSingleAgainActivity,
            view: RelativeLayout
        ) {
            val picker = AddressPicker(activity)
            picker.setAddressMode(0)
            // This second call replaces mode 0 with one that loads the region tree from the
            // city.json asset. The parser is told that each level's code is "id", its name is
            // "name", and its children sit under "city" or "area".
            picker.setAddressMode(
                "city.json",
                0,
                AddressJsonParser.Builder()
                    .provinceCodeField("id")
                    .provinceNameField("name")
                    .provinceChildField("city")
                    .cityCodeField("id")
                    .cityNameField("name")
                    .cityChildField("area")
                    .countyCodeField("id")
                    .countyNameField("name")
                    .build()
            )

            // When no region is set yet, opening the picker sets province, city and district to
            // these defaults. Closing it without picking leaves them set, so the check in
            // onSubmitClick passes, while tvFilter keeps its earlier text.
            picker.setTitle("北京市北京市东城区")
            if (activity.province == "" && activity.city == "" && activity.district == "") {
                activity.province = "北京市"
                activity.city = "北京市"
                activity.district = "东城区"
            }
            // The wheels always start on the Beijing entries, even when getData loaded another
            // region.
            picker.setDefaultValue("北京市", "北京市", "东城区")

            // Runs only when the user confirms. Dismissing the picker leaves tvFilter and the
            // region fields as they were.
            picker.setOnAddressPickedListener { province, city, county ->
                onAddressPicked(
                    activity,
                    picker,
                    province,
                    city,
                    county
                )
            }

            val wheelLayout: LinkageWheelLayout = picker.wheelLayout
            // Sizes, bold text and the rounded curtain in the primary color style the selected
            // row. The indicator lines are turned off.
            wheelLayout.setTextSize(35f)
            wheelLayout.setSelectedTextSize(45f)
            wheelLayout.setSelectedTextBold(true)
            wheelLayout.setIndicatorEnabled(false)
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setCurtainColor(
                APP.context.resources!!.getColor(com.mivadex.common.R.color.colorPrimary)
            )
            wheelLayout.setCurtainRadius(10f)
            wheelLayout.setPadding(10, 0, 10, 0)

            // Each wheel move rewrites the title. Since onAddressPicked copies the title into
            // tvFilter, the shown text always matches the last wheel state.
            wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                updateAddressText(picker, first, second, third)
            }
            picker.provinceWheelView.setCurtainCorner(4)
            picker.cityWheelView.setCurtainCorner(5)

            picker.show()
        }

        /**
         * Copies the picker title into tvFilter, then stores the plain entity names. The saved
         * fields therefore follow the confirmed entities, while tvFilter follows the title text.
         */
        private fun onAddressPicked(
            activity: SettledSingleAgainActivity,
            picker: AddressPicker,
            province: ProvinceEntity,
            city: CityEntity,
            county: CountyEntity,
        ) {
            activity.binding.tvFilter.text = picker.titleView.text.toString()
            activity.province = province.name.toString()
            activity.city = city.name.toString()
            activity.district = county.name.toString()
        }

        /**
         * Joins each wheel's display text with no separator, e.g. 广东省 + 广州市 + 天河区 gives 广东省广州市天河区,
         * matching the layout getData uses for tvFilter.
         */
        private fun updateAddressText(picker: AddressPicker, first: Any?, second: Any?, third: Any?) {
            picker.titleView.text = String.format(
                "%s%s%s",
                picker.provinceWheelView.formatItem(first),
                picker.cityWheelView.formatItem(second),
                picker.countyWheelView.formatItem(third)
            )
        }

        /**
         * Runs the checks in a fixed order. The first failing one shows its toast and returns, so
         * only one message appears per tap. Every check must pass before sub runs.
         */
        private fun onSubmitClick(
            activity: SettledSingleAgainActivity,
            view: TextView
        ) {
            // Text checks test only for zero length, so a field holding just spaces passes.
            if (activity.binding.edtName.text.length == 0) {
                ToastUtil.showShortText("请输入商户名称")
                return
            }

            if (activity.binding.edtLXR.text.length == 0) {
                ToastUtil.showShortText("请输入联系人")
                return
            }

            if (activity.binding.edtLXDH.text.length == 0) {
                ToastUtil.showShortText("请输入联系电话")
                return
            }

            if (activity.binding.edtZYNX.text.length == 0) {
                ToastUtil.showShortText("请输入执业年限")
                return
            }

            // Only emptiness is checked here. How the text splits into areas is decided later, in
            // sub.
            if (activity.binding.edtSCLY.text.length == 0) {
                ToastUtil.showShortText("请输入擅长领域")
                return
            }

            if (activity.binding.edtLSZYZH.text.length == 0) {
                ToastUtil.showShortText("请输入律师执业证号")
                return
            }
            if (activity.binding.edtMQSZLSMC.text.length == 0) {
                ToastUtil.showShortText("请输入目前所在律所名称")
                return
            }

            // The region is checked through the state fields, not tvFilter, so the Beijing
            // defaults set on opening the picker satisfy it.
            if (activity.city == "" || activity.province == "" || activity.district == "") {
                ToastUtil.showShortText("请选择省市区")
                return
            }
            if (activity.binding.edtAddress.text.length == 0) {
                ToastUtil.showShortText("请输入律所详细地址")
                return
            }

            if (activity.binding.edtLSSKGHMC.text.length == 0) {
                ToastUtil.showShortText("请输入律所收款公户名称")
                return
            }
            if (activity.binding.edtLSSKGHZH.text.length == 0) {
                ToastUtil.showShortText("请输入律所收款公户账号")
                return
            }
            if (activity.binding.edtLSSKGHYHMC.text.length == 0) {
                ToastUtil.showShortText("请输入律所收款公户银行名称")
                return
            }
            if (activity.binding.edtLSSKGHZHXM.text.length == 0) {
                ToastUtil.showShortText("律所收款公户支行名称")
                return
            }

            if (activity.binding.edtZLJS.text.length == 0) {
                ToastUtil.showShortText("请输入资历介绍")
                return
            }
            if (activity.binding.edtALJS.text.length == 0) {
                ToastUtil.showShortText("请输入案例介绍")
                return
            }

            // Image checks compare stored URLs with the empty string, so URLs loaded by getData
            // count as uploaded. The order is front, back, license, then annual appraisal.
            if (activity.idCardOb == "") {
                ToastUtil.showShortText("请上传身份证正面")
                return
            }
            if (activity.idCardRev == "") {
                ToastUtil.showShortText("请上传身份证反面")
                return
            }
            if (activity.lawyerLicense == "") {
                ToastUtil.showShortText("请上传律师执业证照片")
                return
            }
            if (activity.lawyerAnnualAppraisal == "") {
                ToastUtil.showShortText("请上传律师年度考核备案")
                return
            }

            // Reached only when every check above passed.
            activity.sub()
        }
    }
}
