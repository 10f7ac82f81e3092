/*
 * Shows the platform's invoicing details, fetched once in onCreate, and lets the user copy them in
 * one go. The request's callback writes each field into its own TextView with a label prefix. The
 * copy button later reads those same eight views back, so the copied text is exactly what is on
 * screen, labels included.
 */
package com.mivadex.tgsf.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.OffLineOutAccountInfoBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityBillingInformationBinding
import http.HttpCallback

/**
 * 平台开票信息
 */
class BillingInformationActivity : BaseActivity<ActivityBillingInformationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The confirm button only closes the page; nothing is submitted.
        binding.tvConfirm.singleClick { finish() }
        binding.tvCopy.singleClick {
            // Joins the eight views' current text in display order, one per line. If tapped before
            // the reply arrives, it copies whatever those views hold at that moment.
            val text = listOf(binding.tvFPLX, binding.tvDWMC, binding.tvNSRSBH, binding.tvDWDZ, binding.tvDWDH,
                binding.tvKHH, binding.tvYHZH, binding.tvKHHHH).joinToString("\n") { it.text }
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("billing", text))
            ToastUtil.showShortText("复制成功")
        }
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.offLineOutAccountInfoUrl, "POST").tag(this),
            object : HttpCallback<OffLineOutAccountInfoBean> {
                override fun onSuccess(bean: OffLineOutAccountInfoBean) {
                    // The reply can arrive after the screen is closed; the binding is left
                    // untouched then.
                    if (isDestroyed) return
                    val d = bean.data
                    // Only type "1" maps to the special VAT invoice label. Any other value,
                    // including null or an unknown code, shows the ordinary invoice label.
                    binding.tvFPLX.text = "发票类型：" + if (d.type == "1") "增值税专用发票" else "增值税普通发票"
                    binding.tvDWMC.text = "单位名称：" + d.name
                    binding.tvNSRSBH.text = "纳税人识别号：" + d.identificationNumber
                    binding.tvDWDZ.text = "单位地址：" + d.address
                    binding.tvDWDH.text = "单位电话：" + d.phonenumber
                    binding.tvKHH.text = "开户银行：" + d.openingBank
                    binding.tvYHZH.text = "银行账号：" + d.bankCardNumber
                    binding.tvKHHHH.text = "开户名称：" + d.bankCardAccount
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
