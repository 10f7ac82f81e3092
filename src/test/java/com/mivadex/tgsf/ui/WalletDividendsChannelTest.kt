/*
 * Robolectric tests of the wallet, dividend, invitation and channel screens, run under LibApp and
 * logged in as one account whose token is kept for direct backend calls. Each test builds a
 * screen, drives it with tap() and the text fields, and waits for asynchronous loads with
 * waitUntil. It then checks the rendered rows, or backend state read back through
 * TestBackend.post. Screens that start others are followed by building the next activity from the
 * started intent; where a result is expected, receiveResult returns it. pickMonth answers the
 * month picker dialog that several list screens use to filter by month.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mivadex.common.LibApp
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.ui.fragment.InviteRecordLeftFragment
import com.mivadex.tgsf.ui.fragment.InviteRecordRightFragment
import com.mivadex.tgsf.waitUntil
import com.mivadex.tgsfkotlin.Unit.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class WalletDividendsChannelTest {
    /**
     * Token of the account start() logs in; the backend reads that check this account's data use
     * it.
     */
    private lateinit var token: String

    @Before
    fun start() {
        TestBackend.start()
        token = TestBackend.login("13800000001")
    }

    /**
     * Reads the withdrawable balance straight from the backend as a string. Callers compare it
     * with the screen text or turn it into a BigDecimal for exact sums.
     */
    private fun balance() = TestBackend.post("wallet/walletAccount/getWalletAccountInfo", "{}", token)
        .getAsJsonObject("data").get("balanceAmount").asString

    /** Picks a month in the month dialog the screen shows. */
    private fun pickMonth(activity: AppCompatActivity, year: Int, month: Int) {
        // The dialog is found by the fragment tag the screens show it under, and its positive
        // button confirms the choice. The final idle lets the screen react to the picked month
        // before the caller waits for the list.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("MonthYearPicker") as DialogFragment).dialog as AlertDialog
        dialog.findViewById<NumberPicker>(R.id.picker_year)!!.value = year
        dialog.findViewById<NumberPicker>(R.id.picker_month)!!.value = month
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Grid item 6: the balance and the account's transactions. */
    @Test
    fun seeMyBalance() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java, Intent()).setup().get()
        // Waits for both the amount text and the transaction list, which load separately.
        waitUntil { activity.binding.tvWithdrawableAmount.text.isNotEmpty() && activity.adapter.data.isNotEmpty() }
        assertEquals(balance(), activity.binding.tvWithdrawableAmount.text.toString())
        assertTrue(activity.adapter.data.any { it.transactionTypeName == "订单收入" })
        val income = activity.adapter.data.indexOfFirst { it.transactionTypeName == "订单收入" }
        // The income row is found by type name rather than by position. Its amount cell must show
        // a plus sign and two decimals.
        assertEquals("+1200.00", row(activity.binding.recyclerView, income).findViewById<TextView>(R.id.tvAccount).text.toString())
    }

    /** From the withdrawal screen with no payee account: the account is set (empty fields refused) and comes back. */
    @Test
    fun setPayeeAccount() {
        // Logs in a second account that has no payee account yet. This local token hides the
        // field, so the final backend check reads this account.
        val token = TestBackend.login("13800000004")
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java, Intent()).setup().get()
        // The empty-account row gets its click listener only after the screen has loaded, so the
        // tap waits for it.
        waitUntil { withdrawal.binding.rlEmpty.hasOnClickListeners() }
        tap(withdrawal.binding.rlEmpty)
        val request = shadowOf(withdrawal).nextStartedActivityForResult
        val account = Robolectric.buildActivity(PaymentAccountActivity::class.java, request.intent).setup().get()
        // Saving with empty fields shows a toast for the first missing field. After the name, bank
        // account and bank are filled, only the bank number is still missing.
        tap(account.binding.tvSave)
        assertEquals("请输入单位名称", toast())
        account.binding.edtUnitName.setText("明德律师事务所")
        account.binding.edtBankAccount.setText("6222000000000000005")
        account.binding.edtBankDeposit.setText("示例银行福田支行")
        tap(account.binding.tvSave)
        assertEquals("请输入银行开户行行号", toast())
        account.binding.tvBankDepositNo.setText("102584000001")
        tap(account.binding.tvSave)
        waitUntil { account.isFinishing }
        // The withdrawal screen started the payee screen for a result, so the test hands back that
        // screen's result code and intent. The withdrawal screen then shows the saved name.
        shadowOf(withdrawal).receiveResult(request.intent, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        assertEquals("单位名称：明德律师事务所", withdrawal.binding.tvDWMC.text.toString())
        assertEquals("明德律师事务所", TestBackend.post("wallet/walletCorporate/getWalletCorporateInfo", "{}", token)
            .getAsJsonObject("data").get("name").asString)
    }

    /** Withdraw with an invoice; an empty amount, a missing invoice and an amount above the balance are refused. */
    @Test
    fun withdraw() {
        // Kept as a BigDecimal so the later sums are exact.
        val before = balance().toBigDecimal()
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java, Intent()).setup().get()
        waitUntil { activity.binding.tvBalance.text.isNotEmpty() }
        tap(activity.binding.tvSave)
        assertEquals("请输入提现金额", toast())
        activity.binding.edtWithdrawalNum.setText("100")
        tap(activity.binding.tvSave)
        assertEquals("请上传电子发票", toast())

        // Gives the device an external storage dir and the all-files permission before the invoice
        // picker opens.
        ShadowEnvironment.addExternalDir(activity.cacheDir.path)
        shadowOf(activity.application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        tap(activity.binding.tvUpdate)
        val pick = shadowOf(activity).nextStartedActivityForResult
        val invoice = File(activity.cacheDir, "invoice.jpg").apply { writeBytes(ByteArray(64)) }
        // The picked file comes back as a file Uri, as a file picker would return it. invoiceUrl
        // filling in shows the upload has finished.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(invoice)))
        waitUntil { activity.invoiceUrl.isNotEmpty() }

        // One unit above the balance must be refused. For example, a balance of 1200.00 gives
        // 1201.00.
        activity.binding.edtWithdrawalNum.setText((before + 1.toBigDecimal()).toPlainString())
        tap(activity.binding.tvSave)
        assertEquals("您的可提现金额不足", toast())
        activity.binding.edtWithdrawalNum.setText("100")
        tap(activity.binding.tvSave)
        waitUntil { activity.isFinishing }
        assertEquals("提现申请已提交，请耐心等待审核", toast())
        // The backend balance must end up exactly 100 lower than before.
        assertEquals(before - 100.toBigDecimal(), balance().toBigDecimal())

        // The new request then appears first in the withdrawal history with its pending status.
        val account = Robolectric.buildActivity(AccountActivity::class.java, Intent()).setup().get()
        tap(account.binding.tvWithdrawalHistory)
        val history = Robolectric.buildActivity(WithdrawalHistoryActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        waitUntil { history.adapter.data.isNotEmpty() }
        assertEquals("待审批", row(history.binding.recyclerView, 0).findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    /** Grid items 7, 8, 9 and 14: each role's dividends of a month, and (7, 8, 9) the related orders they came from. */
    @Test
    fun dividendsAndRelatedOrdersForEachRole() {
        // Each dividend screen is paired with the type extra it must pass to
        // RelatedOrdersActivity. null marks the channel screen, whose related orders are not
        // followed here.
        val screens = listOf(PromotersActivity::class.java to "1", AgentActivity::class.java to "2",
            LawFirmAndLawyerActivity::class.java to "3", ChannelActivity::class.java to null)
        for ((screen, type) in screens) {
            val activity = Robolectric.buildActivity(screen, Intent()).setup().get()
            val rlTime = activity.findViewById<View>(R.id.rlTime)
            tap(rlTime)
            // May 2024 is picked on every screen, and each list must then hold two rows, the first
            // with the same order number.
            pickMonth(activity, 2024, 5)
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
            assertEquals("TG202405020002", row(list, 0).findViewById<TextView>(R.id.tvNo).text.toString())
            if (type == null) continue
            tap(activity.findViewById(R.id.rlGLDD))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(type, intent.getStringExtra(RelatedOrdersActivity.INTENT_KEY_TYPE))
            val related = Robolectric.buildActivity(RelatedOrdersActivity::class.java, intent).setup().get()
            tap(related.binding.rlTop)
            pickMonth(related, 2024, 5)
            waitUntil { related.adapter.data.size == 2 }
            assertEquals("服务中", row(related.binding.recyclerView, 1).findViewById<TextView>(R.id.tvStatus).text.toString())
        }
        // Type 4 comes from none of the screens above, so the related-orders screen is built
        // directly with it. For that month it must list exactly one order.
        val merchant = Robolectric.buildActivity(RelatedOrdersActivity::class.java,
            Intent().putExtra(RelatedOrdersActivity.INTENT_KEY_TYPE, "4")).setup().get()
        tap(merchant.binding.rlTop)
        pickMonth(merchant, 2024, 5)
        waitUntil { merchant.adapter.data.isNotEmpty() }
        assertEquals(listOf("TG202405010001"), merchant.adapter.data.map { it.orderNo })
    }

    /** Grid item 15: the channel's customers, a remark on one, and the channel's related orders. */
    @Test
    fun seeMyChannelAndItsDetails() {
        val activity = Robolectric.buildActivity(ChannelDetailsActivity::class.java, Intent()).setup().get()
        // mData fills asynchronously, and the first row shows the phone with its middle digits
        // masked.
        waitUntil { activity.mData.isNotEmpty() }
        assertEquals("138****0000", row(activity.binding.recyclerView, 0).findViewById<TextView>(R.id.tvPhone).text.toString())
        // Tapping the row opens a remark dialog in the same window. Submitting saves the remark,
        // and the name cell then shows the name with the remark in brackets on a new line.
        tap(row(activity.binding.recyclerView, 0))
        activity.window.decorView.findViewById<EditText>(R.id.edtRemarks).setText("老客户")
        tap(activity.window.decorView.findViewById<Button>(R.id.btnSubmit))
        waitUntil { activity.mData[0].referreredDistributorUserRemark == "老客户" }
        assertEquals("测试用户\n(老客户)", row(activity.binding.recyclerView, 0).findViewById<TextView>(R.id.tvName).text.toString())

        // The channel details screen also links to related orders, which load for the picked month
        // like the others.
        tap(activity.binding.rlGLDD)
        val related = Robolectric.buildActivity(RelatedOrdersActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        tap(related.binding.rlTop)
        pickMonth(related, 2024, 5)
        waitUntil { related.adapter.data.size == 2 }
    }

    /** The invite entry of "mine": my code, the copied link, and the records of the users I brought in. */
    @Test
    fun inviteAndSeeTheRecords() {
        // The share link, code and inviter phone come in as extras, so the screen shows them
        // without a request.
        val intent = Intent().putExtra("intent_key_share_url", "http://shop.example/page/invite?code=TG1002")
            .putExtra("intent_key_share_code", "TG1002").putExtra("intent_key_yqr", "13800000001")
        val invite = Robolectric.buildActivity(InviteActivity::class.java, intent).setup().get()
        assertEquals("TG1002", invite.binding.tvMyCode.text.toString())
        // Saving answers with a toast, and copying puts the share link on the clipboard.
        tap(invite.binding.llSave)
        assertEquals("保存成功", toast())
        tap(invite.binding.llCopy)
        val clipboard = invite.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("http://shop.example/page/invite?code=TG1002", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(invite.binding.llYQJL)
        val records = Robolectric.buildActivity(InviteRecordActivity::class.java, shadowOf(invite).nextStartedActivity).setup().get()
        assertEquals("13800000001", records.binding.tvYQR.text.toString())
        // The records screen holds its tabs as fragments, and the first tab loads its own list.
        val ordinary = records.supportFragmentManager.fragments.filterIsInstance<InviteRecordLeftFragment>().first()
        waitUntil { ordinary.mData.isNotEmpty() }
        assertTrue(ordinary.mData.any { it.phonenumber == "13800000000" })
    }

    /** The invite records' tabs: 普通 lists the ordinary users I brought in, 推广商 the promoters among them. */
    @Test
    fun eachInviteTabListsItsOwnUsers() {
        // Only the inviter extra is given, and it is empty; the tabs still load their lists.
        val intent = Intent().putExtra(InviteRecordActivity.intentKeyIntoYqr, "")
        val records = Robolectric.buildActivity(InviteRecordActivity::class.java, intent).setup().get()
        // The first fragment that is not the promoter tab is taken as the ordinary-user tab.
        val ordinary = records.supportFragmentManager.fragments.first { it !is InviteRecordRightFragment } as InviteRecordLeftFragment
        waitUntil { ordinary.mData.isNotEmpty() }
        // The promoter's phone must be missing from the ordinary tab and must be the only entry of
        // the promoter tab. That tab's rows mask the middle digits.
        assertTrue(ordinary.mData.any { it.phonenumber == "13800000000" } && ordinary.mData.none { it.phonenumber == "13800000007" })
        // Tapping the indicator's second child switches to the promoter tab, whose fragment then
        // loads its own list.
        tap(records.binding.scrolledIndicatorView.getChildAt(1))
        val promoters = records.supportFragmentManager.fragments.filterIsInstance<InviteRecordRightFragment>().first()
        waitUntil { promoters.mData.isNotEmpty() }
        assertEquals(listOf("13800000007"), promoters.mData.map { it.phonenumber })
        assertEquals("138****0007", row(promoters.binding.recyclerView, 0).findViewById<TextView>(R.id.tvPhone).text.toString())
    }

    /** Grid item 12: a user found by phone is invited as a channel partner; an empty or unknown phone is refused. */
    @Test
    fun inviteAChannelPartner() {
        val phone = "13800000141"
        // A fresh account registered only at the backend, so the screen can find it by phone.
        register(phone)
        val activity = Robolectric.buildActivity(ChannelPartnerInvitationActivity::class.java, Intent()).setup().get()
        // An empty phone is refused on the screen. An unregistered phone is refused by the
        // backend, so its toast is awaited.
        tap(activity.binding.tvSub)
        assertEquals("请输入手机号", toast())
        activity.binding.edtPhone.setText("13899999999")
        tap(activity.binding.tvSub)
        awaitToast("该用户不存在")
        activity.binding.edtPhone.setText(phone)
        tap(activity.binding.tvSub)
        // Finding the user shows the middle panel that holds the invite button.
        waitUntil { activity.binding.rlMid.visibility == View.VISIBLE }
        tap(activity.binding.tvInv)
        awaitToast("邀请成功")
        // The invited phone must appear in this account's distributor list, read as one page of up
        // to 50.
        val invited = TestBackend.post("distributor/getDistributorUserPage", """{"pageNo":1,"pageSize":50}""", token)
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject.get("phonenumber").asString }
        assertTrue(phone in invited)
    }

    /** Grid item 12: the free channel places, and a phone invited directly takes one of them. */
    @Test
    fun directInvitationTakesAFreePlace() {
        val phone = "13800000161"
        register(phone)
        val activity = Robolectric.buildActivity(ChannelPartnerInvitationActivity::class.java, Intent()).setup().get()
        // The free-place count loads asynchronously and must be a positive number.
        waitUntil { activity.binding.tvLostCount.text.isNotEmpty() }
        val free = activity.binding.tvLostCount.text.toString().toInt()
        assertTrue(free > 0)
        activity.binding.edtPhone.setText(phone)
        // A direct invitation skips the lookup step and must leave one fewer free place, for
        // example 3 becoming 2.
        tap(activity.binding.tvZTInv)
        awaitToast("邀请成功")
        waitUntil { activity.binding.tvLostCount.text.toString() == (free - 1).toString() }
    }

    /** Grid item 13: a user with no application applies as a channel partner; the form's checks come first. */
    @Test
    fun applyAsChannelPartner() {
        val phone = "13800000151"
        // newUser registers with this invitation code and logs in as the new account. The form's
        // contact line then shows the inviting account's phone and name.
        newUser(phone, "TG1002")
        // The type extra is -1 for this fresh form and 0 for the later status view.
        val activity = Robolectric.buildActivity(ChannelApplyActivity::class.java, Intent().putExtra("intent_key_type", "-1")).setup().get()
        waitUntil { activity.binding.tvLXDH.text.isNotEmpty() }
        assertEquals("13800000001(李明)", activity.binding.tvLXDH.text.toString())
        tap(activity.binding.tvSub)
        assertEquals("请填写营业执照名称", toast())
        activity.binding.edtYYZZMC.setText("示例渠道有限公司")
        tap(activity.binding.tvSub)
        assertEquals("请上传营业执照", toast())
        // Each picture view opens PictureSelector's gallery, which hands back the picked picture.
        storageAccess(true)
        // Each picture view starts PictureSelector. Instead of driving its screen, the test calls
        // the selector's stored result listener with a picture file.
        for (view in listOf(activity.binding.imgYYZZ, activity.binding.imgDPDHT, activity.binding.imgMTZ)) {
            tap(view)
            assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture().path }))
        }
        // All three uploads must finish before submitting, since each one fills its own URL field.
        waitUntil { activity.businessLicenseUrl.isNotEmpty() && activity.navigationMapUrl.isNotEmpty() && activity.storeHeaderUrl.isNotEmpty() }
        tap(activity.binding.tvSub)
        waitUntil { activity.isFinishing }
        assertEquals("提交成功，请等待审核", toast())
        // Opening the screen again with type 0 shows the pending-review text instead of the form.
        val again = Robolectric.buildActivity(ChannelApplyActivity::class.java, Intent().putExtra("intent_key_type", "0")).setup().get()
        waitUntil { again.binding.tvTT.text.isNotEmpty() }
        assertEquals("申请待审批，请您耐心等待", again.binding.tvTT.text.toString())
    }
}
