/*
 * Robolectric tests of the start-up path: privacy consent on the splash screen, crash handling,
 * password and SMS login, registration and password reset. Each test drives the real screens
 * against TestBackend. The helpers idle the main looper around taps so that delayed work and
 * toasts settle. codeScreen() takes the intent a screen started, builds the code screen from it
 * and waits for the code-sent toast before six characters are typed. Tests that reach the backend
 * outside the UI use TestBackend.post, and smsCode gives the code the backend issued.
 */
package com.mivadex.tgsf.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.UserSession
import app.util.PreferenceUtil
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    /**
     * Advances the main looper 600 ms, running messages posted with a delay inside that time, so
     * work a tap scheduled has run before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Idles before the tap as well as after it, so work queued by the previous step is done before
     * tap() checks the view is usable and clicks it.
     */
    private fun click(v: View) {
        idle()
        tap(v)
        idle()
    }

    /**
     * Puts one character in each of the six boxes, so the code needs at least six characters; a
     * shorter string throws.
     */
    private fun typeCode(a: LoginCodeActivity, code: String) = a.binding.run {
        listOf(etCode1, etCode2, etCode3, etCode4, etCode5, etCode6).forEachIndexed { i, e -> e.setText(code[i].toString()) }
    }

    /** Opens the code screen the way [from] started it, once the SMS code is sent. */
    private fun codeScreen(from: android.app.Activity): LoginCodeActivity {
        // nextStartedActivity takes the latest started intent off the queue, so a later call sees
        // only what started afterwards.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(LoginCodeActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(LoginCodeActivity::class.java, intent).setup().get()
        awaitToast("验证码已发送")
        return a
    }

    @Test
    fun privacyConsent() {
        // The first splash shows the consent dialog. Cancelling finishes the screen and stores
        // false for the first-enter preference.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        click(first.window.decorView.findViewById(com.mivadex.common.R.id.tvCancel))
        assertTrue(first.isFinishing)
        assertFalse(PreferenceUtil.getPrivacyValue(first, "pref_key_is_first_enter_app", true))

        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        click(again.window.decorView.findViewById(com.mivadex.common.R.id.tvAgree))
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        // After consent was given on the second splash, a third one no longer asks. Once 1500 ms
        // of looper time has run, it starts MainActivity.
        val agreed = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(agreed).nextStartedActivity.component!!.className)
    }

    @Test
    fun logOutKeepsThePrivacyConsent() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(first.window.decorView.findViewById(com.mivadex.common.R.id.tvAgree))
        // Logging in and then out must leave the consent in place, so a splash after logout still
        // goes straight to MainActivity.
        newUser("13900000091")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.binding.rlLoginOut)
        tapText(settings.window.decorView, "确定")
        awaitToast("已退出登录")
        val next = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCrashOpensTheCrashScreenWhoseRestartOpensTheAppAgain() {
        // The exception is thrown on its own thread and joined, so the app's uncaught-exception
        // handling has run before the checks. Robolectric records the process kill, and the crash
        // screen is built from the intent started on the application.
        Thread { throw IllegalStateException("测试崩溃") }.apply { start(); join() }
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
        val crash = Robolectric.buildActivity(CrashActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        tap(crash.binding.btnCrashLog)
        // The log dialog's message must contain the exception class and its message.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("IllegalStateException: 测试崩溃"))
        tap(crash.binding.btnCrashRestart)
        assertEquals(SplashActivity::class.java.name, shadowOf(crash).nextStartedActivity.component!!.className)
        assertTrue(crash.isFinishing)
    }

    @Test
    fun passwordLoginAndItsChecks() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Switches to password login. Each following click checks one missing input in turn:
        // phone, password, then the agreement checkbox.
        click(a.binding.tvChangeLoginType)
        click(a.binding.btnLogin)
        assertEquals("请输入手机号", toast())
        a.binding.edtSJHPhone.setText("13800000000")
        click(a.binding.btnLogin)
        assertEquals("请输入密码", toast())
        a.binding.edtSJHMM.setText("654321")
        click(a.binding.btnLogin)
        assertEquals("请您阅读并同意《用户协议》和《隐私政策》", toast())
        a.binding.chkAA.isChecked = true
        click(a.binding.btnLogin)
        // The wrong password is rejected by the backend, so the toast is awaited rather than read
        // at once. The right one finishes the screen, starts MainActivity and stores a token.
        awaitToast("手机号或密码错误")
        a.binding.edtSJHMM.setText("123456")
        click(a.binding.btnLogin)
        waitUntil { a.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(UserSession.token.isNotEmpty())
    }

    @Test
    fun smsLoginAndWrongCode() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.edtPhone.setText("13800000002")
        a.binding.chkAA.isChecked = true
        click(a.binding.btnLogin)
        val code = codeScreen(a)
        // Clearing the token first lets the later non-empty check prove that the SMS login set it.
        UserSession.token = ""
        // A code of dashes is not the issued code, so the screen shows the invalid-code toast and
        // stays open.
        typeCode(code, "------")
        awaitToast("验证码错误或已失效")
        // smsCode gives the code the backend issued for this phone, so typing it completes the
        // login.
        typeCode(code, TestBackend.start().smsCode("13800000002"))
        waitUntil { code.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(code).nextStartedActivity.component!!.className)
        assertTrue(UserSession.token.isNotEmpty())
    }

    @Test
    fun registerThenResetPassword() {
        // Registers a new phone with an invitation code through the code screen. It then resets
        // the password through the same code screen and confirms at the backend that the new
        // password logs in.
        val phone = "13900000006"
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.binding.edtPhone.setText(phone)
        reg.binding.edtPassWord.setText("abc123")
        reg.binding.edtYQM.setText("TG1")
        reg.binding.chkAA.isChecked = true
        click(reg.binding.btnLogin)
        val code = codeScreen(reg)
        typeCode(code, TestBackend.start().smsCode(phone))
        waitUntil { code.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(code).nextStartedActivity.component!!.className)

        val forget = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        forget.binding.edtPhone.setText(phone)
        forget.binding.edtPassWord.setText("xyz789")
        click(forget.binding.btnLogin)
        val reset = codeScreen(forget)
        typeCode(reset, TestBackend.start().smsCode(phone))
        waitUntil { reset.isFinishing }
        // The reset screen finishes first and shows its success toast, which is read directly once
        // it has closed.
        assertEquals("密码修改成功", toast())
        val login = TestBackend.post("user/auth/login", """{"phonenumber":"$phone","password":"xyz789"}""")
        // The login call is made straight to the backend with the new password, and code 200 marks
        // success.
        assertEquals(200, login.get("code").asInt)
    }
}
