/*
 * Runs a login screen with two modes that tvChangeLoginType toggles. Password mode sends the phone
 * number and password to LoginPresenter. Code mode forwards the phone number to LoginCodeActivity.
 * smsMode and loginType are switched together in onClick, and the login button handler reads
 * loginType to pick a path. The presenter answers through the LoginView callbacks, where a
 * successful login opens MainActivity and closes this screen. EventBus registration in onCreate is
 * paired with unregistration in onDestroy, and while registered, an event with code 32 closes the
 * screen.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.activity.PrivacyPolicyActivity
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.widgets.LoginPresenter
import com.mivadex.tgsf.widgets.LoginView
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityLoginBinding
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import app.ext.singleClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import app.util2.StatusBarHelper
import app.util.ToastUtil

class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener, LoginView {
    /**
     * If this is set and still active, onDestroy unsubscribes it.
     */
    var subscription: Subscription? = null
    /**
     * Starts true to match the default loginType of 2.
     */
    var smsMode = true
    /**
     * Read by the login button handler to choose between the password request and the code screen.
     */
    var loginType = 2 //登录方式 1密码 2验证码
    lateinit var loginPresenter: LoginPresenter
    private var phoneFocusPending = false
    /**
     * True while the password field shows plain text; imgXS flips it, and switching to password
     * mode resets it to hidden.
     */
    var passwordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This lets the layout extend under the status bar, which is made transparent on the next
        // line.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = getColor(R.color.transparent)
        // The presenter receives this activity as its LoginView and reports results through the
        // callbacks below.
        loginPresenter =  LoginPresenter(this)
        binding.tvChangeLoginType.setOnClickListener(this)
        binding.imgXS.setOnClickListener(this)
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        // Unregistering here mirrors onCreate, so the bus stops holding and calling the finished
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivery on the main thread lets finish() run directly; all other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        if (messageEvent.getCode() == 32) {
            finish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvChangeLoginType -> {
                // Entering password mode clears the password field, hides its text, caps it at 18
                // characters and swaps the visible input rows.
                if (smsMode) { //由验证码登录，转为账号登录
                    smsMode = false
                    binding.btnLogin.setText("登录")
                    binding.edtPhone.setHint("请输入手机号")
                    binding.tvChangeLoginType.setText("验证码登录")
                    phoneFocusPending = false
                    binding.edtPhone.requestFocus()
                    binding.edtSJHMM.setHint("请输入密码")
                    passwordVisible = false
                    // Both the transformation and the input type are set, so the text is masked
                    // and the keyboard treats the field as a password.
                    binding.edtSJHMM.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    binding.edtSJHMM.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    Glide.with(this).load(R.mipmap.icon_pwd_ycmm).into(binding.imgXS)
                    binding.edtSJHMM.setText("")
                    // Replacing the filters leaves the 18-character limit as the only filter on
                    // the field.
                    val FilterArray = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(18)
                    )
                    binding.edtSJHMM.setFilters(FilterArray)
                    binding. rlSMS.visibility = View.GONE
                    binding. rlPwd.visibility = View.VISIBLE
                    loginType = 1
                } else { //由账号登录，转为验证码登录
                    if (!smsMode) {
                        smsMode = true
                        binding.btnLogin.setText("获取验证码")
                        binding.tvChangeLoginType.setText("密码登录")
                        binding.edtPhone.setHint("请输入手机号")
                        binding.edtPhone.requestFocus()
                        InputFilter.LengthFilter(6)
                        loginType = 2
                        binding. rlSMS.visibility = View.VISIBLE
                        binding. rlPwd.visibility = View.GONE
                    }
                }
            }
            R.id.imgXS -> if (passwordVisible) {
                passwordVisible = false
                Glide.with(this).load(R.mipmap.icon_pwd_ycmm).into(binding.imgXS)
                binding.edtSJHMM.setTransformationMethod(PasswordTransformationMethod.getInstance())
                // After the transformation changes, setSelection with the text length puts the
                // cursor after the last character; for example, with "abc" it lands at 3.
                binding.edtSJHMM.setSelection(binding.edtSJHMM.getText().toString().length)
            } else {
                passwordVisible = true
                Glide.with(this).load(R.mipmap.icon_pwd_xsmm).into(binding.imgXS)
                binding.edtSJHMM.setTransformationMethod(null)
                binding.edtSJHMM.setSelection(binding.edtSJHMM.getText().toString().length)
            }
        }
    }

    /**
     * The loading dialog is the one created by the login button handler, and finishing here keeps
     * the back button from returning to the login screen.
     */
    override fun onLoginSuccess(loadingDialog: BasePopupView, loginType: Int) {
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        startActivity(intent)
        loadingDialog.dismiss()
        finish()
    }

    override fun onLoginError(errorCode: Int, msg: String) {
        hideCurrentKeyboard()
        ToastUtil.showShortText(msg)
    }

    override fun onCodeSent() {
        ToastUtil.showShortText("验证码已发送")
    }

    /**
     * Only dismisses the dialog; the content and type arguments are not used.
     */
    override fun onCodeSendResult(content: String?, loadingDialog: BasePopupView, type: Int) {
        loadingDialog.dismiss()
    }

    override fun onNetworkError() {
        ToastUtil.showLongText("网络连接失败")
    }

    fun bindClickListeners() {
        binding.btnLogin.singleClick {
            // The checks run in order (phone, then password, then agreement), and the first
            // failure shows a toast and sends no request.
            if (loginType == 1) { //密码登录
                if (binding.edtSJHPhone.length() == 0 || (binding.edtSJHPhone.getText() == null)) {
                    ToastUtils.showShort("请输入手机号")
                } else if (binding.edtSJHMM.length() == 0 || (binding.edtSJHMM.getText() == null)) {
                    ToastUtils.showShort("请输入密码")
                } else if (!binding.chkAA.isChecked()) {
                    ToastUtils.showShort("请您阅读并同意《用户协议》和《隐私政策》")
                } else {
                    // This dialog is passed to the presenter and is dismissed in onLoginSuccess.
                    val mLoadingDialog = XPopup.Builder(this).asLoading(
                        "登录中..."
                    ).show()
                    loginPresenter.login(
                        binding.edtSJHPhone.getText().toString(),
                        binding.edtSJHMM.getText().toString(),
                        mLoadingDialog,
                        1
                    )
                }
            } else { //获取验证码
                // In code mode only the agreement box is checked here, so the phone text is
                // forwarded as-is, even when empty.
                if (!binding.chkAA.isChecked()) {
                    ToastUtils.showShort("请您阅读并同意《用户协议》和《隐私政策》")
                } else {
                    val intent = Intent()
                    intent.setClass(this, LoginCodeActivity::class.java)
                    intent.putExtra("intent_key_tel", binding.edtPhone.getText().toString())
                    intent.putExtra("intent_key_type", 1)
                    intent.putExtra("intent_key_yqm", "")
                    startActivity(intent)
                }
            }
        }
        binding.tvRegister.singleClick {
            val intent = Intent()
            intent.setClass(this, RegisterActivity::class.java)
            startActivity(intent)
        }
        binding.tvForgetPassword.singleClick {
            val intent = Intent()
            intent.setClass(this, ForgetPwdActivity::class.java)
            startActivity(intent)
        }
        // Both links open PrivacyPolicyActivity, and the "intent_key_into_type" extra selects the
        // content: "user_msg" here and "privacy_msg" for tvYCBHZC.
        binding.tvRegisterbindProtocol.singleClick {
            val intent =
                Intent(this@LoginActivity, PrivacyPolicyActivity::class.java)
            intent.putExtra(
                "intent_key_into_type",
                "user_msg"
            )
            startActivity(intent)
        }
        binding.tvYCBHZC.singleClick {
            val intent =
                Intent(this@LoginActivity, PrivacyPolicyActivity::class.java)
            intent.putExtra(
                "intent_key_into_type",
                "privacy_msg"
            )
            startActivity(intent)
        }
    }
}
