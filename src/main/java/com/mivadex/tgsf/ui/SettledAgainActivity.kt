/*
 * Reloads a merchant application that the server rejected, lets the user correct it, and posts it
 * again. getData fills the text fields, the four single-image URL fields and the four photo lists
 * from the server. The user can then replace any of them. Each single image goes through a
 * permission request, then a picker, then exeImgUpload, which stores the returned URL in the
 * matching field. Each photo list round-trips through AddPicActivity and comes back through
 * onActivityResult into loadPickedPhotos and renderPhotoPreview. The submit button validates
 * according to applyType and posts everything to createMerchantUrl. The server response, the
 * picker, the uploads and the result callbacks all write to the same fields and lists, so
 * whichever runs last decides what gets submitted.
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
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.file.FileUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.APP
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.MerchantApplyInfoBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledAgainBinding
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import app.api.ApiUrls
import org.greenrobot.eventbus.EventBus
import app.ext.ViewClickUtils
import app.util2.StatusBarHelper
import http.HttpCallback
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.XPopup
import app.util.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/*
    申请入驻-重新提交页面
 */
class SettledAgainActivity : BaseActivity<ActivitySettledAgainBinding>() {

    /**
     * Read from the INTENT_INTO_TYPE extra in onCreate. The value "2" selects the short form:
     * llLawS is hidden and fewer checks and parameters apply on submit. Any other value, including
     * an empty one, takes the full lawyer-office branch.
     */
    var applyType: String = ""
    /**
     * province, city and district are filled by getData and by the address picker. The full form
     * requires all three to be non-empty. The short form posts them as they are, even when they
     * are empty.
     */
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var remark: String = ""
    /**
     * Holds a URL, not a local path: either the server's idCardOb from getData or the URL returned
     * by an upload. An empty value blocks submission in both branches.
     */
    var idCardFront: String = ""
    var idCardBack: String = ""
    /**
     * Sent to the server as "avatar" and read back from data.avatar. Its counterpart
     * storefrontPhoto is sent as "logo" and read from data.logo. Keep both mappings in step if
     * either changes.
     */
    var lawFirmLogo: String = ""
    var storefrontPhoto: String = ""
    var extraPhoto: String = ""
    /**
     * Shown through the check4 preview views and posted as "otherFiles". No branch requires it to
     * be non-empty.
     */
    private val otherFilesList = ArrayList<String>() //其他文件列表

    /**
     * Shown through the check3 preview views and filled by REQUEST_CHECK3_PHOTO. It is the only
     * list that both submit branches require to be non-empty.
     */
    private val lawyerLicenseList = ArrayList<String>()
    /**
     * Shown through the check1 views and filled by REQUEST_CHECK1_PHOTO. Only the full form
     * requires and posts it.
     */
    private val attorneyPowerList = ArrayList<String>()
    /**
     * Shown through the check2 views and filled by REQUEST_CHECK2_PHOTO. Only the full form
     * requires and posts it.
     */
    private val lawFirmLicenseList = ArrayList<String>()

    /**
     * Replaces the whole list with the "intent_key_photos" array returned by AddPicActivity, so a
     * new pick never appends to the old set. The list is cleared before the extra is read. If the
     * extra is absent, the method returns with the list empty and the preview is not redrawn.
     */
    @SuppressLint("SetTextI18n")
    private fun loadPickedPhotos(
        data: Intent,
        targetList: ArrayList<String>,
        img1: ImageView,
        img2: ImageView,
        mask: View,
        tv: TextView,
    ) {
        targetList.clear()
        val array = data.getStringArrayListExtra("intent_key_photos") ?: return
        targetList.addAll(array)
        renderPhotoPreview(targetList, img1, img2, mask, tv)
    }

    /**
     * Draws at most two thumbnails for a list and summarises the rest as "+N" over a mask on the
     * second one. For example, five paths load paths 0 and 1, show the mask, and set the text to
     * "+3". Since it only reads the list, getData can call it directly with server data as well as
     * after a pick.
     */
    private fun renderPhotoPreview(
        targetList: ArrayList<String>,
        img1: ImageView,
        img2: ImageView,
        mask: View,
        tv: TextView,
    ) {
        when {
            // INVISIBLE rather than GONE keeps the empty thumbnails' space in the layout. The mask
            // and counter are removed entirely.
            targetList.size == 0 -> {
                img1.visibility = View.INVISIBLE
                img2.visibility = View.INVISIBLE
                mask.visibility = View.GONE
                tv.visibility = View.GONE
            }

            targetList.size == 1 -> {
                Glide.with(this)
                    .load(targetList[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(img1)
                img1.visibility = View.VISIBLE
                img2.visibility = View.INVISIBLE
                mask.visibility = View.GONE
                tv.visibility = View.GONE
            }

            targetList.size == 2 -> {
                Glide.with(this)
                    .load(targetList[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(img1)
                Glide.with(this)
                    .load(targetList[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(img2)
                img1.visibility = View.VISIBLE
                img2.visibility = View.VISIBLE
                mask.visibility = View.GONE
                tv.visibility = View.GONE
            }

            // Only here is the counter shown; its value is size minus the two visible thumbnails.
            targetList.size > 2 -> {
                Glide.with(this)
                    .load(targetList[0])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(img1)
                Glide.with(this)
                    .load(targetList[1])
                    .placeholder(R.mipmap.short_pic)
                    .error(R.mipmap.short_pic)
                    .into(img2)
                img1.visibility = View.VISIBLE
                img2.visibility = View.VISIBLE
                mask.visibility = View.VISIBLE
                tv.visibility = View.VISIBLE
                tv.text = "+${targetList.size - 2}"
            }
        }

        // Clicks are rebound after every render. The handlers capture the field list itself, which
        // is changed in place, so the viewer opens on its current contents.
        bindPreviewClicks(targetList, img1, img2)
    }

    /**
     * On API 30 and above this checks all-files access. Below that it checks the
     * READ_EXTERNAL_STORAGE runtime grant, so the same call answers different questions depending
     * on the platform.
     */
    fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On API 30 and above this opens this package's all-files-access settings screen, and its
     * outcome comes back through onActivityResult with requestCode. Below that the runtime dialog
     * answers through onRequestPermissionsResult instead, not onActivityResult.
     */
    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivityForResult(intent, requestCode)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

    private fun openFile(context: Context, file: File) {
        val contentUri = StatusBarHelper.getFileUri(this, file)
        var type = FileUtil.getMimeType(file.absolutePath)
        if (TextUtils.isEmpty(type)) {
            type = "*/*" //无法识别类型，使用系统弹框由用户自定义选择
        }
        if (contentUri != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            // flags is assigned, not added to. On N and above only the read grant for the content
            // URI is set; below N only NEW_TASK is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.setDataAndType(contentUri, type)
            // If no installed app handles the type, startActivity throws
            // ActivityNotFoundException, which nothing here catches.
            context.startActivity(intent)
        } else {
            ToastUtil.showLongText("未找到文件")
        }
    }


    /**
     * Turns each thumbnail into an entry point to a full-screen XPopup viewer over the whole list.
     * img1 opens at position 0 and img2 at position 1. The source-view callback always returns the
     * thumbnail that was tapped, even after the user pages to another index.
     */
    private fun bindPreviewClicks(
        targetList: List<String>,
        img1: ImageView,
        img2: ImageView,
    ) {
        if (targetList.isNotEmpty()) {
            ViewClickUtils.singleClick(img1) {
                // A new PreviewImageLoader is created for every click, so it holds no state
                // between openings. The viewer's save button is hidden.
                XPopup.Builder(this)
                    .asImageViewer(img1, 0, targetList, { popupView, position ->
                        popupView.updateSrcView(img1)
                    }, PreviewImageLoader())
                    .isShowSaveButton(false)
                    .show()
            }
            ViewClickUtils.singleClick(img2) {
                // The guard keeps a tap on img2 from opening index 1 when the list holds a single
                // entry.
                if (targetList.size >= 2) {
                    XPopup.Builder(this)
                        .asImageViewer(img2, 1, targetList, { popupView, position ->
                            popupView.updateSrcView(img2)
                        }, PreviewImageLoader())
                        .isShowSaveButton(false)
                        .show()
                }
            }
        }
    }

    /**
     * Uploads the local file at path to ossUploadUrl. On success it stores response.data.url in
     * the field chosen by index and shows it in that field's image view. On an error or a network
     * failure it only shows a toast. The field then keeps its earlier value, for example the
     * server URL from getData, and that value is what submission sends.
     */
    private fun exeImgUpload(index: Int, path: String) {
        OkHttpUtils.uploadFile(
            ApiUrls.ossUploadUrl,
            File(path), null, null,
            object : HttpCallback<ImageBean> {
                override fun onSuccess(response: ImageBean) {
                    // Every callback returns early once the activity is destroyed, so a late
                    // response never touches the binding or shows a toast for a closed screen.
                    if (isDestroyed) {
                        return
                    } else {
                        val url: String = response.data.url
                        // Any index other than UPLOAD_ID_CARD_FRONT to UPLOAD_STOREFRONT discards
                        // the returned URL.
                        when (index) {
                            UPLOAD_ID_CARD_FRONT -> {
                                idCardFront = url
                                // After an upload the image view uses the icon_pho_add
                                // placeholder, while getData uses short_pic.
                                Glide.with(this@SettledAgainActivity).load(idCardFront)
                                    .placeholder(R.mipmap.icon_pho_add)
                                    .into(binding.imgSFZQ)

                            }

                            UPLOAD_ID_CARD_BACK -> {
                                idCardBack = url
                                Glide.with(this@SettledAgainActivity).load(idCardBack)
                                    .placeholder(R.mipmap.icon_pho_add)
                                    .into(binding.imgSFZH)

                            }

                            UPLOAD_LOGO -> {
                                lawFirmLogo = url
                                Glide.with(this@SettledAgainActivity).load(lawFirmLogo)
                                    .placeholder(R.mipmap.icon_pho_add)
                                    .into(binding.imgLogo)

                            }

                            UPLOAD_STOREFRONT -> {
                                storefrontPhoto = url
                                Glide.with(this@SettledAgainActivity).load(storefrontPhoto)
                                    .placeholder(R.mipmap.icon_pho_add)
                                    .into(binding.imgStorefront)

                            }

                            else -> {}
                        }
                    }
                }

                // onError shows the server's message. onFailure, which covers transport
                // exceptions, shows a fixed network-failure text instead.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    } else {
                        ToastUtils.showLong(msg)
                    }
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        return
                    } else {
                        ToastUtils.showLong("网络连接失败")
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The all-files settings screen returns RESULT_CANCELED with no data, so its answer goes
        // to the picker before the check below.
        if (requestCode == REQUEST_MANAGE_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Reports whether all-files access is now granted to permissionListener as the answer
            // for MANAGE_EXTERNAL_STORAGE. Being lateinit, permissionListener must be assigned
            // before this result arrives, or reading it throws.
            permissionListener?.onCall(arrayOf(Permission.MANAGE_EXTERNAL_STORAGE), Environment.isExternalStorageManager())
            return
        }
        // A photo-list result counts only with RESULT_OK and non-null data. If AddPicActivity is
        // backed out of, the list and its preview stay as they were.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        // Request codes map to lists as 1 to attorneyPowerList and check1 views, 2 to
        // lawFirmLicenseList and check2, 3 to lawyerLicenseList and check3, and 4 to
        // otherFilesList and check4. The UPLOAD constants share the values 1 to 4 but are only
        // passed to exeImgUpload, never used as request codes.
        when (requestCode) {
            REQUEST_CHECK1_PHOTO -> {
                loadPickedPhotos(
                    data,
                    attorneyPowerList,
                    binding.ivCheck1Pic1,
                    binding.ivCheck1Pic2,
                    binding.ivCheck1Pic2Mask,
                    binding.ivMoreCheck1PicCount,
                )
            }

            REQUEST_CHECK2_PHOTO -> {
                loadPickedPhotos(
                    data,
                    lawFirmLicenseList,
                    binding.ivCheck2Pic1,
                    binding.ivCheck2Pic2,
                    binding.ivCheck2Pic2Mask,
                    binding.ivMoreCheck2PicCount,
                )
            }

            REQUEST_CHECK3_PHOTO -> {
                loadPickedPhotos(
                    data,
                    lawyerLicenseList,
                    binding.ivCheck3Pic1,
                    binding.ivCheck3Pic2,
                    binding.ivCheck3Pic2Mask,
                    binding.ivMoreCheck3PicCount,
                )
            }

            REQUEST_CHECK4_PHOTO -> {
                loadPickedPhotos(
                    data,
                    otherFilesList,
                    binding.ivCheck4Pic1,
                    binding.ivCheck4Pic2,
                    binding.ivCheck4Pic2Mask,
                    binding.ivMoreCheck4PicCount,
                )
            }

            else -> {}
        }

    }

    /**
     * The only shown reader is the REQUEST_MANAGE_STORAGE branch of onActivityResult.
     */
    lateinit var permissionListener: OnRequestPermissionListener

    lateinit var mData: MerchantApplyInfoBean.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The isRegistered check keeps a second registration from reaching EventBus. onEvent below
        // is the subscriber method that registration requires.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The cast throws if the extra is missing, so any caller must put INTENT_INTO_TYPE.
        applyType = intent.getStringExtra(INTENT_INTO_TYPE) as String
        // getData only starts the request. The form is filled in its callback, after the
        // visibility below has been set and the click handlers are bound.
        getData()
        // Hides llLawS for type "2". The short-form submit branch accordingly skips the bank
        // account, region, logo, storefront and the two extra licence checks.
        if (applyType == "2") {
            binding.llLawS.visibility = View.GONE
        } else {
            binding.llLawS.visibility = View.VISIBLE
        }
        // Posts to merchantAttorneyPowerUrl. A successful response is not used here; only an error
        // or a failure reaches the user, as a short toast.
        ViewClickUtils.singleClick(binding.tvDownload) {
            val url = ApiUrls.merchantAttorneyPowerUrl
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(url, "POST").tag(this),
                object : HttpCallback<ImageBean> {
                    override fun onSuccess(response: ImageBean) {
                    }

                    override fun onError(code: Int, msg: String) {
                        if (isDestroyed) {
                            return
                        } else {
                            ToastUtil.showShortText(msg)
                        }

                    }

                    override fun onFailure(e: Exception) {
                        if (isDestroyed) {
                            return
                        } else {
                            ToastUtil.showShortText("网络连接失败")
                        }

                    }
                })
        }

        // Builds a fresh three-level address picker on every tap. Province, city and county are
        // read from the "city.json" data through the field mapping below: each level has "id" and
        // "name", and the children sit under "city" and "area".
        ViewClickUtils.singleClick(binding.rlAddress) {
            val picker = AddressPicker(this)
            picker.setAddressMode(0)
            picker.setAddressMode(
                "city.json", 0, AddressJsonParser.Builder()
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
            // this default before any wheel moves. From then on these values are non-empty even if
            // the picker is dismissed without a choice.
            picker.setTitle("北京市北京市东城区")
            if (this.province == "" && this.city == "" && this.district == "") {
                this.province = "北京市"
                this.city = "北京市"
                this.district = "东城区"
            }
            picker.setDefaultValue(
                "北京市",
                "北京市",
                "东城区"
            )
            // On confirm, the picker's title text, which the linkage listener keeps current, is
            // copied to tvFilter. The three selected names then replace the stored region.
            picker.setOnAddressPickedListener { province, city, county ->
                binding.tvFilter.text = picker.titleView.text.toString()

                this.province = province.name.toString()
                this.city = city.name.toString()
                this.district = county.name.toString()
            }
            val linkageWheelLayout = picker.wheelLayout
            linkageWheelLayout.setTextSize(35f)
            linkageWheelLayout.setSelectedTextSize(45f)
            linkageWheelLayout.setSelectedTextBold(true)
            linkageWheelLayout.setIndicatorEnabled(false)
            linkageWheelLayout.setCurtainEnabled(true)
            linkageWheelLayout.setCurtainColor(
                APP.context.resources.getColor(com.mivadex.common.R.color.colorPrimary))
            // 设置幕布四个圆角的半径
            linkageWheelLayout.setCurtainRadius(10f)
            linkageWheelLayout.setPadding(10, 0, 10, 0)
            // Every wheel movement rebuilds the title by concatenating the three formatted items.
            // For example 北京市, 北京市 and 东城区 give "北京市北京市东城区", the same text the title starts with.
            linkageWheelLayout.setOnLinkageSelectedListener { first, second, third ->
                with(picker) {
                    val view = titleView
                    val address = String.format(
                        "%s%s%s",
                        provinceWheelView.formatItem(first), cityWheelView.formatItem(second),
                        countyWheelView.formatItem(third)
                    )
                    view.text = address
                }

            }
            picker.provinceWheelView.setCurtainCorner(4)
            picker.cityWheelView.setCurtainCorner(5)
            picker.show()
        }

        // Uploads the ID-card front. The flow hides the keyboard, shows a non-cancelable notice at
        // the top, asks for MANAGE_EXTERNAL_STORAGE through XXPermissions, opens a single-image
        // picker, then hands the compressed file to exeImgUpload. The notice has no buttons and
        // cannot be cancelled, so it closes only through the dismiss in onGranted or onDenied.
        ViewClickUtils.singleClick(binding.imgSFZQ) { imageView ->
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证反面!")
            builder.setCancelable(false)
            val dialog = builder.create()
            // create() has already built the dialog's window, so the !! holds here. TOP gravity
            // keeps the notice at the top of the screen while the permission request runs.
            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    // Runs only after the permission is granted. A new options object is
                    // configured for each tap, so nothing carries over between pickers.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        val defaultOptions = FanOptionsManager()

                        dialog.dismiss()
                        defaultOptions.titleDisplayMode = FanOptionsManager.TITLE_BG_INSIDE

                        defaultOptions.isOpenCamera = true
                        defaultOptions.titleBarBackgroundColorStr = "#0676FE"
                        defaultOptions.titleBarTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarLeftRightDrawables = R.drawable.ic_arrow_back_ios_new
                        defaultOptions.statusBarModel = 0
                        defaultOptions.statusBarColorStr = "#0676FE"
                        defaultOptions.bottomBarBackgroundColorStr = "#ff333333"
                        defaultOptions.bottomBarTextColorStr = "#FFFFFF"
                        defaultOptions.rightTxtStyle = FanOptionsManager.TEXT_STYLE_BOLD
                        defaultOptions.rightTxtBtnStyle = FanOptionsManager.BTN_STYLE_SOLID
                        defaultOptions.rightTxtBtnColorStr = "#0676FE"

                        defaultOptions.checkedNumBgStyle =
                            FanOptionsManager.NUM_STYLE_NUMBER_BORDER
                        defaultOptions.checkedNumBorderColorStr = "#CCCCCC"
                        defaultOptions.checkedNumBorderWidth = 1
                        defaultOptions.checkedNumTxtColorStr = "#FFFFFF"
                        defaultOptions.checkedNumTxtSize = 45.toFloat()
                        defaultOptions.checkedNumSolidBgColorStr = "#0676FE"

                        defaultOptions.previewPageTopBarBgColorStr = "#80000000"

                        // Only one image can be chosen, whatever the multi-selector mode, which is
                        // why onResult reads only result[0].
                        defaultOptions.maxSelectorCnt = 1
                        defaultOptions.multiSelectorMode = FanOptionsManager.MS_MULTIP
                        defaultOptions.selectorType = FanOptionsManager.SEL_PICTURE
                        // Formats are joined with '|', giving the PNG constant, a bar, then the
                        // JPG constant.
                        defaultOptions.imgFormats = FanOptionsManager.IMG_PNG + '|'.toString() + FanOptionsManager.IMG_JPG
                        defaultOptions.resultMode = FanOptionsManager.RESULT_MODE_NORMAL
                        defaultOptions.viewMode = FanOptionsManager.VM_CONTENT
                        defaultOptions.editMode = FanOptionsManager.EM_DEFAULT
                        // With compression on, output is limited to 1000 by 1000. onResult reads
                        // compressPath, so this switch must stay on for that path to be the file
                        // to upload.
                        defaultOptions.compressResultSwitch = true
                        defaultOptions.compressResultMaxWidth = 1000
                        defaultOptions.compressResultMaxHeight = 1000
                        defaultOptions.compressResultDir = ""

                        //视频/记录音
                        defaultOptions.videoTimeShow = 0
                        defaultOptions.videoClearBtnResId = com.luck.picture.lib.R.drawable.vector_clear_icon
                        defaultOptions.permissionDescription = "核心功能需要存储权限才能正常使用"

                        defaultOptions.listNumColumn = 1
                        defaultOptions.previewNumColumn = 1

                        FanPictureUtils.openPicSelector(this@SettledAgainActivity,
                            defaultOptions, object : OnResultCallbackListener<LocalMedia?> {

                                override fun onResult(result: ArrayList<LocalMedia?>) {

                                    // Assumes at least one non-null entry. An empty result would
                                    // throw at the index, and a null entry at the !!.
                                    val photo = result[0]
                                    val photoPath = photo!!.compressPath

                                    // The uploaded URL is stored as idCardFront.
                                    exeImgUpload(UPLOAD_ID_CARD_FRONT, photoPath)
                                }

                                override fun onCancel() {

                                }
                            })
                    }

                    // Both outcomes dismiss the notice. A permanent denial also opens the app's
                    // permission settings page through XXPermissions, where the user must grant it
                    // by hand; a plain denial only shows a toast.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        dialog.dismiss()
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@SettledAgainActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取权限失败")
                        }
                    }
                })

        }

        // Same permission, picker and upload flow as the front image. Only the notice text and the
        // UPLOAD_ID_CARD_BACK index differ, so an options change must be made in all four copies.
        ViewClickUtils.singleClick(binding.imgSFZH) { imageView ->
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传身份证正面!")
            builder.setCancelable(false)
            val dialog = builder.create()
            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Identical option set to the front-image handler, including a single
                        // selection and 1000 by 1000 compression.
                        val defaultOptions = FanOptionsManager()

                        dialog.dismiss()
                        defaultOptions.titleDisplayMode = FanOptionsManager.TITLE_BG_INSIDE

                        defaultOptions.isOpenCamera = true
                        defaultOptions.titleBarBackgroundColorStr = "#0676FE"
                        defaultOptions.titleBarTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarLeftRightDrawables = R.drawable.ic_arrow_back_ios_new
                        defaultOptions.statusBarModel = 0
                        defaultOptions.statusBarColorStr = "#0676FE"
                        defaultOptions.bottomBarBackgroundColorStr = "#ff333333"
                        defaultOptions.bottomBarTextColorStr = "#FFFFFF"
                        defaultOptions.rightTxtStyle = FanOptionsManager.TEXT_STYLE_BOLD
                        defaultOptions.rightTxtBtnStyle = FanOptionsManager.BTN_STYLE_SOLID
                        defaultOptions.rightTxtBtnColorStr = "#0676FE"

                        defaultOptions.checkedNumBgStyle =
                            FanOptionsManager.NUM_STYLE_NUMBER_BORDER
                        defaultOptions.checkedNumBorderColorStr = "#CCCCCC"
                        defaultOptions.checkedNumBorderWidth = 1
                        defaultOptions.checkedNumTxtColorStr = "#FFFFFF"
                        defaultOptions.checkedNumTxtSize = 45.toFloat()
                        defaultOptions.checkedNumSolidBgColorStr = "#0676FE"

                        defaultOptions.previewPageTopBarBgColorStr = "#80000000"

                        defaultOptions.maxSelectorCnt = 1
                        defaultOptions.multiSelectorMode = FanOptionsManager.MS_MULTIP
                        defaultOptions.selectorType = FanOptionsManager.SEL_PICTURE
                        defaultOptions.imgFormats = FanOptionsManager.IMG_PNG + '|'.toString() + FanOptionsManager.IMG_JPG
                        defaultOptions.resultMode = FanOptionsManager.RESULT_MODE_NORMAL
                        defaultOptions.viewMode = FanOptionsManager.VM_CONTENT
                        defaultOptions.editMode = FanOptionsManager.EM_DEFAULT
                        defaultOptions.compressResultSwitch = true
                        defaultOptions.compressResultMaxWidth = 1000
                        defaultOptions.compressResultMaxHeight = 1000
                        defaultOptions.compressResultDir = ""

                        //视频/记录音
                        defaultOptions.videoTimeShow = 0
                        defaultOptions.videoClearBtnResId = com.luck.picture.lib.R.drawable.vector_clear_icon
                        defaultOptions.permissionDescription = "核心功能需要存储权限才能正常使用"

                        defaultOptions.listNumColumn = 1
                        defaultOptions.previewNumColumn = 1

                        FanPictureUtils.openPicSelector(this@SettledAgainActivity,
                            defaultOptions, object : OnResultCallbackListener<LocalMedia?> {

                                override fun onResult(result: ArrayList<LocalMedia?>) {

                                    // As with the other pickers, this expects at least one
                                    // non-null entry with a compressed path.
                                    val photo = result[0]
                                    val photoPath = photo!!.compressPath

                                    // The uploaded URL is stored as idCardBack.
                                    exeImgUpload(UPLOAD_ID_CARD_BACK, photoPath)
                                }

                                override fun onCancel() {

                                }
                            })
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        dialog.dismiss()
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@SettledAgainActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取权限失败")
                        }
                    }
                })

        }

        // Third copy of the flow. It ends in UPLOAD_LOGO, which fills lawFirmLogo and is posted as
        // "avatar".
        ViewClickUtils.singleClick(binding.imgLogo) { imageView ->
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传律所logo!")
            builder.setCancelable(false)
            val dialog = builder.create()
            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Options identical to the other three handlers.
                        val defaultOptions = FanOptionsManager()

                        dialog.dismiss()
                        defaultOptions.titleDisplayMode = FanOptionsManager.TITLE_BG_INSIDE

                        defaultOptions.isOpenCamera = true
                        defaultOptions.titleBarBackgroundColorStr = "#0676FE"
                        defaultOptions.titleBarTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarLeftRightDrawables = R.drawable.ic_arrow_back_ios_new
                        defaultOptions.statusBarModel = 0
                        defaultOptions.statusBarColorStr = "#0676FE"
                        defaultOptions.bottomBarBackgroundColorStr = "#ff333333"
                        defaultOptions.bottomBarTextColorStr = "#FFFFFF"
                        defaultOptions.rightTxtStyle = FanOptionsManager.TEXT_STYLE_BOLD
                        defaultOptions.rightTxtBtnStyle = FanOptionsManager.BTN_STYLE_SOLID
                        defaultOptions.rightTxtBtnColorStr = "#0676FE"

                        defaultOptions.checkedNumBgStyle =
                            FanOptionsManager.NUM_STYLE_NUMBER_BORDER
                        defaultOptions.checkedNumBorderColorStr = "#CCCCCC"
                        defaultOptions.checkedNumBorderWidth = 1
                        defaultOptions.checkedNumTxtColorStr = "#FFFFFF"
                        defaultOptions.checkedNumTxtSize = 45.toFloat()
                        defaultOptions.checkedNumSolidBgColorStr = "#0676FE"

                        defaultOptions.previewPageTopBarBgColorStr = "#80000000"

                        defaultOptions.maxSelectorCnt = 1
                        defaultOptions.multiSelectorMode = FanOptionsManager.MS_MULTIP
                        defaultOptions.selectorType = FanOptionsManager.SEL_PICTURE
                        defaultOptions.imgFormats = FanOptionsManager.IMG_PNG + '|'.toString() + FanOptionsManager.IMG_JPG
                        defaultOptions.resultMode = FanOptionsManager.RESULT_MODE_NORMAL
                        defaultOptions.viewMode = FanOptionsManager.VM_CONTENT
                        defaultOptions.editMode = FanOptionsManager.EM_DEFAULT
                        defaultOptions.compressResultSwitch = true
                        defaultOptions.compressResultMaxWidth = 1000
                        defaultOptions.compressResultMaxHeight = 1000
                        defaultOptions.compressResultDir = ""

                        //视频/记录音
                        defaultOptions.videoTimeShow = 0
                        defaultOptions.videoClearBtnResId = com.luck.picture.lib.R.drawable.vector_clear_icon
                        defaultOptions.permissionDescription = "核心功能需要存储权限才能正常使用"

                        defaultOptions.listNumColumn = 1
                        defaultOptions.previewNumColumn = 1

                        FanPictureUtils.openPicSelector(this@SettledAgainActivity,
                            defaultOptions, object : OnResultCallbackListener<LocalMedia?> {

                                override fun onResult(result: ArrayList<LocalMedia?>) {

                                    val photo = result[0]
                                    val photoPath = photo!!.compressPath

                                    // The uploaded URL is stored as lawFirmLogo.
                                    exeImgUpload(UPLOAD_LOGO, photoPath)
                                }

                                override fun onCancel() {

                                }
                            })
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        dialog.dismiss()
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@SettledAgainActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取权限失败")
                        }
                    }
                })

        }

        // Fourth copy. It ends in UPLOAD_STOREFRONT, which fills storefrontPhoto and is posted as
        // "logo".
        ViewClickUtils.singleClick(binding.imgStorefront) { imageView ->
            StatusBarHelper.hideSoftKeyboard(this)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("权限说明")
            builder.setMessage("存储权限：需要获取本地媒体图片上传律所门头照!")
            builder.setCancelable(false)
            val dialog = builder.create()
            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)
            dialog.show()
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Options identical to the other three handlers.
                        val defaultOptions = FanOptionsManager()

                        dialog.dismiss()
                        defaultOptions.titleDisplayMode = FanOptionsManager.TITLE_BG_INSIDE

                        defaultOptions.isOpenCamera = true
                        defaultOptions.titleBarBackgroundColorStr = "#0676FE"
                        defaultOptions.titleBarTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorStr = "#FFFFFF"
                        defaultOptions.titleBarLeftTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarTextColorHighlightStr = "#BCD8FF"
                        defaultOptions.titleBarLeftRightDrawables = R.drawable.ic_arrow_back_ios_new
                        defaultOptions.statusBarModel = 0
                        defaultOptions.statusBarColorStr = "#0676FE"
                        defaultOptions.bottomBarBackgroundColorStr = "#ff333333"
                        defaultOptions.bottomBarTextColorStr = "#FFFFFF"
                        defaultOptions.rightTxtStyle = FanOptionsManager.TEXT_STYLE_BOLD
                        defaultOptions.rightTxtBtnStyle = FanOptionsManager.BTN_STYLE_SOLID
                        defaultOptions.rightTxtBtnColorStr = "#0676FE"

                        defaultOptions.checkedNumBgStyle =
                            FanOptionsManager.NUM_STYLE_NUMBER_BORDER
                        defaultOptions.checkedNumBorderColorStr = "#CCCCCC"
                        defaultOptions.checkedNumBorderWidth = 1
                        defaultOptions.checkedNumTxtColorStr = "#FFFFFF"
                        defaultOptions.checkedNumTxtSize = 45.toFloat()
                        defaultOptions.checkedNumSolidBgColorStr = "#0676FE"

                        defaultOptions.previewPageTopBarBgColorStr = "#80000000"

                        defaultOptions.maxSelectorCnt = 1
                        defaultOptions.multiSelectorMode = FanOptionsManager.MS_MULTIP
                        defaultOptions.selectorType = FanOptionsManager.SEL_PICTURE
                        defaultOptions.imgFormats = FanOptionsManager.IMG_PNG + '|'.toString() + FanOptionsManager.IMG_JPG
                        defaultOptions.resultMode = FanOptionsManager.RESULT_MODE_NORMAL
                        defaultOptions.viewMode = FanOptionsManager.VM_CONTENT
                        defaultOptions.editMode = FanOptionsManager.EM_DEFAULT
                        defaultOptions.compressResultSwitch = true
                        defaultOptions.compressResultMaxWidth = 1000
                        defaultOptions.compressResultMaxHeight = 1000
                        defaultOptions.compressResultDir = ""

                        //视频/记录音
                        defaultOptions.videoTimeShow = 0
                        defaultOptions.videoClearBtnResId = com.luck.picture.lib.R.drawable.vector_clear_icon
                        defaultOptions.permissionDescription = "核心功能需要存储权限才能正常使用"

                        defaultOptions.listNumColumn = 1
                        defaultOptions.previewNumColumn = 1

                        FanPictureUtils.openPicSelector(this@SettledAgainActivity,
                            defaultOptions, object : OnResultCallbackListener<LocalMedia?> {

                                override fun onResult(result: ArrayList<LocalMedia?>) {

                                    val photo = result[0]
                                    val photoPath = photo!!.compressPath

                                    // The uploaded URL is stored as storefrontPhoto.
                                    exeImgUpload(UPLOAD_STOREFRONT, photoPath)
                                }

                                override fun onCancel() {

                                }
                            })
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        dialog.dismiss()
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@SettledAgainActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取权限失败")
                        }
                    }
                })

        }

        // Sends the current list so AddPicActivity starts from the photos already chosen. Whatever
        // it returns under the same key replaces the list in onActivityResult for code 1.
        ViewClickUtils.singleClick(binding.ivAddCheck1Photo) {
            val intent = Intent(this, AddPicActivity::class.java).putExtra(
                "intent_key_photos", this.attorneyPowerList
            )
            startActivityForResult(intent, REQUEST_CHECK1_PHOTO)
        }

        // Same round trip for lawFirmLicenseList, under request code 2.
        ViewClickUtils.singleClick(binding.ivAddCheck2Photo) {
            val intent = Intent(this, AddPicActivity::class.java).putExtra(
                "intent_key_photos", this.lawFirmLicenseList
            )
            startActivityForResult(intent, REQUEST_CHECK2_PHOTO)
        }

        // Same round trip for lawyerLicenseList, under request code 3.
        ViewClickUtils.singleClick(binding.ivAddCheck3Photo) {
            val intent = Intent(this, AddPicActivity::class.java).putExtra(
                "intent_key_photos", this.lawyerLicenseList
            )
            startActivityForResult(intent, REQUEST_CHECK3_PHOTO)
        }

        // Same round trip for otherFilesList, under request code 4.
        ViewClickUtils.singleClick(binding.ivAddCheck4Photo) {
            val intent = Intent(this, AddPicActivity::class.java).putExtra(
                "intent_key_photos", this.otherFilesList
            )
            startActivityForResult(intent, REQUEST_CHECK4_PHOTO)
        }

        // Checks run in a fixed order, and the first failure shows its toast and returns from the
        // click. The user sees one message per tap, and no request is sent until every check
        // passes.
        ViewClickUtils.singleClick(binding.tvSub) {
            when (applyType) {
                "2" -> {
                    // The name is compared with "" after toString(), like the isEmpty checks that
                    // follow. Text made only of spaces passes.
                    if (binding.edtName.text.toString() == "") {
                        ToastUtils.showShort("请填写商户名称")
                        return@singleClick
                    }

                    if (binding.edtAddress.text.isEmpty()) {
                        ToastUtils.showShort("请输入您的商户地址")
                        return@singleClick
                    }
                    if (binding.edtDes.text.isEmpty()) {
                        ToastUtils.showShort("请输入您的商户简介")
                        return@singleClick
                    }

                    if (binding.edtLXR.text.isEmpty()) {
                        ToastUtils.showShort("请输入联系人")
                        return@singleClick
                    }
                    if (binding.edtLXDH.text.isEmpty()) {
                        ToastUtils.showShort("请输入联系电话")
                        return@singleClick
                    }

                    // The image checks form one else-if chain: front, back, then the lawyer
                    // licence. For type "2", the logo, storefront and the other two lists are
                    // neither required nor sent.
                    if (idCardFront == "") {
                        ToastUtils.showShort("请上传身份证正面")
                        return@singleClick
                    } else if (idCardBack == "") {
                        ToastUtils.showShort("请上传身份证反面")
                        return@singleClick
                    } else if (lawyerLicenseList.size == 0) {
                        ToastUtils.showShort("请上传律师执业证")
                        return@singleClick
                    }
                    // Region values are posted even though this branch never checks them. They may
                    // be empty, or the Beijing default if the picker was opened.
                    OkHttpUtils.build(
                        OkHttpUtils.RequestParams(ApiUrls.createMerchantUrl, "POST")
                            .tag(this)
                            .addParam("name", binding.edtName.text.toString())
                            .addParam("type", applyType)
                            .addParam("idCardOb", idCardFront)
                            .addParam("idCardRev", idCardBack)
                            .addParam("lawyerLicense", lawyerLicenseList)
                            .addParam("description", binding.edtDes.text.toString())
                            .addParam("contactPerson", binding.edtLXR.text.toString())
                            .addParam("contactPhone", binding.edtLXDH.text.toString())
                            .addParam("address", binding.edtAddress.text.toString())
                            .addParam("otherFiles", otherFilesList)
                            .addParam("province", province)
                            .addParam("city", city)
                            .addParam("district", district),
                        object : HttpCallback<BaseBean> {
                            override fun onSuccess(response: BaseBean) {
                                if (isDestroyed) {
                                    return
                                } else {
                                    // Reports RESULT_OK to the starting activity and closes. A
                                    // destroyed activity skips this, so a late success is silently
                                    // dropped.
                                    setResult(RESULT_OK)
                                    finish()
                                }

                            }

                            override fun onError(code: Int, msg: String) {
                                if (isDestroyed) {
                                    return
                                } else {
                                    ToastUtils.showLong(msg)
                                }

                            }

                            override fun onFailure(e: Exception) {
                                if (isDestroyed) {
                                    return
                                } else {
                                    ToastUtils.showLong("网络连接失败")
                                }

                            }
                        })
                }

                else -> {
                    if (binding.edtName.text.toString() == "") {
                        ToastUtils.showShort("请填写商户名称")
                        return@singleClick
                    }
                    if (binding.edtDes.text.isEmpty()) {
                        ToastUtils.showShort("请输入您的商户简介")
                        return@singleClick
                    }

                    if (binding.edtLXR.text.isEmpty()) {
                        ToastUtils.showShort("请输入联系人")
                        return@singleClick
                    }
                    if (binding.edtLXDH.text.isEmpty()) {
                        ToastUtils.showShort("请输入联系电话")
                        return@singleClick
                    }
                    // This fails only while all three region values are empty. Opening the picker
                    // once fills them with its default, and getData fills them from the server.
                    if (city == "" || province == "" || district == "") {
                        ToastUtils.showShort("请选择省市区")
                        return@singleClick
                    }
                    if (binding.edtAddress.text.isEmpty()) {
                        ToastUtils.showShort("请输入您的商户地址")
                        return@singleClick
                    }
                    if (binding.edtLSSKGHMC.text.isEmpty()) {
                        ToastUtils.showShort("请输入律所收款公户名称")
                        return@singleClick
                    }
                    if (binding.edtLSSKGHZH.text.isEmpty()) {
                        ToastUtils.showShort("请输入律所收款公户账号")
                        return@singleClick
                    }
                    if (binding.edtLSSKGHYHMC.text.isEmpty()) {
                        ToastUtils.showShort("请输入律所收款公户银行名称")
                        return@singleClick
                    }
                    if (binding.edtLSSKGHZHXM.text.isEmpty()) {
                        ToastUtils.showShort("请输入律所收款公户支行名称")
                        return@singleClick
                    }

                    // The chain stops at the first missing item, in this order: front, back, logo,
                    // storefront, lawyer licence, attorney power, then firm licence.
                    if (idCardFront == "") {
                        ToastUtils.showShort("请上传身份证正面")
                        return@singleClick
                    } else if (idCardBack == "") {
                        ToastUtils.showShort("请上传身份证反面")
                        return@singleClick
                    } else if (lawFirmLogo == "") {
                        ToastUtils.showShort("请上传律所logo图")
                        return@singleClick
                    } else if (storefrontPhoto == "") {
                        ToastUtils.showShort("请上传律所门头照")
                        return@singleClick
                    } else if (lawyerLicenseList.size == 0) {
                        ToastUtils.showShort("请上传律师执业证")
                        return@singleClick
                    }
                    else if (attorneyPowerList.size == 0) {
                        ToastUtils.showShort("请上传代理人授权书")
                        return@singleClick
                    }
                    else if (lawFirmLicenseList.size == 0) {
                        ToastUtils.showShort("请上传律师事务所执业许可证")
                        return@singleClick
                    }

                    OkHttpUtils.build(
                        OkHttpUtils.RequestParams(ApiUrls.createMerchantUrl, "POST")
                            .tag(this)
                            .addParam("name", binding.edtName.text.toString())
                            .addParam("type", applyType)
                            .addParam("avatar", lawFirmLogo)
                            .addParam("logo", storefrontPhoto)
                            .addParam("idCardOb", idCardFront)
                            .addParam("idCardRev", idCardBack)
                            .addParam("lawyerLicense", lawyerLicenseList)
                            .addParam("contactPerson", binding.edtLXR.text.toString())
                            .addParam("contactPhone", binding.edtLXDH.text.toString())
                            .addParam("address", binding.edtAddress.text.toString())
                            .addParam("lawFirmLicense", lawFirmLicenseList)
                            .addParam("attorneyPower", attorneyPowerList)
                            .addParam("otherFiles", otherFilesList)
                            .addParam("province", province)
                            .addParam("description", binding.edtDes.text.toString())
                            .addParam("city", city)
                            .addParam("district", district)
                            .addParam("recvAccountName", binding.edtLSSKGHMC.text.toString())
                            .addParam("recvAccountNum", binding.edtLSSKGHZH.text.toString())
                            .addParam("recvAccountBankName", binding.edtLSSKGHYHMC.text.toString())
                            .addParam("recvAccountBankBranch", binding.edtLSSKGHZHXM.text.toString()),
                        object : HttpCallback<BaseBean> {
                            override fun onSuccess(response: BaseBean) {
                                if (isDestroyed) {
                                    return
                                } else {
                                    setResult(RESULT_OK)
                                    finish()
                                }

                            }

                            override fun onError(code: Int, msg: String) {
                                if (isDestroyed) {
                                    return
                                } else {
                                    ToastUtils.showLong(msg)
                                }

                            }

                            override fun onFailure(e: Exception) {
                                if (isDestroyed) {
                                    return
                                } else {
                                    ToastUtils.showLong("网络连接失败")
                                }

                            }
                        })
                }
            }
        }
    }

    /**
     * Unregisters from EventBus so the bus no longer delivers events to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread. Only event code 22 has an effect, closing this screen; every other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any?>) {
        when (messageEvent.code) {
            22 -> finish()
        }
    }

    /**
     * Fetches the stored application and copies it into the form. The rejection reason is shown
     * with the "审核失败：" prefix. The four image views, the URL fields and the four lists are also
     * loaded, so a resubmission without changes sends back the server's own values.
     */
    fun getData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.merchantApplyInfoUrl, "POST").tag(this),
            object : HttpCallback<MerchantApplyInfoBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: MerchantApplyInfoBean) {
                    if (isDestroyed) {
                        return
                    }
                    val data = response.data
                    binding.tvYY.setText("审核失败：" + data.approvalDescription)
                    binding.edtName.setText(data.name)
                    binding.edtDes.setText(data.description)
                    binding.edtLXR.setText(data.contactPerson)
                    binding.edtLXDH.setText(data.contactPhone)
                    // tvFilter shows the three region names joined without separators, matching
                    // the picker's title format.
                    binding.tvFilter.setText(data.province + data.city + data.district)
                    binding.edtAddress.setText(data.address)
                    binding.edtLSSKGHMC.setText(data.recvAccountName)
                    binding.edtLSSKGHZH.setText(data.recvAccountNum)
                    binding.edtLSSKGHYHMC.setText(data.recvAccountBankName)
                    binding.edtLSSKGHZHXM.setText(data.recvAccountBankBranch)
                    Glide.with(this@SettledAgainActivity)
                        .load(data.idCardOb)
                        .placeholder(R.mipmap.short_pic)
                        .error(R.mipmap.short_pic)
                        .into(binding.imgSFZQ)
                    Glide.with(this@SettledAgainActivity)
                        .load(data.idCardRev)
                        .placeholder(R.mipmap.short_pic)
                        .error(R.mipmap.short_pic)
                        .into(binding.imgSFZH)
                    Glide.with(this@SettledAgainActivity)
                        .load(data.avatar)
                        .placeholder(R.mipmap.short_pic)
                        .error(R.mipmap.short_pic)
                        .into(binding.imgLogo)
                    Glide.with(this@SettledAgainActivity)
                        .load(data.logo)
                        .placeholder(R.mipmap.short_pic)
                        .error(R.mipmap.short_pic)
                        .into(binding.imgStorefront)
                    // These assignments make the existing server images count as uploaded, so the
                    // submit checks pass without re-uploading them.
                    idCardFront = data.idCardOb
                    idCardBack = data.idCardRev
                    lawFirmLogo = data.avatar
                    storefrontPhoto = data.logo
                    // A comma-separated value becomes list entries; for example "a,b,c" gives
                    // three. An empty string leaves the list as it was. split keeps empty pieces,
                    // so a trailing comma would add an empty entry.
                    if (data.lawyerLicense != "") {
                        lawyerLicenseList.clear()
                        for (s in data.lawyerLicense.split(",")) {
                            lawyerLicenseList.add(s)
                        }
                    }
                    // Rendered even when the list is empty, so the views are reset to the empty
                    // state and the click handlers are bound. Note the pairing: lawyer licence
                    // with check3, attorney power with check1, firm licence with check2, and other
                    // files with check4.
                    renderPhotoPreview(
                        lawyerLicenseList,
                        binding.ivCheck3Pic1,
                        binding.ivCheck3Pic2,
                        binding.ivCheck3Pic2Mask,
                        binding.ivMoreCheck3PicCount,
                    )
                    if (data.attorneyPower != "") {
                        attorneyPowerList.clear()
                        for (s in data.attorneyPower.split(",")) {
                            attorneyPowerList.add(s)
                        }
                    }
                    renderPhotoPreview(
                        attorneyPowerList,
                        binding.ivCheck1Pic1,
                        binding.ivCheck1Pic2,
                        binding.ivCheck1Pic2Mask,
                        binding.ivMoreCheck1PicCount,
                    )
                    if (data.lawFirmLicense != "") {
                        lawFirmLicenseList.clear()
                        for (s in data.lawFirmLicense.split(",")) {
                            lawFirmLicenseList.add(s)
                        }
                    }
                    renderPhotoPreview(
                        lawFirmLicenseList,
                        binding.ivCheck2Pic1,
                        binding.ivCheck2Pic2,
                        binding.ivCheck2Pic2Mask,
                        binding.ivMoreCheck2PicCount,
                    )
                    // Same parsing as the other lists, applied to otherFiles.
                    if (data.otherFiles != "" && data.otherFiles.length > 0) {
                        otherFilesList.clear()
                        for (s in data.otherFiles.split(",")) {
                            otherFilesList.add(s)
                        }
                    }
                    renderPhotoPreview(
                        otherFilesList,
                        binding.ivCheck4Pic1,
                        binding.ivCheck4Pic2,
                        binding.ivCheck4Pic2Mask,
                        binding.ivMoreCheck4PicCount,
                    )
                    // Setting the region from the server means the picker's Beijing default
                    // applies only when the server returned all three values empty.
                    province = data.province
                    city = data.city
                    district = data.district
                }

                // On failure the form stays unfilled, and only a short toast explains why.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Supplies XPopup's image viewer with Glide loads. It keeps no fields, so a new instance per
     * viewer is enough.
     */
    class PreviewImageLoader : XPopupImageLoader {

        /**
         * Loads into the source ImageView passed as view, not into snapshot, and throws if view is
         * null. The later override(1500, 1500) replaces the SIZE_ORIGINAL set in the applied
         * options, so the decoded size is capped at 1500 by 1500 in RGB_565.
         */
        @SuppressLint("CheckResult")
        override fun loadSnapshot(uri: Any, snapshot: PhotoView, view: ImageView?) {
            Glide.with(view!!)
                .load(uri)
                .apply(
                    RequestOptions().placeholder(R.mipmap.short_pic)
                        .error(R.mipmap.short_pic)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL)
                )
                .override(1500, 1500)
                .into(view)
        }

        /**
         * Creates a fresh PhotoView for each page, scaled with FIT_CENTER. Both the view and the
         * Glide request use the application context, so the load follows the application's
         * lifecycle rather than this activity's.
         */
        override fun loadImage(
            position: Int, uri: Any,
            popupView: ImageViewerPopupView, snapshot: PhotoView, progressBar: ProgressBar
        ): View {
            val imageView =
                PhotoView(APP.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(APP.context)
                .load(uri)
                .into(imageView)
            return imageView
        }

        /**
         * submit().get() blocks until Glide has downloaded the image into its cache and returns
         * that file. Glide rejects this call on the main thread. On any exception, uri is treated
         * as a local path, which throws ClassCastException if uri is not a String.
         */
        override fun getImageFile(context: Context, uri: Any): File {
            return try {
                val file = Glide.with(context)
                    .downloadOnly()
                    .load(uri)
                    .submit()
                    .get()
                file
            } catch (e: Exception) {
                e.printStackTrace()
                File(uri as String)
            }
        }
    }

    /**
     * UPLOAD values 1 to 4 choose the field in exeImgUpload. REQUEST_CHECK values 1 to 4 are
     * activity request codes. They overlap numerically but never meet in the same switch.
     * REQUEST_MANAGE_STORAGE is 6, outside 1 to 4, so the settings screen's result is never
     * mistaken for a photo-list result.
     */
    companion object {
        /**
         * Key of the extra that onCreate reads into applyType. Callers must always supply it.
         */
        const val INTENT_INTO_TYPE = "intent_into_type"
        const val UPLOAD_ID_CARD_FRONT = 1
        const val UPLOAD_ID_CARD_BACK = 2
        const val UPLOAD_LOGO = 3
        const val UPLOAD_STOREFRONT = 4
        const val REQUEST_PERMISSION_CODE = 257
        const val REQUEST_CHECK1_PHOTO = 1 // 代理人授权书
        const val REQUEST_CHECK2_PHOTO = 2 // 律师事务所执业许可证
        const val REQUEST_CHECK3_PHOTO = 3 // 律师执业证
        const val REQUEST_CHECK4_PHOTO = 4 // 其他文件
        const val REQUEST_MANAGE_STORAGE = 6
    }
}
