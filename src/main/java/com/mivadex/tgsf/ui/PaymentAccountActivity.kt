/*
 * Edits the corporate collection account: unit name, bank account, bank, and bank number. On open,
 * the fields are prefilled from the server. Save checks that all four fields are filled. It then
 * posts them and, on success, returns them to the caller as a result under WithdrawalActivity's
 * keys before closing.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.WalletCorporateInfoBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityPaymentAccountBinding
import http.HttpCallback

/**
 * 收款账户：保存后把账户带回调用方
 */
class PaymentAccountActivity : BaseActivity<ActivityPaymentAccountBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        getInfo()
        binding.tvSave.singleClick { save() }
    }

    /**
     * Prefills the form. If this reply comes after the user started typing, it overwrites the
     * typed values.
     */
    private fun getInfo() {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.walletCorporateInfoUrl, "POST").tag(this),
            object : HttpCallback<WalletCorporateInfoBean> {
                override fun onSuccess(bean: WalletCorporateInfoBean) {
                    if (isDestroyed) return
                    binding.edtUnitName.setText(bean.data.name)
                    binding.edtBankAccount.setText(bean.data.accountNo)
                    binding.edtBankDeposit.setText(bean.data.accountName)
                    binding.tvBankDepositNo.setText(bean.data.bankCardAccount)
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
     * Checks the fields in form order. The first empty one shows its own toast and stops, so only
     * one message appears at a time.
     */
    private fun save() {
        val name = binding.edtUnitName.text.toString()
        val accountNo = binding.edtBankAccount.text.toString()
        val accountName = binding.edtBankDeposit.text.toString()
        val bankCardAccount = binding.tvBankDepositNo.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showShortText("请输入单位名称")
            return
        }
        if (accountNo.isEmpty()) {
            ToastUtil.showShortText("请输入银行账号")
            return
        }
        if (accountName.isEmpty()) {
            ToastUtil.showShortText("请输入银行开户行")
            return
        }
        if (bankCardAccount.isEmpty()) {
            ToastUtil.showShortText("请输入银行开户行行号")
            return
        }
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.createWalletCorporateUrl, "POST").tag(this)
            .addParam("name", name)
            .addParam("accountNo", accountNo)
            .addParam("accountName", accountName)
            .addParam("bankCardAccount", bankCardAccount),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShortText("保存成功")
                    // The result carries the values that were submitted, not values read back from
                    // the server.
                    val data = Intent()
                    data.putExtra(WithdrawalActivity.KEY_NAME, name)
                    data.putExtra(WithdrawalActivity.KEY_ACCOUNT_NO, accountNo)
                    data.putExtra(WithdrawalActivity.KEY_ACCOUNT_NAME, accountName)
                    data.putExtra(WithdrawalActivity.KEY_BANK_CARD_ACCOUNT, bankCardAccount)
                    // Only a successful save sets RESULT_OK; errors leave the screen open with no
                    // result set.
                    setResult(RESULT_OK, data)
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
