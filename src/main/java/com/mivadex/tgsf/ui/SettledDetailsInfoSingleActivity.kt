/*
 * Shows one merchant's settle-in details, loaded once in onCreate by merchantId, and lets the user
 * change the contact phone. The info reply fills the text views, refills areas in place and tells
 * the adapter to redraw. The phone change posts the new number and, on success, copies it into the
 * shown contact phone. The tel-tag row opens a popup explaining how the phone is used.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.SettledDetailsInfoSingleAdapter
import com.mivadex.tgsf.bean.MerchantInfoBean
import com.mivadex.tgsf.widgets.DialogTagShow
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySettledDetailsInfoSingleBinding
import http.HttpCallback

/** My lawyer's settle-in info: name, firm, licence, areas, qualifications, cases; the contact phone can be changed. */
class SettledDetailsInfoSingleActivity : BaseActivity<ActivitySettledDetailsInfoSingleBinding>() {
    /**
     * Read from the intent in onCreate; the cast throws if intent_key_merchant_id is missing, so
     * callers must pass it.
     */
    var merchantId = ""
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val areas = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        merchantId = intent.getStringExtra("intent_key_merchant_id") as String
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SettledDetailsInfoSingleAdapter(this, areas)
        binding.rlTelTag.singleClick {
            val dialogTag = DialogTagShow(this)
            dialogTag.withContent(
                "温馨提示",
                "该电话为您申请入驻时填写的联系电话(若申请入驻时未填写则使用您本账号的绑定电话),您可以随时修改手机号用于特定商品（如电话咨询类商品）的电话服务,本平台会使用虚拟号转拨技术手段保障您的隐私安全,您无需担心手机号泄露问题!",
            )
            XPopup.Builder(this).asCustom(dialogTag).show()
        }
        binding.tvChange.singleClick {
            // An empty field, then any length other than 11 (for example 10 characters), each stop
            // with a toast before a request is sent.
            if (binding.edtTel.text.isEmpty()) {
                ToastUtil.showShortText("请输入您需要修改的手机号")
            } else if (binding.edtTel.text.toString().length != 11) {
                ToastUtil.showShortText("请检查您需要修改的11位手机号是否正确")
            } else {
                OkHttpUtils.RequestParams(ApiUrls.updateMerchantContactPhoneUrl, "POST").tag(this)
                    .addParam("contactPhone", binding.edtTel.text.toString())
                    .build(object : HttpCallback<MerchantInfoBean> {
                        override fun onSuccess(bean: MerchantInfoBean) {
                            ToastUtil.showShortText("修改成功")
                            // The shown phone comes from the edit field, not from the returned
                            // bean.
                            binding.tvLXDH.text = binding.edtTel.text.toString()
                        }

                        override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                        override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
                    })
            }
        }
        OkHttpUtils.RequestParams(ApiUrls.merchantInfoByIdUrl, "POST").tag(this)
            .addParam("id", merchantId)
            .build(object : HttpCallback<MerchantInfoBean> {
                override fun onSuccess(bean: MerchantInfoBean) {
                    // The reply can arrive after the screen has closed; returning here keeps Glide
                    // and the views from touching a destroyed activity.
                    if (isDestroyed) return
                    val data = bean.data
                    Glide.with(this@SettledDetailsInfoSingleActivity).load(data.avatar).error(R.mipmap.icon_logo).into(binding.imgAV)
                    binding.tvName.text = data.name
                    binding.tvSZLS.text = data.lawyerLawName
                    binding.tvZYZH.text = data.lawyerLicenseNum
                    // The four address parts are joined with no separator.
                    binding.tvAddress.text = data.province + data.city + data.district + data.address
                    binding.tvLXDH.text = data.contactPhone
                    binding.tvZLJS.text = data.qualificationInfo
                    binding.tvALJS.text = data.caseInfo
                    areas.clear()
                    // expertiseAreas is comma-separated and empty pieces are dropped: "a,,b,"
                    // gives two areas, and an empty string gives none.
                    areas.addAll(data.expertiseAreas.split(",").filter { it.isNotEmpty() })
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
    }
}
