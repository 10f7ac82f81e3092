/*
 * Drives the real-name verification screen against the test backend. Submitting after each step
 * checks that every missing input gets its own toast, in order: name, ID number, front picture,
 * back picture. Once both picture URLs are set, the final submit must set the user's isRealName to
 * "1" on the backend.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealActivityTest {
    @Before
    fun setUp() {
        TestBackend.start()
        storageAccess(false)
    }

    @Test
    fun passTheRealNameCheck() {
        val token = TestBackend.login("13800000002")
        val activity = Robolectric.buildActivity(RealActivity::class.java, Intent()).setup().get()
        val b = activity.binding
        tap(b.btnSubmit)
        assertEquals("请输入姓名", toast())
        b.edtName.setText("张三")
        tap(b.btnSubmit)
        assertEquals("请输入身份证号码", toast())
        b.edtID.setText("110101199001011234")
        tap(b.btnSubmit)
        assertEquals("请上传身份证正面", toast())
        // setUp turned storage access off, so it is granted only just before the first picture
        // area is tapped.
        storageAccess(true)
        tap(b.lytIDFront)
        answerGallery(activity, picture("front.png"))
        // The upload fills frontImageUrl later, so the test waits for it before submitting again.
        waitUntil { activity.frontImageUrl != "" }
        tap(b.btnSubmit)
        assertEquals("请上传身份证反面", toast())
        tap(b.lytIDBack)
        answerGallery(activity, picture("back.png"))
        waitUntil { activity.backImageUrl != "" }
        tap(b.btnSubmit)
        awaitToast("已通过实名认证")
        assertEquals("1", userInfo(token).get("isRealName").asString)
    }
}
