package com.mivadex.tgsf.ui

import android.os.Bundle

/** Customer service from an order (intent_key_into_id: the user's IM id): the chat with the platform (merchant "1"). */
class AuroraIMChatActivity : ChatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra(MerchantId, "1")
        super.onCreate(savedInstanceState)
    }
}
