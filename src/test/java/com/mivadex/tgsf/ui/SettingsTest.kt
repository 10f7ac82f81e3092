package com.mivadex.tgsf.ui

import com.mivadex.common.LibApp
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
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
        waitUntil { TestBackend.start().smsCode("13900000012") != null }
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
}
