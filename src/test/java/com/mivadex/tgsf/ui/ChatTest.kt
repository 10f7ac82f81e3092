/*
 * Drives the in-app chat against the backend replacement. Each test logs in through TestBackend,
 * asks the backend for IM user ids, and builds the activities the app would start by taking each
 * recorded nextStartedActivity by hand. A chat is reached through MainActivity's button, through
 * ChatActivity or AuroraIMChatActivity, or directly by a chatId extra. Messages go through the
 * chat's input bar, which is found by child position. Assertions read rows of the chat and
 * messages-tab lists, the unread badge, started intents and toasts, and waitUntil pumps the main
 * looper while answers arrive from network threads.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.api.UserSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivadex.tgsf.adapter.GoodsMessageHolder
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.ui.fragment.NewsFragment
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsf.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Before
    fun setUp() {
        // Runs before every test: it points HTTP at the local backend and clears PictureSelector's
        // double-tap guard.
        TestBackend.start()
    }

    /**
     * Returns the data object of the backend's JSON envelope. The token is sent as a bearer
     * authorization header.
     */
    private fun data(path: String, token: String, json: String = "{}") = TestBackend.post(path, json, token).getAsJsonObject("data")

    /** The chat's input bar (stand-in layout: list, then input, "+" and send). */
    private fun send(chat: android.app.Activity, text: String) {
        // The content root's first child holds the message list at index 0 and the bar at index 1.
        // Inside the bar, the text field is child 0 and the send control is child 2, so a change
        // to the chat layout breaks this lookup.
        val bar = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        (bar.getChildAt(0) as EditText).setText(text)
        tap(bar.getChildAt(2))
    }

    @Test
    fun customerServiceFromTheMainScreenThenTheMessagesTabClearsTheUnreadBadge() {
        val token = TestBackend.login()
        // Merchant 1's customer-service IM id is read from the backend first, so the chat opened
        // below can be checked against it.
        val service = data("im/imTencentCloud/getImMerchantUserInfo", token, """{"merchantId":"1"}""").get("imUserId").asString
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById<View>(R.id.fabTest))
        // The start is awaited. peekNextStartedActivity leaves the intent queued, so
        // nextStartedActivity can still take it on the next line.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(service, chat.intent.getStringExtra("chatId"))
        send(chat, "你好")
        // The platform's greeting leaves a message unread: the 5 s poll shows the badge until the messages tab is opened.
        val badge = main.findViewById<TextView>(R.id.tv_msg_count)
        // Each step advances the looper clock by 5 s so the periodic unread check runs, then tests
        // the badge. waitUntil repeats this until the badge has the wanted visibility or 10 s of
        // real time pass.
        val poll = { visible: Int -> waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); badge.visibility == visible } }
        poll(View.VISIBLE)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tab_news
        val news = main.supportFragmentManager.fragments.first { it is NewsFragment } as NewsFragment
        // The first conversation's text2 must show the sent message before the badge is polled
        // again, which confirms the tab has loaded the chat.
        waitUntil { news.isResumed && news.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(android.R.id.text2)?.text == "你好" }
        poll(View.GONE)
        // Tapping that same row must open the chat with the same service id.
        tap(news.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(service, shadowOf(main).nextStartedActivity.getStringExtra("chatId"))
    }

    @Test
    fun lawFirmConsultOpensTheChatWhereATextIsSent() {
        val token = TestBackend.login()
        val peer = data("im/imTencentCloud/getImMerchantUserInfo", token, """{"merchantId":"5"}""").get("imUserId").asString
        // ChatActivity, given merchant 5 and this class name, starts the chat itself. Its shadow
        // is kept so the test can read the started intent.
        val consult = shadowOf(Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra(ChatActivity.MerchantId, "5")
            .putExtra(ChatActivity.ClassName, "律所咨询")).setup().get())
        waitUntil { consult.peekNextStartedActivity() != null }
        val chat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, consult.nextStartedActivity).setup().get()
        assertEquals(peer, chat.intent.getStringExtra("chatId"))
        send(chat, "请问律师费怎么收")
        val messages = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        // The last row is awaited because the sent message appears only after sending. That row's
        // child 0 holds the message text.
        waitUntil { messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1) != null }
        val row = messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1)!!.itemView as ViewGroup
        assertEquals("请问律师费怎么收", (row.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun merchantSendsAProductCardThatShowsAsAGoodsMessageAndOpensTheProduct() {
        val token = TestBackend.login("13800000001")
        // userType is set after login so that this account is treated as type 2 for the rest of
        // the test.
        UserSession.userType = "2"
        val me = data("im/imTencentCloud/getImUserInfo", token).get("imUserId").asString
        val service = shadowOf(Robolectric.buildActivity(AuroraIMChatActivity::class.java,
            Intent().putExtra("intent_key_into_id", me)).setup().get())
        waitUntil { service.peekNextStartedActivity() != null }
        val chatController = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, service.nextStartedActivity).setup()
        val chat = chatController.get()
        val bar = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        // Child 1 of the bar is the "+" control, which opens an AlertDialog; its first item leads
        // to the product chooser.
        tap(bar.getChildAt(1))
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        usable(menu.getChildAt(0))
        menu.performItemClick(menu.getChildAt(0), 0, 0)
        val shops = Robolectric.buildActivity(ChatChooseShopActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val products = shops.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { products.findViewHolderForAdapterPosition(0) != null }
        tap(products.findViewHolderForAdapterPosition(0)!!.itemView)
        // Pausing and resuming the chat mirrors returning from the chooser. The card is then
        // expected as the last row.
        chatController.pause().resume()
        val messages = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1) is GoodsMessageHolder }
        val card = messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1) as GoodsMessageHolder
        assertEquals("合同审查", card.nameText.text.toString())
        // Tapping the card's first child starts ProductDetailsActivity with id 103. That start is
        // recorded on the application's shadow, not on the chat's.
        tap((card.itemView as ViewGroup).getChildAt(0))
        val product = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("103", product.getStringExtra("intent_key_into_id"))
    }

    /** The messages tab of the account logged in now: its own chats only, the other side's message included. */
    private fun chatsOf(phone: String): List<Pair<String, String>> {
        // Logging in as phone replaces the session token, then the test reads that account's IM
        // id.
        val me = data("im/imTencentCloud/getImUserInfo", TestBackend.login(phone)).get("imUserId").asString
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tab_news
        val news = main.supportFragmentManager.fragments.first { it is NewsFragment } as NewsFragment
        // Waits until three things hold: the tab is resumed, the IM SDK is logged in as this
        // account, and the list has laid out. Only then are the rows read taken to be the new
        // account's.
        waitUntil { news.isResumed && V2TIMManager.getInstance().loginUser == me && !news.binding.recyclerView.isLayoutRequested }
        val list = news.binding.recyclerView
        // Each row becomes a (text1, text2) pair, and an empty adapter yields an empty list.
        return (0 until list.adapter!!.itemCount).map { i ->
            val r = row(list, i)
            r.findViewById<TextView>(android.R.id.text1).text.toString() to r.findViewById<TextView>(android.R.id.text2).text.toString()
        }
    }

    @Test
    fun afterSwitchingAccountsTheMessagesTabShowsTheNewAccountsChats() {
        val token = TestBackend.login()
        val customer = data("im/imTencentCloud/getImUserInfo", token).get("imUserId").asString
        val consult = shadowOf(Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra(ChatActivity.MerchantId, "5")
            .putExtra(ChatActivity.ClassName, "律所咨询")).setup().get())
        waitUntil { consult.peekNextStartedActivity() != null }
        send(Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, consult.nextStartedActivity).setup().get(), "律所在哪里")
        // The firm's owner sees the customer's message; an account that chatted with no one sees no chat.
        assertTrue(customer to "律所在哪里" in chatsOf("13800000004"))
        assertEquals(emptyList<Pair<String, String>>(), chatsOf("13800000005"))
    }

    @Test
    fun refundApplicationMessageShowsAsARefundCardWithItsStatus() {
        val token = TestBackend.login()
        val peer = data("im/imTencentCloud/getImMerchantUserInfo", token, """{"merchantId":"5"}""").get("imUserId").asString
        // The refund card is sent straight through the IM SDK as custom JSON, with no callback,
        // before the chat is opened. Its status text is then expected to read 退款待审核.
        V2TIMManager.getInstance().sendC2CCustomMessage("""{"businessID":"refund_apply_order_message","type":"refund_apply_order_message","goodsId":"103",
            "goodsName":"合同审查","goodsImageUrl":"","orderNo":"TG202405010001","orderStatus":"2","businessStatus":"7","payAmount":"300.00"}""".toByteArray(), peer, null)
        val chat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, Intent().putExtra("chatId", peer)).setup().get()
        val messages = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        val card = row(messages, messages.adapter!!.itemCount - 1)
        assertEquals("退款待审核", card.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun messagesListShowsTheRefusedImUserInfoAnswer() {
        TestBackend.login()
        // Removing the authorization header after login makes the next request go out without a
        // token. The list screen must then show the backend's refusal as a toast.
        OkHttpUtils.globalHeaders.remove("authorization")
        Robolectric.buildActivity(ChatListActivity::class.java).setup()
        waitUntil { toast() != null }
        assertEquals("登录已失效，请重新登录", toast())
    }
}
