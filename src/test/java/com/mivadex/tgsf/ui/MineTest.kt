/*
 * Tests the mine tab of MainActivity for several accounts: the profile header and order counts,
 * the grid entries shown to an agent and to a channel, and the avatar change and settle-in gate
 * for a user who is not verified. setUp starts TestBackend and passes true to storageAccess before
 * each test. Each test logs in, or creates a new user, before calling mineTab, so MainActivity is
 * built for that account.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.UserSession
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.ui.fragment.MineFragment
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Before
    fun setUp() {
        TestBackend.start()
        storageAccess(true)
    }

    /** The mine tab of MainActivity, its profile loaded. */
    private fun mineTab(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById<View>(com.mivadex.tgsfkotlin.Unit.R.id.tab_mine))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        // An empty typeBean together with a stopped refresh would mean the profile is not loaded
        // yet. Every test reads the tab only after both conditions hold.
        waitUntil { mine.typeBean.isNotEmpty() && !mine.binding.swipeRefreshLayout.isRefreshing }
        return main to mine
    }

    @Test
    fun seeMyProfileAndOrderCounts() {
        val token = TestBackend.login()
        val (main, mine) = mineTab()
        val b = mine.binding
        assertEquals("欢迎,测试用户", b.tvName.text.toString())
        // The header phone is masked so that only its first three and last four digits remain.
        assertEquals("138****0000", b.tvTel.text.toString())
        // The saved login keeps the user's id for the next start.
        UserSession.loadUserInfo()
        assertEquals("1001", UserSession.userId)
        // The counts come from the backend with the same token, so the header is compared with
        // what the server reports and not with fixed numbers.
        val counts = TestBackend.post("order/getUserOrderStatistics", "{}", token).getAsJsonObject("data")
        waitUntil { b.tvFWZCount.text.toString() == counts.get("processingOrderTotal").asString }
        assertEquals(counts.get("completedOrderTotal").asString, b.tvYWCCount.text.toString())
        assertEquals(listOf("我的收藏", "优惠券", "电话客服", "投诉建议", "文书模版"), mine.typeBean.take(5).map { it.name })
        tap(b.imgIsReal)
        // This account is already verified, so tapping the badge only shows a toast.
        assertEquals("您已经完成实名认证", toast())
        tap(b.rlYWC)
        val orders = shadowOf(main).nextStartedActivity
        assertEquals(MyOrderActivity::class.java.name, orders.component!!.className)
        // The finished-orders block opens my orders on tab 4, which is the index the order pager
        // uses for finished orders.
        assertEquals(4, orders.getIntExtra("intent_key_is_choose", 0))
        tap(b.rlSettled)
        assertEquals(SettledTypeAgreeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The regional agent's grid holds 代理商, which opens its dividends under its region. */
    @Test
    fun agentOpensItsDividendsFromTheGrid() {
        TestBackend.login("13800000005")
        val (main, mine) = mineTab()
        // The entry is found by its name, so the test does not depend on where the grid places it.
        tap(row(mine.binding.recyclerView, mine.typeBean.indexOfFirst { it.name == "代理商" }))
        val agent = Robolectric.buildActivity(AgentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { agent.binding.tvAgentLv.text.toString() == "深圳市市级代理" }
    }

    /** The channel's grid holds 渠道商, which lists the customers the channel brought in. */
    @Test
    fun channelOpensItsCustomersFromTheGrid() {
        TestBackend.login("13800000006")
        val (main, mine) = mineTab()
        tap(row(mine.binding.recyclerView, mine.typeBean.indexOfFirst { it.name == "渠道商" }))
        val channel = Robolectric.buildActivity(ChannelDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { channel.mData.isNotEmpty() }
        // Customer phones in the channel list are masked the same way as the header, keeping the
        // first three and last four digits.
        assertEquals("100****0001", row(channel.binding.recyclerView, 0).findViewById<TextView>(com.mivadex.tgsfkotlin.Unit.R.id.tvPhone).text.toString())
    }

    @Test
    fun changeMyAvatarAndTheSettleInGate() {
        // A new user has no real-name verification, so the settle-in entry shows a toast and opens
        // RealActivity.
        val token = newUser("13900000081")
        val (main, mine) = mineTab()
        tap(mine.binding.rlSettled)
        assertEquals("入驻前需要实名认证", toast())
        assertEquals(RealActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(mine.binding.ivImg)
        // The avatar chooser is a view in the window's decor, and its lytChoose starts an
        // ACTION_PICK for a result.
        tap(main.window.decorView.findViewById(com.mivadex.common.R.id.lytChoose))
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The picked image's Uri is returned as the result. The saved avatar is checked on the
        // backend first and then in the fragment's own userInfo.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(mediaStoreWith(picture())))
        waitUntil { userInfo(token).get("avatar").asString.isNotEmpty() }
        waitUntil { mine.userInfo.avatar.isNotEmpty() }
    }
}
