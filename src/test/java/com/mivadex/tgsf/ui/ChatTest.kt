package com.mivadex.tgsf.ui

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.api.UserSession
import com.mivadex.tgsf.adapter.GoodsMessageHolder
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    private fun data(path: String, token: String, json: String = "{}") = TestBackend.post(path, json, token).getAsJsonObject("data")

    /** The chat's input bar (stand-in layout: list, then input, "+" and send). */
    private fun send(chat: android.app.Activity, text: String) {
        val bar = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        (bar.getChildAt(0) as EditText).setText(text)
        bar.getChildAt(2).performClick()
    }

    @Test
    fun messagesListShowsConversationsMarksThemReadAndOpensTheChat() {
        val token = TestBackend.login()
        TestBackend.post("im/imTencentCloud/imPlatformSendTextMsg", "{}", token)
        val peer = data("im/imTencentCloud/getImMerchantUserInfo", token, """{"merchantId":"5"}""").get("imUserId").asString
        val list = Robolectric.buildActivity(ChatListActivity::class.java).setup()
        waitUntil { data("im/imTencentCloud/getImReportMessageInfo", token).get("imReportMessageStatus").asInt == 1 }
        val chat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, Intent().putExtra("chatId", peer)
            .putExtra("INTENT_KEY_TO_ACCOUNT", peer)).setup().get()
        send(chat, "你好")
        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(com.mivadex.tgsfkotlin.Unit.R.id.recyclerView)
        waitUntil { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(android.R.id.text1)?.text == peer }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(list.get()).nextStartedActivity
        assertEquals(MyTUIC2CChatActivity::class.java.name, next.component!!.className)
        assertEquals(peer, next.getStringExtra("chatId"))
    }

    @Test
    fun lawFirmConsultOpensTheChatWhereATextIsSent() {
        val token = TestBackend.login()
        val peer = data("im/imTencentCloud/getImMerchantUserInfo", token, """{"merchantId":"5"}""").get("imUserId").asString
        val consult = shadowOf(Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra(ChatActivity.MerchantId, "5")
            .putExtra(ChatActivity.ClassName, "律所咨询")).setup().get())
        waitUntil { consult.peekNextStartedActivity() != null }
        val chat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, consult.nextStartedActivity).setup().get()
        assertEquals(peer, chat.intent.getStringExtra("chatId"))
        send(chat, "请问律师费怎么收")
        val messages = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1) != null }
        val row = messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1)!!.itemView as ViewGroup
        assertEquals("请问律师费怎么收", (row.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun merchantSendsAProductCardThatShowsAsAGoodsMessageAndOpensTheProduct() {
        val token = TestBackend.login("13800000001")
        UserSession.userType = "2"
        val me = data("im/imTencentCloud/getImUserInfo", token).get("imUserId").asString
        val service = shadowOf(Robolectric.buildActivity(AuroraIMChatActivity::class.java,
            Intent().putExtra("intent_key_into_id", me)).setup().get())
        waitUntil { service.peekNextStartedActivity() != null }
        val chatController = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, service.nextStartedActivity).setup()
        val chat = chatController.get()
        val bar = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        bar.getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val shops = Robolectric.buildActivity(ChatChooseShopActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val products = shops.findViewById<RecyclerView>(com.mivadex.tgsfkotlin.Unit.R.id.recyclerView)
        waitUntil { products.findViewHolderForAdapterPosition(0) != null }
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        chatController.pause().resume()
        val messages = (chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1) is GoodsMessageHolder }
        val card = messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1) as GoodsMessageHolder
        assertEquals("合同审查", card.nameText.text.toString())
        (card.itemView as ViewGroup).getChildAt(0).performClick()
        val product = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("103", product.getStringExtra("intent_key_into_id"))
    }

    @Test
    fun messagesListShowsTheRefusedImUserInfoAnswer() {
        TestBackend.login()
        OkHttpUtils.globalHeaders.remove("authorization")
        Robolectric.buildActivity(ChatListActivity::class.java).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
