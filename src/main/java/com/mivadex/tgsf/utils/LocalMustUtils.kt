package com.mivadex.tgsf.utils

import android.content.Context
import android.content.Intent
import com.mivadex.tgsf.ui.ChatActivity

/** Opens the chat with an order's merchant; local and remote merchants open the same chat. */
object LocalMustUtils {
    fun merchantLive(context: Context, merchantId: String, merchantName: String, isBendMerchant: String) {
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra(ChatActivity.MerchantId, merchantId)
        intent.putExtra(ChatActivity.MerchantName, merchantName)
        context.startActivity(intent)
    }
}
