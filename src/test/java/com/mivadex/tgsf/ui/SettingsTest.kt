/*
 * Checks the account settings screens against the test backend: changing the phone number, editing
 * nickname and avatar, each settings row opening its screen, logging out, and cancelling the
 * account. Each test registers or logs in a user and steps the screen through its validation
 * toasts. It then confirms the result on the backend with that user's token, through user info, a
 * refused call or a failed login.
 */
package com.mivadex.tgsf.ui

import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.api.UserSession
import com.mivadex.common.activity.PrivacyPolicyActivity

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() {
        TestBackend.start()
        storageAccess(true)
    }

    @Test
    fun changeThePhoneNumber() {
        val token = newUser("13900000011")
        val activity = Robolectric.buildActivity(ChangeTelActivity::class.java).setup().get()
        val b = activity.binding
        // The old-number field is cleared explicitly so the first submit always meets the empty
        // case.
        b.edtOldphone.setText("")
        tap(b.btn)
        assertEquals("请输入原手机号", toast())
        b.edtOldphone.setText("13900000011")
        tap(b.btn)
        assertEquals("请输入原手机号验证码", toast())
        tap(b.tvGetOldValidateCode)
        awaitToast("验证码已发送")
        b.edtNewphone.setText("13900000012")
        tap(b.tvGetNewValidateCode)
        // The new number's code button turning disabled is the sign its code request went through;
        // only then is the backend's code read.
        waitUntil { !b.tvGetNewValidateCode.isEnabled }
        // A wrong old code paired with a correct new code must be rejected before the real old
        // code is tried.
        b.edtOldValidateCode.setText("000000")
        b.edtNewValidateCode.setText(TestBackend.start().smsCode("13900000012"))
        tap(b.btn)
        awaitToast("验证码错误或已失效")
        b.edtOldValidateCode.setText(TestBackend.start().smsCode("13900000011"))
        tap(b.btn)
        awaitToast("手机号修改成功")
        assertTrue(activity.isFinishing)
        assertEquals("13900000012", userInfo(token).get("phonenumber").asString)
    }

    @Test
    fun editMyInfo() {
        val token = newUser("13900000021")
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val b = activity.binding
        // The nickname is cleared only after the loaded profile has filled it, so a late load
        // cannot refill the cleared field.
        waitUntil { b.edtName.text.toString() == "用户0021" }
        b.edtName.setText("")
        tap(b.tvSub)
        assertEquals("请输入昵称", toast())
        tap(b.ivImg)
        answerGallery(activity, picture())
        waitUntil { activity.avatar != "" }
        b.edtName.setText("小明")
        tap(b.tvSub)
        awaitToast("修改成功")
        val info = userInfo(token)
        assertEquals("小明", info.get("nickName").asString)
        assertEquals(activity.avatar, info.get("avatar").asString)
    }

    @Test
    fun settingsOpenTheirScreens() {
        TestBackend.login()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = activity.binding
        val expected = listOf(b.rlUserInfo to InfoActivity::class.java, b.rlChangeTel to ChangeTelActivity::class.java,
            b.rlChangePassword to ForgetPwdActivity::class.java, b.rlAboutUs to AboutActivity::class.java,
            b.rlYHXY to PrivacyPolicyActivity::class.java, b.rlYSZC to PrivacyPolicyActivity::class.java)
        // nextStartedActivity hands each intent out once, so each row is tapped and its intent
        // read one at a time, in list order.
        val started = expected.map { (row, screen) ->
            tap(row)
            shadowOf(activity).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
        }
        // The last two intents come from the agreement and privacy rows. Each is opened as a real
        // page, whose content's first child is a WebView that must be loaded with HTML containing
        // that page's title text.
        for ((intent, text) in started.takeLast(2).zip(listOf("用户协议", "隐私政策"))) {
            val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
            val web = page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.webkit.WebView
            waitUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains(text) == true }
        }
    }

    @Test
    fun logOut() {
        val token = newUser("13900000041")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(activity.binding.rlLoginOut)
        tapText(activity.window.decorView, "确定")
        awaitToast("已退出登录")
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Logging out clears the local token, and the old token is then refused by the backend
        // with code 401.
        assertEquals("", UserSession.token)
        assertEquals(401, TestBackend.post("user/info", "{}", token).get("code").asInt)
    }

    @Test
    fun aboutAndCancelTheAccount() {
        newUser("13900000051")
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("V1.0", activity.binding.tvVersions.text.toString())
        tap(activity.binding.rlZXZH)
        tapText(activity.window.decorView, "确定")
        awaitToast("账号已注销")
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After cancellation a login with that number is refused with the wrong-credentials
        // message.
        val login = TestBackend.post("user/auth/login", """{"phonenumber":"13900000051","password":"123456"}""")
        assertEquals("手机号或密码错误", login.get("msg").asString)
    }
}
