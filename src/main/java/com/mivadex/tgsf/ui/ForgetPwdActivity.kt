/*
 * Takes a phone number and a new password, checks only that neither is empty, and hands both to
 * LoginCodeActivity with type 3.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityForgetPwdBinding

/** Phone and new password; LoginCodeActivity (type 3) checks the SMS code and sets the password. */
class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.btnLogin.singleClick {
            // The phone is checked first, so with both fields empty only the phone prompt shows.
            if (binding.edtPhone.length() == 0) {
                ToastUtil.showShortText("请输入手机号")
            } else if (binding.edtPassWord.length() == 0) {
                ToastUtil.showShortText("请输入新密码")
            } else {
                val intent = Intent(this, LoginCodeActivity::class.java)
                intent.putExtra("intent_key_tel", binding.edtPhone.text.toString())
                // Sent as an Int, so the code screen has to read it with getIntExtra.
                intent.putExtra("intent_key_type", 3)
                intent.putExtra("intent_key_pwd", binding.edtPassWord.text.toString())
                startActivity(intent)
                // This screen closes, so going back from the code screen skips it.
                finish()
            }
        }
    }
}
