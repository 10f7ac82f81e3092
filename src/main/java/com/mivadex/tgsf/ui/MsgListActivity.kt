package com.mivadex.tgsf.ui

import android.os.Bundle
import org.json.JSONObject

/** The conversation handed over as JSON under "conversation" (conversationID, conversationName, type), as its one-to-one chat. */
class MsgListActivity : MyTUIC2CChatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val conversationId = JSONObject(intent.getStringExtra("conversation")!!).getString("conversationID")
        intent.putExtra("INTENT_KEY_TO_ACCOUNT", conversationId).putExtra("chatId", conversationId)
        super.onCreate(savedInstanceState)
    }
}
