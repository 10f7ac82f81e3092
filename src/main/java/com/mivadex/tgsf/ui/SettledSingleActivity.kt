/*
 * Runs the lawyer settle-in form. Each image box asks for storage permission, then lets the user
 * pick or crop a photo and uploads it; uploadImageFor stores the returned URL in the matching
 * field and shows it in the box. The address row fills province, city and district from a wheel
 * picker that reads city.json. submit checks the text fields, the picked district and the four
 * document URLs in a fixed order and stops at the first gap. If all are filled, it posts
 * everything, marks a preference flag, posts an event and closes.
 */
package com.mivadex.tgsf.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.extentions.getPreferences
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledSingleAgainBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import java.io.File

/** The first application to settle in as a lawyer (the reapplication's form, empty). */
class SettledSingleActivity : BaseActivity<ActivitySettledSingleAgainBinding>() {
    /**
     * An empty string here means not yet chosen or uploaded. submit treats it as missing for
     * district and the four document images; avatar is sent even when empty.
     */
    var province = ""
    var city = ""
    var district = ""
    var avatar = ""
    var idCardOb = ""
    var idCardRev = ""
    var lawyerLicense = ""
    var lawyerAnnualAppraisal = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.tvYY.visibility = View.GONE
        // Each box gives askStorage a factory that receives the explanation dialog, so the
        // permission callback it builds can close that dialog.
        binding.imgAV.singleClick { askStorage("头像") { CropPermissionCallback(it, this) } }
        binding.imgSFZQ.singleClick { askStorage("身份证正面") { RealPathPermissionCallback(it, this) } }
        binding.imgSFZH.singleClick { askStorage("身份证反面") { RealPathPermissionCallbackAlt(it, this) } }
        // GalleryCallback only handles the permission and opens the gallery; the listener passed
        // in receives the picked image.
        binding.imgLSZYZ.singleClick { askStorage("律师执业证照片") { GalleryCallback(it, RealPathResultCallback(this)) } }
        binding.imgLSNDKHBA.singleClick {
            askStorage("律师年度考核备案") {
                GalleryCallback(it, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A cancelled or empty pick returns before any upload. Type 5 makes
                        // uploadImageFor store the URL in lawyerAnnualAppraisal.
                        uploadImageFor(this@SettledSingleActivity, 5, result?.firstOrNull()?.realPath ?: return)
                    }

                    override fun onCancel() {}
                })
            }
        }
        binding.rlAddress.singleClick {
            val picker = AddressPicker(this)
            // The field names tell the parser where ids, names and children sit at each level:
            // city entries under a province, area entries under a city.
            picker.setAddressMode(
                "city.json", 0, AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name")
                    .provinceChildField("city").cityCodeField("id").cityNameField("name").cityChildField("area")
                    .countyCodeField("id").countyNameField("name").build()
            )
            // Only the names are kept, and tvFilter shows them joined without separators. district
            // is also what submit checks to know an address was picked.
            picker.setOnAddressPickedListener { p, c, d ->
                province = p.name
                city = c.name
                district = d.name
                binding.tvFilter.text = province + city + district
            }
            picker.show()
        }
        binding.tvSub.singleClick { submit() }
    }

    // 说明权限用途后申请存储权限
    private fun askStorage(what: String, callback: (AlertDialog) -> OnPermissionCallback) {
        // The keyboard is hidden first. The top dialog cannot be cancelled by the user, so the
        // permission callback has to dismiss it.
        StatusBarHelper.hideSoftKeyboard(this)
        val dialog = AlertDialog.Builder(this).setTitle("权限说明").setMessage("存储权限：需要获取本地媒体图片上传$what!")
            .setCancelable(false).create()
        dialog.window!!.setGravity(Gravity.TOP)
        dialog.show()
        // callback(dialog) runs on each click, so every request gets a fresh callback tied to its
        // own dialog.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(callback(dialog))
    }

    /**
     * Declared inner so it can use the activity for the picture selector and the permission
     * settings screen.
     */
    private inner class GalleryCallback(val dialog: AlertDialog, val result: OnResultCallbackListener<LocalMedia>) : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            // If not every permission is granted, a toast shows and no gallery opens.
            if (!allGranted) {
                ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
                return
            }
            dialog.dismiss()
            // Opens the system gallery for images only, one at a time; the result goes to the
            // listener given to this callback.
            PictureSelector.create(this@SettledSingleActivity).openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE).forSystemResult(result)
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            dialog.dismiss()
            // With doNotAskAgain the system will not prompt again, so the permission settings page
            // opens instead of a toast.
            if (doNotAskAgain) XXPermissions.startPermissionActivity(this@SettledSingleActivity, permissions)
            else ToastUtil.showShortText("获取媒体图片权限失败")
        }
    }

    private fun submit() {
        // Pairs each required field with its toast in a fixed order. The null entry marks the
        // address picker, which is checked through district at that place in the list.
        val checks = listOf(
            binding.edtName to "请输入商户名称", binding.edtLXR to "请输入联系人", binding.edtLXDH to "请输入联系电话",
            binding.edtZYNX to "请输入执业年限", binding.edtSCLY to "请输入擅长领域", binding.edtLSZYZH to "请输入律师执业证号",
            binding.edtMQSZLSMC to "请输入目前所在律所名称", null to "请选择省市区", binding.edtAddress to "请输入律所详细地址",
            binding.edtLSSKGHMC to "请输入律所收款公户名称", binding.edtLSSKGHZH to "请输入律所收款公户账号",
            binding.edtLSSKGHYHMC to "请输入律所收款公户银行名称", binding.edtLSSKGHZHXM to "请输入律所收款公户支行名称",
            binding.edtZLJS to "请输入资历介绍", binding.edtALJS to "请输入案例介绍"
        )
        for ((edt: EditText?, msg) in checks) {
            // For null the test is district == "", otherwise an empty EditText. The first miss
            // toasts and returns, so an empty name plus no address shows only the name message.
            if (if (edt == null) district == "" else edt.text.isEmpty()) {
                ToastUtil.showShortText(msg)
                return
            }
        }
        // These are checked only after every text field passes. The first empty URL wins, so with
        // all four missing only the ID-card-front message shows.
        val images = listOf(idCardOb to "请上传身份证正面", idCardRev to "请上传身份证反面", lawyerLicense to "请上传律师执业证照片",
            lawyerAnnualAppraisal to "请上传律师年度考核备案")
        images.firstOrNull { it.first == "" }?.let {
            ToastUtil.showShortText(it.second)
            return
        }
        // type is always sent as 2. expertiseAreas is split on 、 into a list: "a、b" gives two
        // items, and text without 、 gives one. Each licence image goes as a one-element list.
        OkHttpUtils.RequestParams(ApiUrls.createMerchantUrl, "POST").tag(this)
            .addParam("type", 2)
            .addParam("name", binding.edtName.text.toString())
            .addParam("contactPerson", binding.edtLXR.text.toString())
            .addParam("contactPhone", binding.edtLXDH.text.toString())
            .addParam("practiceYears", binding.edtZYNX.text.toString())
            .addParam("expertiseAreas", binding.edtSCLY.text.toString().split("、"))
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
            .addParam("lawyerLicense", listOf(lawyerLicense))
            .addParam("lawyerAnnualAppraisal", listOf(lawyerAnnualAppraisal))
            .build(object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShortText("入驻提交申请完成")
                    // commit() writes synchronously, so the flag is stored before the event is
                    // posted and the screen finishes.
                    getPreferences().edit().putString("pref_key_settled_is_settle_in", "1").commit()
                    // Posts MessageEvent 22 on the default EventBus, then closes the form.
                    EventBus.getDefault().post(MessageEvent<Any>(22))
                    finish()
                }

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
    }

    companion object {
        /** 上传图片：0 头像，1 身份证正面，2 身份证反面，3 律师执业证，5 年度考核备案 */
        fun uploadImageFor(activity: SettledSingleActivity, type: Int, path: String) {
            OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl, File(path), null, null, object : HttpCallback<ImageBean> {
                override fun onSuccess(bean: ImageBean) {
                    // A reply that arrives after the screen has closed is dropped, so neither the
                    // fields nor Glide touch a destroyed activity.
                    if (activity.isDestroyed) return
                    val url = bean.data.url
                    val view = when (type) {
                        0 -> activity.binding.imgAV.also { activity.avatar = url }
                        1 -> activity.binding.imgSFZQ.also { activity.idCardOb = url }
                        2 -> activity.binding.imgSFZH.also { activity.idCardRev = url }
                        3 -> activity.binding.imgLSZYZ.also { activity.lawyerLicense = url }
                        else -> activity.binding.imgLSNDKHBA.also { activity.lawyerAnnualAppraisal = url }
                    }
                    // If the image fails to load, the add-photo icon shows, but the stored URL is
                    // kept.
                    Glide.with(activity).load(url).error(R.mipmap.icon_pho_add).into(view)
                }

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
        }
    }
}
