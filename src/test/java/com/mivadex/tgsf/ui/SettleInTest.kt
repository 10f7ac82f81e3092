package com.mivadex.tgsf.ui

import com.mivadex.common.LibApp
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class SettleInTest {
    @Before
    fun setUp() {
        TestBackend.start()
        storageAccess(true)
    }

    @Test
    fun applyAsALawyerWithPictures() {
        val token = newUser("13900000031")
        val activity = Robolectric.buildActivity(SettledSingleActivity::class.java).setup().get()
        val b = activity.binding
        tap(b.tvSub)
        assertEquals("请输入商户名称", toast())
        listOf(b.edtName, b.edtLXR, b.edtLXDH, b.edtZYNX, b.edtSCLY, b.edtLSZYZH, b.edtMQSZLSMC, b.edtAddress, b.edtLSSKGHMC,
            b.edtLSSKGHZH, b.edtLSSKGHYHMC, b.edtLSSKGHZHXM, b.edtZLJS, b.edtALJS).forEachIndexed { i, e -> e.setText("值$i") }
        b.edtSCLY.setText("刑事、民事")
        tap(b.tvSub)
        assertEquals("请选择省市区", toast())
        tap(b.rlAddress)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        tap(b.tvSub)
        assertEquals("请上传身份证正面", toast())
        for (view in listOf(b.imgSFZQ, b.imgSFZH, b.imgLSZYZ, b.imgLSNDKHBA)) {
            tap(view)
            answerGallery(activity, picture())
        }
        waitUntil { listOf(activity.idCardOb, activity.idCardRev, activity.lawyerLicense, activity.lawyerAnnualAppraisal).none { it == "" } }
        tap(b.tvSub)
        awaitToast("入驻提交申请完成")
        val info = userInfo(token)
        assertEquals("0", info.get("merchantApprovalStatus").asString)
        assertEquals("2", info.get("merchantType").asString)
    }
}
