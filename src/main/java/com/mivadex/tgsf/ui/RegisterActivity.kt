/*
 * Collects a phone number, password and optional invitation code, then hands them to
 * LoginCodeActivity as extras with type 2. The register screen closes once it has handed them on.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityRegisterBinding

/** Phone, password and invitation code; LoginCodeActivity (type 2) checks the SMS code and registers. */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.btnLogin.singleClick {
            // Checks run in order (phone, password, agreement box), and only the first failure is
            // shown. The invitation code is never checked, so it may be empty.
            if (binding.edtPhone.length() == 0) {
                ToastUtil.showShortText("请输入手机号")
            } else if (binding.edtPassWord.length() == 0) {
                ToastUtil.showShortText("请输入密码")
            } else if (!binding.chkAA.isChecked) {
                ToastUtil.showShortText("请您阅读并同意《用户协议》和《隐私政策》")
            } else {
                val intent = Intent(this, LoginCodeActivity::class.java)
                intent.putExtra("intent_key_tel", binding.edtPhone.text.toString())
                intent.putExtra("intent_key_type", 2)
                intent.putExtra("intent_key_yqm", binding.edtYQM.text.toString())
                intent.putExtra("intent_key_pwd", binding.edtPassWord.text.toString())
                startActivity(intent)
                // Finishing this screen means going back from the code screen does not return
                // here.
                finish()
            }
        }
    }
}
