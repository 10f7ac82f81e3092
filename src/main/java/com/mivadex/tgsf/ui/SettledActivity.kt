/*
 * Runs a merchant settle-in form made of text fields, a province/city/district picker, four single
 * images uploaded one at a time, and four photo lists edited in AddPicActivity. intentType is read
 * once in onCreate. It hides the llLawS section for "2" and decides which fields the submit button
 * checks and posts to createMerchantUrl. Each single image goes through a storage-permission chain
 * before the gallery opens: XXPermissions first, then requestAllFilesAccessPermission, then
 * onActivityResult or onRequestPermissionsResult calling permissionListener. After that,
 * exeImgUpload stores the returned URL. saveDraft writes every field to preferences, and
 * restoreDraft reads them back in onCreate before any listener is bound.
 */
package com.mivadex.tgsf.ui

import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import android.Manifest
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
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.api.ApiUrls
import app.ext.singleClick
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.extentions.getPreferences
import com.mivadex.common.utils.file.FileUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.MerchantAttorneyPowerUrlBean
import com.mivadex.tgsf.utils.GlideEngine
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledBinding
import app.util2.StatusBarHelper
import http.HttpCallback
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.XPopup
import app.util.ToastUtil
import java.io.File

/**
 * Form state lives in fields, not in the views. The URL fields and the four photo lists are what
 * submit, saveDraft and the thumbnails read, so an ImageView showing a picture does not by itself
 * mean the matching field is set.
 */
class SettledActivity : BaseActivity<ActivitySettledBinding>() {


    /**
     * Each URL field holds a server URL returned by an upload, or a value restored from a draft.
     * An empty string means nothing is uploaded yet, which is what the full submit path tests for.
     */
    var idCardFrontUrl = ""
    var idCardBackUrl = ""
    /**
     * Copied from the INTENT_INTO_TYPE_K extra in onCreate and sent as the "type" parameter. "2"
     * selects the short form; any other value selects the full one.
     */
    var intentType = ""
    /**
     * These hold picker names, not codes. The address listener stores entity names, and submit
     * sends these strings as province, city and district. They stay empty until the picker is
     * opened or a draft with a saved province is restored.
     */
    var province = ""
    var city = ""
    var district = ""
    var last_temporary_storage = ""
    var last_store_front_url = ""
    var last_logo_url = ""

    private fun downloadAttorneyPowerTemplate() {
        val connectUrl: String = ApiUrls.merchantAttorneyPowerUrl
        val params = OkHttpUtils.RequestParams(connectUrl, "POST").tag(this)
        // 发起请求
        OkHttpUtils.build(params, object : HttpCallback<MerchantAttorneyPowerUrlBean> {
            // The bean is handed straight to a new AttorneyPowerUrlCallback built with this
            // activity. What happens next is up to that class.
            override fun onSuccess(bean: MerchantAttorneyPowerUrlBean) {
                AttorneyPowerUrlCallback(this@SettledActivity).onSuccess(bean)
            }

            // The error path shows the server's message and the failure path shows a fixed
            // network-failure text. Both return early once the activity is destroyed, so no toast
            // appears for a closed screen.
            override fun onError(code: Int, msg: String) {
                if (this@SettledActivity.isDestroyed) {
                    return
                }
                ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@SettledActivity.isDestroyed) {
                    return
                }
                ToastUtils.showShort("网络连接失败")
            }
        })
    }

    // 开启指定文件
    fun openFile(context: Context, file: File) {
        val data = StatusBarHelper.getFileUri(this, file)
        var type = FileUtil.getMimeType(file.absolutePath)
        if (TextUtils.isEmpty(type)) {
            type = "*/*"
        }
        if (data != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            // setFlags replaces every flag rather than adding one. On N and above the intent
            // carries only the read grant so the viewer can open the content URI. Below N it
            // carries only FLAG_ACTIVITY_NEW_TASK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //Grant temporary reading permission
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.setDataAndType(data, type)
            context.startActivity(intent)
        } else {
            ToastUtil.showLongText("未找到文件")
        }
    }

    // 上传图片并回显到对应位置
    fun exeImgUpload(type: Int, path: String) {
        // Uploads the file at path to ossUploadUrl, then type chooses where the URL goes.
        // TYPE_ID_CARD_FRONT goes to idCardFrontUrl and imgSFZQ, TYPE_ID_CARD_BACK to
        // idCardBackUrl and imgSFZH, TYPE_LOGO to last_logo_url and imgLogo, and TYPE_STOREFRONT
        // to last_store_front_url and imgStorefront. Any other type still uploads the file but
        // stores nothing.
        OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl, File(path), null, null, object : HttpCallback<ImageBean> {
            override fun onSuccess(bean: ImageBean) {
                // The upload can finish after the screen has closed, and Glide refuses to start a
                // load for a destroyed activity. In that case the result is dropped and the field
                // keeps its previous value.
                if (!this@SettledActivity.isDestroyed) {
                    val url = bean.data.url
                    when (type) {
                        TYPE_ID_CARD_FRONT -> {
                            // The field is set before the image load starts, so submit and
                            // saveDraft see the new URL even if displaying it fails. The
                            // placeholder shows until the load completes.
                            idCardFrontUrl = url
                            Glide.with(this@SettledActivity).load(idCardFrontUrl)
                                .placeholder(R.mipmap.icon_pho_add)
                                .into(binding.imgSFZQ)
                        }
                        TYPE_ID_CARD_BACK -> {
                            idCardBackUrl = url
                            Glide.with(this@SettledActivity).load(idCardBackUrl)
                                .placeholder(R.mipmap.icon_pho_add)
                                .into(binding.imgSFZH)
                        }
                        TYPE_LOGO -> {
                            last_logo_url = url
                            Glide.with(this@SettledActivity).load(last_logo_url)
                                .placeholder(R.mipmap.icon_pho_add)
                                .into(binding.imgLogo)
                        }
                        TYPE_STOREFRONT -> {
                            last_store_front_url = url
                            Glide.with(this@SettledActivity).load(last_store_front_url)
                                .placeholder(R.mipmap.icon_pho_add)
                                .into(binding.imgStorefront)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                if (this@SettledActivity.isDestroyed) {
                    return
                }
                ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@SettledActivity.isDestroyed) {
                    return
                }
                ToastUtils.showShort("网络连接失败")
            }
        })
    }

    /**
     * Every form value is written, empty strings included, and then the screen closes.
     * restoreDraft skips empty values, so a field saved empty leaves the layout's default in place
     * on the next open.
     */
    private fun saveDraft() {
        val editor = getPreferences().edit()
        // restoreDraft restores only when pref_key_settled_type is "3" or "1". This method
        // always writes "3", so any saved draft is restored on the next open, whatever intentType
        // was.
        editor.putString("pref_key_settled_is_settle_in", "1")
        editor.putString("pref_key_settled_type", "3")
        editor.putString("pref_key_settled_shmc", binding.edtName.text.toString())
        editor.putString("pref_key_settled_shjj", binding.edtDes.text.toString())
        editor.putString("pref_key_settled_lxr", binding.edtLXR.text.toString())
        editor.putString("pref_key_settled_lxdh", binding.edtLXDH.text.toString())
        // Province, city and district are stored under separate keys so restoreDraft can rebuild
        // the three fields and the joined tvFilter text from them.
        editor.putString("pref_key_settled_dz_sheng", province)
        editor.putString("pref_key_settled_dz_shi", city)
        editor.putString("pref_key_settled_dz_qu", district)
        editor.putString("pref_key_settled_dz", binding.edtAddress.text.toString())
        editor.putString("pref_key_settled_lsskghxm", binding.edtLSSKGHMC.text.toString())
        editor.putString("pref_key_settled_lsskghzh", binding.edtLSSKGHZH.text.toString())
        editor.putString(
            "pref_key_settled_lsskghyhmc", binding.edtLSSKGHYHMC.text.toString()
        )
        editor.putString(
            "pref_key_settled_lsskghzhmc", binding.edtLSSKGHZHXM.text.toString()
        )
        // Only uploaded URLs are saved, never local paths. An image that was picked but whose
        // upload has not yet succeeded has no URL, so it is not part of the draft.
        editor.putString("pref_key_settled_sfzz", idCardFrontUrl)
        editor.putString("pref_key_settled_sfzf", idCardBackUrl)
        editor.putString("pref_key_settled_lslogo", last_logo_url)
        editor.putString("pref_key_settled_lsmzt", last_store_front_url)
        // Each joined field is reset to empty before its loop, so saving twice does not append the
        // second result to the first.
        lawyerLicenseJoined = ""
        // Lists are stored as one comma-joined string. For example, ["a", "b", "c"] becomes
        // "a,b,c" and an empty list becomes "". restoreDraft splits on "," again, so a URL that
        // contains a comma is restored as several entries.
        for (item in lawyerLicenseFiles) {
            if (lawyerLicenseJoined == "") {
                lawyerLicenseJoined = item
            } else {
                lawyerLicenseJoined += "," + item
            }
        }
        editor.putString("pref_key_settled_lszyz", lawyerLicenseJoined)
        attorneyPowerJoined = ""
        for (item in attorneyPowerFiles) {
            if (attorneyPowerJoined == "") {
                attorneyPowerJoined = item
            } else {
                attorneyPowerJoined += "," + item
            }
        }
        editor.putString("pref_key_settled_dlrsqs", attorneyPowerJoined)

        lawFirmLicenseJoined = ""
        for (item in lawFirmLicenseFiles) {
            if (lawFirmLicenseJoined == "") {
                lawFirmLicenseJoined = item
            } else {
                lawFirmLicenseJoined += "," + item
            }
        }
        editor.putString("pref_key_settled_lsswszyxkz", lawFirmLicenseJoined)

        otherFilesJoined = ""
        for (item in otherFiles) {
            if (otherFilesJoined == "") {
                otherFilesJoined = item
            } else {
                otherFilesJoined += "," + item
            }
        }
        editor.putString("pref_key_settled_qt", otherFilesJoined)
        // commit writes synchronously before finish, so the draft is already stored when
        // restoreDraft runs in the next instance of this screen.
        editor.commit()
        ToastUtil.showShortText("信息已存至草稿箱")
        finish()
    }

    /**
     * Request codes 1 to 4 come from AddPicActivity and go to applyPickedPhotos with the matching
     * list and views; code 6 comes back from the all-files settings page. Because && binds tighter
     * than ||, the test reads as "RESULT_OK with data, or code 6". For example, code 3 with
     * RESULT_CANCELED is skipped, while code 6 with RESULT_CANCELED still runs.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result changes nothing, so each category keeps its previous photo
        // list and thumbnails. The all-files settings page returns no result, so it passes anyway.
        if (resultCode == Activity.RESULT_OK && data != null || requestCode == REQUEST_STORAGE_MANAGE_CODE) {
            when (requestCode) {
                // Each request code must pair with the same list and views used at launch.
                // attorneyPowerFiles uses the Check1 views, lawFirmLicenseFiles Check2,
                // lawyerLicenseFiles Check3 and otherFiles Check4, and restoreDraft uses the same
                // pairs.
                REQUEST_ATTORNEY_POWER -> {
                    applyPickedPhotos(
                        data,
                        attorneyPowerFiles,
                        binding.ivCheck1Pic1,
                        binding.ivCheck1Pic2,
                        binding.ivCheck1Pic2Mask,
                        binding.ivMoreCheck1PicCount
                    )
                }
                REQUEST_LAW_FIRM_LICENSE -> {
                    applyPickedPhotos(
                        data,
                        lawFirmLicenseFiles,
                        binding.ivCheck2Pic1,
                        binding.ivCheck2Pic2,
                        binding.ivCheck2Pic2Mask,
                        binding.ivMoreCheck2PicCount
                    )
                }
                REQUEST_LAWYER_LICENSE -> {
                    applyPickedPhotos(
                        data,
                        lawyerLicenseFiles,
                        binding.ivCheck3Pic1,
                        binding.ivCheck3Pic2,
                        binding.ivCheck3Pic2Mask,
                        binding.ivMoreCheck3PicCount
                    )
                }
                REQUEST_OTHER_FILES -> {
                    applyPickedPhotos(
                        data,
                        otherFiles,
                        binding.ivCheck4Pic1,
                        binding.ivCheck4Pic2,
                        binding.ivCheck4Pic2Mask,
                        binding.ivMoreCheck4PicCount
                    )
                }
                REQUEST_STORAGE_MANAGE_CODE -> {
                    // The grant state is read from isExternalStorageManager at the moment the
                    // settings page returns, not taken from the result code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val granted = Environment.isExternalStorageManager()
                        // Only API 30 and above reaches permissionListener. On lower versions the
                        // request goes through ActivityCompat.requestPermissions, and nothing here
                        // calls onCall. The picker opens once all-files access is reported as
                        // granted on the return from the settings screen.
                        permissionListener.onCall(arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE), granted)
                    }
                }
            }
        }
    }


    /**
     * The image loader that bindThumbnailPreviewClicks hands to XPopup's viewer. It keeps no
     * state, so a new instance is created for each preview.
     */
    class GlideImageLoader : XPopupImageLoader {

        override fun loadSnapshot(
            uri: Any, snapshot: PhotoView, view: ImageView?
        ) {
            // Placeholder and error both show short_pic. RGB_565 uses two bytes per pixel instead
            // of four for ARGB_8888, and DiskCacheStrategy.ALL caches both the source and the
            // decoded copy for reuse.
            val options =
                RequestOptions()
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL)

            // view must not be null, because !! throws otherwise. The override(1500, 1500) applied
            // after the options replaces their SIZE_ORIGINAL, so the snapshot loads at a 1500 by
            // 1500 target.
            Glide.with(
                view!!,
            )
                .load(uri)
                .apply(options)
                .override(1500, 1500)
                .into(snapshot)
        }

        override fun loadImage(
            position: Int, uri: Any, popupView: ImageViewerPopupView, snapshot: PhotoView, progressBar: ProgressBar
        ): View? {
            // The page view is both built from and loaded with APP.context, so the load follows
            // the application lifecycle rather than the popup or the activity. FIT_CENTER shows
            // the whole image inside the page.
            val photoView: PhotoView = PhotoView(APP.context)
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(APP.context)
                .load(uri)
                .into(photoView)
            return photoView
        }

        override fun getImageFile(context: Context, uri: Any): File {
            // submit().get() blocks until Glide has the file, and Glide does not allow that on the
            // main thread. On any exception the uri is treated as a path, so a uri that is not a
            // String throws ClassCastException in the fallback.
            try {
                return Glide.with(context).asFile().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return File(uri as String)
        }
    }

    // 权限申请
    lateinit var permissionListener: OnRequestPermissionListener

    /**
     * The two branches report back through different handlers. On R and above the settings page
     * returns through onActivityResult; below R the runtime dialog returns through
     * onRequestPermissionsResult. Both handlers react only to REQUEST_STORAGE_MANAGE_CODE, which
     * is what every caller here passes.
     */
    fun requestAllFilesAccessPermission(
        activity: Activity,
        requestCode: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            )
            // The package: URI opens the settings page for this app directly instead of the
            // general list of apps.
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivityForResult(intent, requestCode)
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Below R is the only case in which requestAllFilesAccessPermission used the runtime
        // dialog. The version check keeps this handler from reacting on R and above, where
        // onActivityResult delivers the answer.
        if (requestCode == REQUEST_STORAGE_MANAGE_CODE && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denied. Only the first entry is read, matching the single permission that
            // was requested.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            permissionListener.onCall(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), granted)
        }
    }

    /**
     * Checks the same permission that each API level asks for in requestAllFilesAccessPermission:
     * all-files access on R and above, and READ_EXTERNAL_STORAGE below R.
     */
    fun hasExternalStoragePermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        } else {
            val permission = ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            return permission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Photo lists for the four document categories. applyPickedPhotos and restoreDraft clear and
     * refill these same objects instead of replacing them, so preview click lambdas that captured
     * a list always see its current contents.
     */
    private var lawyerLicenseFiles = ArrayList<String>()
    private var attorneyPowerFiles = ArrayList<String>()
    private var lawFirmLicenseFiles = ArrayList<String>()
    private var otherFiles = ArrayList<String>()
    /**
     * Comma-joined forms of the lists. They are rebuilt in saveDraft just before being written.
     */
    var lawyerLicenseJoined = ""
    var attorneyPowerJoined = ""
    var lawFirmLicenseJoined = ""
    var otherFilesJoined = ""
    /**
     * Section visibility is set first, then restoreDraft runs before any listener is bound, so
     * restored values are in place before the user can interact.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        // The cast to a non-null String throws if the launching intent lacks INTENT_INTO_TYPE_K,
        // so every caller must supply that extra.
        intentType = intent.getStringExtra(INTENT_INTO_TYPE_K) as String
        // llLawS is hidden only for "2", which matches the submit branch that skips the bank,
        // image and document checks.
        if (intentType == "2") {
            binding.llLawS.visibility = View.GONE
        } else {
            binding.llLawS.visibility = View.VISIBLE
        }

        restoreDraft()
        // The title bar's more-text action saves a draft and then closes the screen, because
        // saveDraft ends with finish.
        binding.titleSettled.setMoreTextAction {
            saveDraft()
        }

        binding.tvDownload.singleClick {
            // Posts to merchantAttorneyPowerUrl tagged with this activity; AttorneyPowerUrlCallback
            // downloads the file the answer names.
            downloadAttorneyPowerTemplate()
        }
        binding.rlAddress.singleClick {
            // The picker reads city.json using the id/name/child field names given to
            // AddressJsonParser.Builder, so those names must match the keys in that file.
            val picker = AddressPicker(this)
            picker.setAddressMode(0)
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
            //设置标题栏
            picker.setTitle("北京市北京市东城区")
            // These defaults match the picker's initial selection. When nothing was chosen or
            // restored yet, opening the picker and closing it without choosing still leaves all
            // three set, which passes the province/city/district check on submit.
            if (province == "") {
                province = "北京市"
                city = "北京市"
                district = "东城区"
            }
            // The wheels start from this same fixed triple every time, whatever province, city and
            // district already hold.
            picker.setDefaultValue("北京市", "北京市", "东城区")
            // The lambda's parameters shadow the fields, which is why the assignments use this.
            // tvFilter copies the title text, which the linkage listener below sets to the three
            // names joined. For example, 北京市, 北京市 and 东城区 give "北京市北京市东城区".
            picker.setOnAddressPickedListener { province, city, county ->
                binding.tvFilter.setText(picker.titleView.text.toString())
                this.province = province.name.toString()
                this.city = city.name.toString()
                this.district = county.name.toString()
            }
            //自定义样式
            val wheelLayout = picker.wheelLayout
            // The selected row is drawn larger and bold. With the indicator off, the rounded
            // curtain in colorPrimary is what marks the selection.
            wheelLayout.setTextSize(35F)
            wheelLayout.setSelectedTextSize(45F)
            wheelLayout.setSelectedTextBold(true)
            //不显示指示器
            wheelLayout.setIndicatorEnabled(false)
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setCurtainColor(APP.context.resources.getColor(com.mivadex.common.R.color.colorPrimary))
            wheelLayout.setCurtainRadius(10f)
            wheelLayout.setPadding(10, 0, 10, 0)
            // 滚动时在标题栏显示当前选中的省市区
            wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                picker.titleView.text = ((first as? ProvinceEntity)?.name ?: "") +
                        ((second as? CityEntity)?.name ?: "") +
                        ((third as? CountyEntity)?.name ?: "")
            }
            picker.provinceWheelView.setCurtainCorner(4)
            picker.cityWheelView.setCurtainCorner(5)
            picker.show()
        }
        // Tapping the image shows a non-cancellable explanation at the top and requests
        // MANAGE_EXTERNAL_STORAGE through XXPermissions. On grant, the handler closes the dialog,
        // installs permissionListener and calls requestAllFilesAccessPermission. The gallery opens
        // only when a result handler later calls onCall with granted true, and the chosen file
        // goes to exeImgUpload as TYPE_ID_CARD_FRONT.
        binding.imgSFZQ.singleClick {
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证反面!")
            builder.setCancelable(false)
            val alertDialog = builder.create()
            val window = alertDialog.window
            // A dialog built by AlertDialog.Builder already has a window when create returns, so
            // the !! holds. Top gravity keeps the explanation clear of the system permission
            // prompt area in the middle of the screen.
            window!!.setGravity(Gravity.TOP)
            alertDialog.show()
            val activity = this
            XXPermissions.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(
                object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        alertDialog.cancel()
                        // permissionListener is replaced on every grant, so it always belongs to
                        // the image tapped last. It must be assigned before
                        // requestAllFilesAccessPermission, because both result handlers read this
                        // lateinit field and an unset one throws.
                        activity.permissionListener = object : OnRequestPermissionListener {
                            override fun onCall(
                                permission: Array<String?>,
                                granted: Boolean
                            ) {
                                if (granted) {
                                    // setMaxSelectNum(1) together with result[0] means one image
                                    // per tap. An empty result or a cancel leaves the current URL
                                    // and image unchanged.
                                    PictureSelector.create(activity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(1)
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>) {
                                                if (result.isNotEmpty()) {
                                                    // realPath is a file path, which exeImgUpload needs
                                                    // because it builds a File from it.
                                                    activity.exeImgUpload(TYPE_ID_CARD_FRONT, result[0].realPath)
                                                }
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                                }
                            }
                        }
                        activity.requestAllFilesAccessPermission(
                            activity,
                            REQUEST_STORAGE_MANAGE_CODE
                        )
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {
                        // The dialog is cancelled only when the denied list contains
                        // MANAGE_EXTERNAL_STORAGE, the single permission requested here.
                        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            alertDialog.cancel()
                        }
                    }
                })
        }
        // Runs the same permission chain as imgSFZQ, but the picked file is uploaded as
        // TYPE_ID_CARD_BACK into idCardBackUrl and imgSFZH.
        binding.imgSFZH.singleClick {
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证正面")
            builder.setCancelable(false)
            val alertDialog = builder.create()

            val window = alertDialog.window
            window!!.setGravity(Gravity.TOP)
            alertDialog.show()

            val activity = this
            XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            alertDialog.cancel()
                            activity.permissionListener = object : OnRequestPermissionListener {
                                override fun onCall(
                                    permission: Array<String?>,
                                    granted: Boolean
                                ) {
                                    if (granted) {
                                        PictureSelector.create(activity)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>) {
                                                    if (result.isNotEmpty()) {
                                                        activity.exeImgUpload(TYPE_ID_CARD_BACK, result[0].realPath)
                                                    }
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                    }
                                }
                            }
                            activity.requestAllFilesAccessPermission(
                                activity,
                                REQUEST_STORAGE_MANAGE_CODE
                            )
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                alertDialog.cancel()
                            }
                        }
                    })
        }
        // Runs the same permission chain, uploading as TYPE_LOGO into last_logo_url and imgLogo.
        binding.imgLogo.singleClick {
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传律所logo!")
            builder.setCancelable(false)
            val alertDialog = builder.create()
            val window = alertDialog.window
            window!!.setGravity(Gravity.TOP)
            alertDialog.show()
            val activity = this
            XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            alertDialog.cancel()
                            activity.permissionListener = object : OnRequestPermissionListener {
                                override fun onCall(
                                    permission: Array<String?>,
                                    granted: Boolean
                                ) {
                                    if (granted) {
                                        PictureSelector.create(activity)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>) {
                                                    if (result.isNotEmpty()) {
                                                        activity.exeImgUpload(TYPE_LOGO, result[0].realPath)
                                                    }
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                    }
                                }
                            }
                            activity.requestAllFilesAccessPermission(
                                activity,
                                REQUEST_STORAGE_MANAGE_CODE
                            )
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                alertDialog.cancel()
                            }
                        }
                    })
        }
        // Runs the same permission chain, uploading as TYPE_STOREFRONT into last_store_front_url
        // and imgStorefront.
        binding.imgStorefront.singleClick {
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传律所门头照!")
            builder.setCancelable(false)
            val alertDialog = builder.create()
            val window = alertDialog.window
            window!!.setGravity(Gravity.TOP)
            alertDialog.show()
            val activity = this
            XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            alertDialog.cancel()
                            activity.permissionListener = object : OnRequestPermissionListener {
                                override fun onCall(
                                    permission: Array<String?>,
                                    granted: Boolean
                                ) {
                                    if (granted) {
                                        PictureSelector.create(activity)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>) {
                                                    if (result.isNotEmpty()) {
                                                        activity.exeImgUpload(TYPE_STOREFRONT, result[0].realPath)
                                                    }
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                    }
                                }
                            }
                            activity.requestAllFilesAccessPermission(
                                activity,
                                REQUEST_STORAGE_MANAGE_CODE
                            )
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                alertDialog.cancel()
                            }
                        }
                    })
        }
        // The current list goes to AddPicActivity under intent_key_photos so editing starts from
        // it. The list returned under the same key replaces it in applyPickedPhotos, and the
        // request code decides which list and thumbnails receive the answer.
        binding.ivAddCheck1Photo.singleClick {
            val intent = Intent(this, AddPicActivity::class.java)
            intent.putExtra("intent_key_photos", attorneyPowerFiles)
            startActivityForResult(intent, REQUEST_ATTORNEY_POWER)
        }
        binding.ivAddCheck2Photo.singleClick {
            val intent = Intent(this, AddPicActivity::class.java)
            intent.putExtra("intent_key_photos", lawFirmLicenseFiles)
            startActivityForResult(intent, REQUEST_LAW_FIRM_LICENSE)
        }
        binding.ivAddCheck3Photo.singleClick {
            val intent = Intent(this, AddPicActivity::class.java)
            intent.putExtra("intent_key_photos", lawyerLicenseFiles)
            startActivityForResult(intent, REQUEST_LAWYER_LICENSE)
        }
        binding.ivAddCheck4Photo.singleClick {
            val intent = Intent(this, AddPicActivity::class.java)
            intent.putExtra("intent_key_photos", otherFiles)
            startActivityForResult(intent, REQUEST_OTHER_FILES)
        }
        // Validation stops at the first failure: checks run in order, and the first empty field
        // shows its toast and returns. Text checks test only the length, so a field holding only
        // spaces passes.
        binding.tvSub.singleClick {
            // The "2" path checks only name, address, description, contact person and phone. Image
            // URLs, photo lists and the region are sent as they are, possibly empty.
            if (intentType == "2") {
                if (binding.edtName.text.toString() == "") {
                    ToastUtils.showShort("请填写商户名称")
                    return@singleClick
                } else if (binding.edtAddress.text.length == 0) {
                    ToastUtils.showShort("请输入您的商户地址")
                    return@singleClick
                } else if (binding.edtDes.text.length == 0) {
                    ToastUtils.showShort("请输入您的商户简介")
                    return@singleClick
                } else if (binding.edtLXR.text.length == 0) {
                    ToastUtils.showShort("请输入联系人")
                    return@singleClick
                } else if (binding.edtLXDH.text.length == 0) {
                    ToastUtils.showShort("请输入联系电话")
                    return@singleClick
                } else {
                    val connectUrl: String = ApiUrls.createMerchantUrl
                    val params = OkHttpUtils.RequestParams(
                        connectUrl,
                        "POST"
                    ).tag(this)
                        .addParam("name", binding.edtName.text.toString())
                        .addParam("type", intentType)
                        .addParam("idCardOb", idCardFrontUrl)
                        .addParam("idCardRev", idCardBackUrl)
                        .addParam("lawyerLicense", lawyerLicenseFiles)
                        .addParam(
                            "description",
                            binding.edtDes.text.toString()
                        )
                        .addParam(
                            "contactPerson",
                            binding.edtLXR.text.toString()
                        )
                        .addParam(
                            "contactPhone",
                            binding.edtLXDH.text.toString()
                        )
                        .addParam("address", binding.edtAddress.text.toString())
                        .addParam("otherFiles", otherFiles)
                        .addParam("province", province)
                        .addParam("city", city)
                        .addParam("district", district)
                    val couponCallback = object : HttpCallback<Any> {
                        override fun onSuccess(bean: Any) {
                            if (this@SettledActivity.isDestroyed) {
                                return
                            }
                            this@SettledActivity.finish()
                        }

                        override fun onError(code: Int, msg: String) {
                            if (this@SettledActivity.isDestroyed) {
                                return
                            }
                            ToastUtils.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            if (this@SettledActivity.isDestroyed) {
                                return
                            }
                            ToastUtils.showShort("网络连接失败")
                        }
                    }
                    // The response for the short form goes to SettleInSubmitCallback, built with
                    // this activity.
                    OkHttpUtils.build(params, SettleInSubmitCallback(this))

                }
            } else {
                // The full path requires every text field, the picked region, all four single
                // images and three of the four lists. otherFiles is the only list that may be
                // empty.
                if (binding.edtName.text.toString() == "") {
                    ToastUtils.showShort("请填写商户名称")
                    return@singleClick
                } else if (
                    binding.edtDes.text.length == 0) {
                    ToastUtils.showShort("请输入您的商户简介")
                    return@singleClick
                } else if (binding.edtLXR.text.length == 0) {
                    ToastUtils.showShort("请输入联系人")
                    return@singleClick
                } else if (binding.edtLXDH.text.length == 0) {
                    ToastUtils.showShort("请输入联系电话")
                    return@singleClick
                } else if (city == "" || province == "" || district == "") {
                    ToastUtils.showShort("请选择省市区")
                    return@singleClick
                } else if (binding.edtAddress.text.length == 0) {
                    ToastUtils.showShort("请输入您的商户地址")
                    return@singleClick
                } else if (binding.edtLSSKGHMC.text.length == 0) {
                    ToastUtils.showShort("请输入律所收款公户名称")
                    return@singleClick
                } else if (binding.edtLSSKGHZH.text.length == 0) {
                    ToastUtils.showShort("请输入律所收款公户账号")
                    return@singleClick
                } else if (binding.edtLSSKGHYHMC.text.length == 0) {
                    ToastUtils.showShort("请输入律所收款公户银行名称")
                    return@singleClick
                } else if (binding.edtLSSKGHZHXM.text.length == 0) {
                    ToastUtils.showShort("请输入律所收款公户支行名称")
                    return@singleClick
                } else if (idCardFrontUrl == "") {
                    ToastUtils.showShort("请上传身份证正面")
                    return@singleClick
                } else if (idCardBackUrl == "") {
                    ToastUtils.showShort("请上传身份证反面")
                    return@singleClick
                } else if (last_logo_url == "") {
                    ToastUtils.showShort("请上传律所logo图")
                    return@singleClick
                } else if (last_store_front_url == "") {
                    ToastUtils.showShort("请上传律所门头照")
                    return@singleClick
                } else if (lawyerLicenseFiles.size == 0) {
                    ToastUtils.showShort("请上传律师执业证")
                    return@singleClick
                } else if (attorneyPowerFiles.size == 0) {
                    ToastUtils.showShort("请上传代理人授权书")
                    return@singleClick
                } else if (lawFirmLicenseFiles.size == 0) {
                    ToastUtils.showShort("请上传律师事务所执业许可证")
                    return@singleClick
                } else {
                    // Sends everything the short form sends, plus both images, all four lists and
                    // the four bank fields as the recvAccount parameters.
                    val connectUrl: String = ApiUrls.createMerchantUrl
                    val params = OkHttpUtils.RequestParams(
                        connectUrl,
                        "POST"
                    ).tag(this)
                        .addParam("name", binding.edtName.text.toString())
                        .addParam("type", intentType)
                        .addParam("avatar", last_logo_url)
                        .addParam("logo", last_store_front_url)
                        .addParam("idCardOb", idCardFrontUrl)
                        .addParam("idCardRev", idCardBackUrl)
                        .addParam("lawyerLicense", lawyerLicenseFiles)
                        .addParam("contactPerson", binding.edtLXR.text.toString())
                        .addParam("contactPhone", binding.edtLXDH.text.toString())
                        .addParam("address", binding.edtAddress.text.toString())
                        .addParam("lawFirmLicense", lawFirmLicenseFiles)
                        .addParam("attorneyPower", attorneyPowerFiles)
                        .addParam("otherFiles", otherFiles)
                        .addParam("province", province)
                        .addParam("description", binding.edtDes.text.toString())
                        .addParam("city", city)
                        .addParam("district", district)
                        .addParam("recvAccountName", binding.edtLSSKGHMC.text.toString())
                        .addParam("recvAccountNum", binding.edtLSSKGHZH.text.toString())
                        .addParam("recvAccountBankName", binding.edtLSSKGHYHMC.text.toString())
                        .addParam(
                            "recvAccountBankBranch",
                            binding.edtLSSKGHZHXM.text.toString()
                        )
                    val couponCallback = object : HttpCallback<Any> {
                        override fun onSuccess(bean: Any) {
                            if (this@SettledActivity.isDestroyed) {
                                return
                            }
                            this@SettledActivity.finish()
                        }

                        override fun onError(code: Int, msg: String) {
                            if (this@SettledActivity.isDestroyed) {
                                return
                            }
                            ToastUtils.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            if (this@SettledActivity.isDestroyed) {
                                return
                            }
                            ToastUtils.showShort("网络连接失败")
                        }
                    }

                    // The response for the full form goes to SettleInSubmitRetryCallback, built
                    // with this activity.
                    OkHttpUtils.build(params, SettleInSubmitRetryCallback(this))

                }
            }
        }
    }


    // 从草稿箱恢复已填写的入驻信息
    fun restoreDraft() {
        // Restores only when the stored type is "3" or "1". Each value is read again from
        // preferences at each use, and empty values are skipped, so layout defaults and the
        // fields' empty initial strings stay in place.
        if (getPreferences().getString("pref_key_settled_type", "") == "3"
            || getPreferences().getString("pref_key_settled_type", "") == "1"
        ) {
            if (getPreferences().getString("pref_key_settled_shmc", "") != "")
                binding.edtName.setText(getPreferences().getString("pref_key_settled_shmc", ""))
            if (getPreferences().getString("pref_key_settled_shjj", "") != "")
                binding.edtDes.setText(getPreferences().getString("pref_key_settled_shjj", ""))
            if (getPreferences().getString("pref_key_settled_lxr", "") != "")
                binding.edtLXR.setText(getPreferences().getString("pref_key_settled_lxr", ""))
            if (getPreferences().getString("pref_key_settled_lxdh", "") != "")
                binding.edtLXDH.setText(getPreferences().getString("pref_key_settled_lxdh", ""))
            if (getPreferences().getString("pref_key_settled_dz", "") != "")
                binding.edtAddress.setText(getPreferences().getString("pref_key_settled_dz", ""))
            // City and district are read only when a province was saved. tvFilter shows the three
            // joined; "北京市", "北京市" and "东城区" display as "北京市北京市东城区", the same form the picker
            // title produces.
            if (getPreferences().getString("pref_key_settled_dz_sheng", "") != "") {
                province =
                    getPreferences().getString("pref_key_settled_dz_sheng", "").toString()
                city =
                    getPreferences().getString("pref_key_settled_dz_shi", "").toString()
                district =
                    getPreferences().getString("pref_key_settled_dz_qu", "").toString()
                binding.tvFilter.setText(
                    getPreferences().getString("pref_key_settled_dz_sheng", "") +
                            getPreferences().getString("pref_key_settled_dz_shi", "") +
                            getPreferences().getString("pref_key_settled_dz_qu", "")
                )

            }
            if (getPreferences().getString("pref_key_settled_lsskghxm", "") != "")
                binding.edtLSSKGHMC.setText(getPreferences().getString("pref_key_settled_lsskghxm", ""))
            if (getPreferences().getString("pref_key_settled_lsskghzh", "") != "")
                binding.edtLSSKGHZH.setText(getPreferences().getString("pref_key_settled_lsskghzh", ""))
            if (getPreferences().getString("pref_key_settled_lsskghyhmc", "") != "")
                binding.edtLSSKGHYHMC.setText(getPreferences().getString("pref_key_settled_lsskghyhmc", ""))
            if (getPreferences().getString("pref_key_settled_lsskghzhmc", "") != "")
                binding.edtLSSKGHZHXM.setText(getPreferences().getString("pref_key_settled_lsskghzhmc", ""))

            // The URL is both loaded into the view and copied into its field, so submit treats a
            // restored image like a freshly uploaded one. On load failure the ID card views show
            // their own error images, while logo and storefront show icon_pho_add.
            if (getPreferences().getString("pref_key_settled_sfzz", "") != "") {

                Glide.with(this)
                    .load(getPreferences().getString("pref_key_settled_sfzz", ""))
                    .error(R.mipmap.icon_ygjd_qian).into(binding.imgSFZQ)
                idCardFrontUrl = getPreferences().getString("pref_key_settled_sfzz", "").toString()
            }
            if (getPreferences().getString("pref_key_settled_sfzf", "") != "") {

                Glide.with(this)
                    .load(getPreferences().getString("pref_key_settled_sfzf", ""))
                    .error(R.mipmap.icon_ygjd_hou).into(binding.imgSFZH)
                idCardBackUrl = getPreferences().getString("pref_key_settled_sfzf", "").toString()
            }
            if (getPreferences().getString("pref_key_settled_lslogo", "") != "") {

                Glide.with(this)
                    .load(getPreferences().getString("pref_key_settled_lslogo", ""))
                    .error(R.mipmap.icon_pho_add).into(binding.imgLogo)
                last_logo_url = getPreferences().getString("pref_key_settled_lslogo", "").toString()
            }
            if (getPreferences().getString("pref_key_settled_lsmzt", "") != "") {

                Glide.with(this)
                    .load(getPreferences().getString("pref_key_settled_lsmzt", ""))
                    .error(R.mipmap.icon_pho_add).into(binding.imgStorefront)
                last_store_front_url = getPreferences().getString("pref_key_settled_lsmzt", "").toString()
            }

            // split(",") turns "a,b,c" into three entries. The non-empty check matters because
            // splitting "" would give one empty entry. The list is cleared and refilled in place,
            // then bindPhotoThumbnails draws it.
            if (getPreferences().getString("pref_key_settled_lszyz", "") != "") {
                val list =
                    getPreferences().getString("pref_key_settled_lszyz", "").toString().split(",")
                lawyerLicenseFiles.clear()
                list.forEach { item ->
                    lawyerLicenseFiles.add(item)
                }
                bindPhotoThumbnails(
                    lawyerLicenseFiles,
                    binding.ivCheck3Pic1,
                    binding.ivCheck3Pic2,
                    binding.ivCheck3Pic2Mask,
                    binding.ivMoreCheck3PicCount
                )
            }
            if (getPreferences().getString("pref_key_settled_dlrsqs", "") != "") {
                val list =
                    getPreferences().getString("pref_key_settled_dlrsqs", "").toString().split(",")
                attorneyPowerFiles.clear()
                list.forEach { item ->
                    attorneyPowerFiles.add(item)
                }
                bindPhotoThumbnails(
                    attorneyPowerFiles,
                    binding.ivCheck1Pic1,
                    binding.ivCheck1Pic2,
                    binding.ivCheck1Pic2Mask,
                    binding.ivMoreCheck1PicCount
                )
            }
            if (getPreferences().getString("pref_key_settled_lsswszyxkz", "") != "") {
                val list =
                    getPreferences().getString("pref_key_settled_lsswszyxkz", "").toString().split(",")
                lawFirmLicenseFiles.clear()
                list.forEach { item ->
                    lawFirmLicenseFiles.add(item)
                }
                bindPhotoThumbnails(
                    lawFirmLicenseFiles,
                    binding.ivCheck2Pic1,
                    binding.ivCheck2Pic2,
                    binding.ivCheck2Pic2Mask,
                    binding.ivMoreCheck2PicCount
                )
            }
            if (getPreferences().getString("pref_key_settled_qt", "") != "") {
                val list =
                    getPreferences().getString("pref_key_settled_qt", "").toString()
                        .split(",")
                otherFiles.clear()
                list.forEach { item ->
                    otherFiles.add(item)
                }
                bindPhotoThumbnails(
                    otherFiles,
                    binding.ivCheck4Pic1,
                    binding.ivCheck4Pic2,
                    binding.ivCheck4Pic2Mask,
                    binding.ivMoreCheck4PicCount
                )
            }
        }
    }

    // 按图片数量显示前两张缩略图及剩余数量
    private fun bindPhotoThumbnails(
        photoUrls: ArrayList<String>,
        thumbnail1: ImageView,
        thumbnail2: ImageView,
        maskView: View,
        countTextView: TextView
    ) {
        // Shows at most two thumbnails; with more than two, the mask and a count of the rest
        // appear. For 5 URLs the first two load, the mask shows and the count reads "+3". An empty
        // list hides the thumbnails with INVISIBLE, which keeps their layout space, while mask and
        // count use GONE.
        when {
            photoUrls.isEmpty() -> {
                thumbnail1.visibility = View.INVISIBLE
                thumbnail2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                countTextView.visibility = View.GONE
            }
            photoUrls.size == 1 -> {
                Glide.with(this).load(photoUrls.get(0))
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail1)
                thumbnail1.visibility = View.VISIBLE
                thumbnail2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                countTextView.visibility = View.GONE
            }
            photoUrls.size == 2 -> {
                Glide.with(this).load(photoUrls.get(0))
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail1)
                Glide.with(this).load(photoUrls.get(1))
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail2)
                thumbnail1.visibility = View.VISIBLE
                thumbnail2.visibility = View.VISIBLE
                maskView.visibility = View.GONE
                countTextView.visibility = View.GONE
            }
            else -> { // size > 2
                Glide.with(this).load(photoUrls.get(0))
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail1)
                Glide.with(this).load(photoUrls.get(1))
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail2)
                thumbnail1.visibility = View.VISIBLE
                thumbnail2.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                countTextView.visibility = View.VISIBLE
                // The count is the number of items not shown. For example, 4 URLs give "+2".
                countTextView.text = "+${photoUrls.size - 2}"
            }
        }
        // Preview clicks are bound after the views are updated. For an empty list,
        // bindThumbnailPreviewClicks binds nothing.
        bindThumbnailPreviewClicks(photoUrls, thumbnail1, thumbnail2)
    }

    private fun bindThumbnailPreviewClicks(
        photoUrls: List<String>?, thumbnail1: ImageView, thumbnail2: ImageView) {
        // Each thumbnail opens XPopup's viewer over the whole list, starting at index 0 or 1.
        // updateSrcView points the viewer back at the tapped thumbnail whatever page is shown.
        // photoUrls is read when the thumbnail is tapped, not when the click is bound.
        if (!photoUrls.isNullOrEmpty()) {
            // ============================================
            // 第1个缩略图点击事件
            // ============================================
            thumbnail1.singleClick {
                XPopup.Builder(this)
                    .asImageViewer(
                        thumbnail1,
                        0,
                        photoUrls,
                        { view, position ->
                            view.updateSrcView(thumbnail1)
                        },
                        GlideImageLoader()
                    )
                    .isShowSaveButton(false)
                    .show()
            }

            // ============================================
            // 第2个缩略图点击事件
            // ============================================
            thumbnail2.singleClick {
                // Checked at tap time because the captured list can shrink after binding. With
                // fewer than two entries, tapping the second thumbnail does nothing.
                if (photoUrls.size >= 2) {
                    XPopup.Builder(this)
                        .asImageViewer(
                            thumbnail2,
                            1,
                            photoUrls,
                            { view, position ->
                                view.updateSrcView(thumbnail2)
                            },
                            GlideImageLoader()
                        )
                        .isShowSaveButton(false)
                        .show()
                }
            }
        }
    }

    /**
     * 处理从AddPicActivity返回的结果
     */
    private fun applyPickedPhotos(
        data: Intent?,
        targetFiles: ArrayList<String>,
        thumbnail1: ImageView,
        thumbnail2: ImageView,
        maskView: View,
        countTextView: TextView,

        ) {
        // The list is cleared before reading, so the returned list replaces the old one instead of
        // being appended to it.
        targetFiles.clear()
        // Reads the same intent_key_photos key that AddPicActivity was given when it was launched.
        val photos = data?.getStringArrayListExtra("intent_key_photos") ?: return
        targetFiles.addAll(photos)

        // 处理多选场景的缩略图显示
        when {
            // Follows the same display rules as bindPhotoThumbnails. For example, 3 returned
            // photos show the first two and "+1".
            targetFiles.size == 0 -> {
                thumbnail1.visibility = View.INVISIBLE
                thumbnail2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                countTextView.visibility = View.GONE
            }
            targetFiles.size == 1 -> {
                Glide
                    .with(this)
                    .load(targetFiles[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail1)
                thumbnail1.visibility = View.VISIBLE
                thumbnail2.visibility = View.INVISIBLE
                maskView.visibility = View.GONE
                countTextView.visibility = View.GONE
            }
            targetFiles.size == 2 -> {
                Glide
                    .with(this)
                    .load(targetFiles[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail1)
                Glide
                    .with(this)
                    .load(targetFiles[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail2)
                thumbnail1.visibility = View.VISIBLE
                thumbnail2.visibility = View.VISIBLE
                maskView.visibility = View.GONE
                countTextView.visibility = View.GONE
            }
            targetFiles.size > 2 -> {
                Glide
                    .with(this)
                    .load(targetFiles[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail1)
                Glide
                    .with(this)
                    .load(targetFiles[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(thumbnail2)
                thumbnail1.visibility = View.VISIBLE
                thumbnail2.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                countTextView.visibility = View.VISIBLE
                countTextView.text = "+${targetFiles.size - 2}"
            }
        }

        // 绑定缩略图点击预览
        bindThumbnailPreviewClicks(targetFiles, thumbnail1, thumbnail2)
    }



    /**
     * TYPE values are read only by exeImgUpload's when and REQUEST values only by
     * onActivityResult, so a value of 1 in both sets never collides. REQUEST_STORAGE_MANAGE_CODE
     * must differ from the four AddPicActivity codes because all five share one when.
     */
    companion object {
        private const val PERMISSION_REQUEST_CODE = 257
        // 图片类型常量
        private const val TYPE_ID_CARD_FRONT = 1
        private const val TYPE_ID_CARD_BACK = 2
        private const val TYPE_LOGO = 3
        private const val TYPE_STOREFRONT = 4
        /**
         * Public key under which callers pass the form type. onCreate reads it unconditionally and
         * requires it to be present.
         */
        const val INTENT_INTO_TYPE_K = "intent_into_type"

        // REQUEST_CODE 常量
        private const val REQUEST_ATTORNEY_POWER = 1
        private const val REQUEST_LAW_FIRM_LICENSE = 2
        private const val REQUEST_LAWYER_LICENSE = 3
        private const val REQUEST_OTHER_FILES = 4
        private const val REQUEST_STORAGE_MANAGE_CODE = 6
    }


}
