/*
 * Walks merchant settle-in applications through their screens against the test backend. The flows
 * are a lawyer application, a law firm application reached through the agreement and type screens,
 * and resubmissions after the platform refuses each kind. Each flow submits with missing input to
 * check the toasts, then fills the text fields, the address from the region dialog and the
 * pictures. It waits for the upload URLs, submits, and reads merchantApprovalStatus "0" and
 * merchantType ("2" lawyer, "3" firm) from the backend.
 */
package com.mivadex.tgsf.ui

import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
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
        // The expertise field is then overwritten with two areas joined by 、.
        b.edtSCLY.setText("刑事、民事")
        tap(b.tvSub)
        assertEquals("请选择省市区", toast())
        tap(b.rlAddress)
        // Confirming the latest dialog, the region picker rlAddress opened, supplies the address
        // the previous submit asked for.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        tap(b.tvSub)
        assertEquals("请上传身份证正面", toast())
        for (view in listOf(b.imgSFZQ, b.imgSFZH, b.imgLSZYZ, b.imgLSNDKHBA)) {
            tap(view)
            answerGallery(activity, picture())
        }
        // All four picture URLs must be non-empty before the submit, since the uploads finish
        // asynchronously.
        waitUntil { listOf(activity.idCardOb, activity.idCardRev, activity.lawyerLicense, activity.lawyerAnnualAppraisal).none { it == "" } }
        tap(b.tvSub)
        awaitToast("入驻提交申请完成")
        val info = userInfo(token)
        assertEquals("0", info.get("merchantApprovalStatus").asString)
        assertEquals("2", info.get("merchantType").asString)
    }

    @Test
    fun applyAsALawFirmWithPictures() {
        val token = newUser("13900000061")
        val agree = Robolectric.buildActivity(SettledTypeAgreeActivity::class.java).setup().get()
        tap(agree.binding.btnAgree)
        // Each screen is built from the intent its predecessor started, so extras set by the agree
        // and type screens reach the firm form.
        val type = Robolectric.buildActivity(SettledTypeActivity::class.java, shadowOf(agree).nextStartedActivity).setup().get()
        tap(type.binding.rlLSUORZ)
        val activity = Robolectric.buildActivity(SettledActivity::class.java, shadowOf(type).nextStartedActivity).setup().get()
        val b = activity.binding
        tap(b.tvSub)
        assertEquals("请填写商户名称", toast())
        listOf(b.edtName, b.edtDes, b.edtLXR, b.edtLXDH, b.edtAddress, b.edtLSSKGHMC, b.edtLSSKGHZH, b.edtLSSKGHYHMC, b.edtLSSKGHZHXM)
            .forEachIndexed { i, e -> e.setText("值$i") }
        tap(b.rlAddress)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The four single pictures (ID card, logo, storefront): back from the all-files settings page, PictureSelector's gallery hands one back.
        for (view in listOf(b.imgSFZQ, b.imgSFZH, b.imgLogo, b.imgStorefront)) {
            tap(view)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, null)
            // onResult gets a one-item list whose LocalMedia has only realPath set, taken from
            // picture().
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture().path }))
        }
        waitUntil { listOf(activity.idCardFrontUrl, activity.idCardBackUrl, activity.last_logo_url, activity.last_store_front_url).none { it == "" } }
        tap(b.tvSub)
        assertEquals("请上传律师执业证", toast())
        // The attorney-power pictures go through AddPicActivity: picked, uploaded, their URLs returned.
        tap(b.ivAddCheck1Photo)
        val addPicIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val addPic = Robolectric.buildActivity(AddPicActivity::class.java, addPicIntent).setup().get()
        // Tapping photoLayout's first child starts the photo picker, which is answered with two
        // paths under EXTRA_SELECTED_PHOTOS.
        tap(addPic.binding.photoLayout.getChildAt(0))
        val picker = shadowOf(addPic).nextStartedActivityForResult.intent
        shadowOf(addPic).receiveResult(picker, android.app.Activity.RESULT_OK,
            android.content.Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", arrayListOf(picture("a.png").path, picture("b.png").path)))
        // The title bar's more-text action uploads the picked photos, and the screen finishes once
        // it has set its result.
        tap(addPic.binding.ttAddPic.getMoreText())
        waitUntil { addPic.isFinishing }
        val photos = shadowOf(addPic).resultIntent
        assertEquals(2, photos.getStringArrayListExtra("intent_key_photos")!!.size)
        shadowOf(activity).receiveResult(addPicIntent, android.app.Activity.RESULT_OK, photos)
        // The same result intent is replayed into the second and third photo groups, so all three
        // groups hold the same two URLs.
        for (add in listOf(b.ivAddCheck2Photo, b.ivAddCheck3Photo)) {
            tap(add)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, photos)
        }
        tap(b.tvSub)
        awaitToast("入驻提交申请完成")
        // A successful submit also finishes the type screen that started the form.
        assertEquals(true, type.isFinishing)
        val info = userInfo(token)
        assertEquals("0", info.get("merchantApprovalStatus").asString)
        assertEquals("3", info.get("merchantType").asString)
    }

    /** An application of this type sent and refused by the platform, as the backend keeps it. */
    private fun refused(phone: String, type: String): String {
        val token = newUser(phone)
        val fields = listOf("name", "contactPerson", "contactPhone", "practiceYears", "lawyerLicenseNum", "lawyerLawName", "address",
            "recvAccountName", "recvAccountNum", "recvAccountBankName", "recvAccountBankBranch", "qualificationInfo", "caseInfo",
            "description", "idCardOb", "idCardRev", "lawyerLicense", "lawyerAnnualAppraisal", "expertiseAreas", "avatar", "logo",
            "lawFirmLicense", "attorneyPower")
        // The fields are wrapped between the fixed type-and-region prefix and a closing brace,
        // giving for example "name":"name-1" for each field.
        TestBackend.post("merchant/createMerchant", fields.joinToString(",", """{"type":"$type","province":"广东省","city":"深圳市","district":"南山区",""", "}") { "\"$it\":\"$it-1\"" }, token)
        // The id is read back from the apply-info call so the refusal targets this user's own
        // application.
        val id = TestBackend.post("merchant/getMerchantApplyInfo", "{}", token).getAsJsonObject("data").get("id").asString
        // approvalStatus 2 with a description is the refusal whose reason the resubmit screens
        // show.
        TestBackend.post("merchant/approvalMerchant", """{"id":"$id","approvalStatus":"2","approvalDescription":"材料不全"}""", token)
        return token
    }

    @Test
    fun reapplyAfterARefusal() {
        val lawyer = refused("13900000071", "2")
        val again = Robolectric.buildActivity(SettledSingleAgainActivity::class.java).setup().get()
        // The lawyer resubmit screen loads the refused application and shows its reason before the
        // form is used.
        waitUntil { again.binding.tvYY.text.toString() == "审核失败：材料不全" }
        again.binding.edtZLJS.setText("")
        tap(again.binding.tvSub)
        assertEquals("请输入资历介绍", toast())
        again.binding.edtZLJS.setText("十年执业")
        tap(again.binding.tvSub)
        awaitToast("入驻提交申请完成")
        assertEquals("0", userInfo(lawyer).get("merchantApprovalStatus").asString)

        val firm = refused("13900000072", "3")
        // The firm resubmit screen is told its type through intent_into_type.
        val intent = android.content.Intent().putExtra("intent_into_type", "3")
        val firmAgain = Robolectric.buildActivity(SettledAgainActivity::class.java, intent).setup().get()
        // The name field is filled from the stored application, and submitting it unchanged is
        // enough for the backend to set the status back to "0".
        waitUntil { firmAgain.binding.edtName.text.toString() == "name-1" }
        tap(firmAgain.binding.tvSub)
        waitUntil { firmAgain.isFinishing }
        assertEquals("0", userInfo(firm).get("merchantApprovalStatus").asString)
    }
}
