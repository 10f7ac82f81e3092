/*
 * Opens a one-to-one chat screen from the finished-orders list, using the chat activity from the
 * chat library.
 */
package com.mivadex.tgsf.ui

import android.content.Context
import android.content.Intent
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity

/** The one-to-one chat about an order, opened from the finished-orders list. */
class PrivateChatMessageDataActivity : TUIC2CChatActivity() {
    companion object {
        /**
         * Only fromAccount and toAccount reach the intent. toAccount is also the chatId, and
         * chatType is 1.
         */
        fun start(
            context: Context, fromAccount: String, toAccount: String, orderNo: String, productImg: String,
            productName: String, payAmount: String, productContext: String, isConsultProduct: String,
            isShowTipMsg: String, time: String, productId: String, consultId: String, legalName: String
        ) {
            val intent = Intent(context, PrivateChatMessageDataActivity::class.java)
            intent.putExtra("INTENT_KEY_FROM_ACCOUNT", fromAccount)
            intent.putExtra("INTENT_KEY_TO_ACCOUNT", toAccount)
            intent.putExtra("chatType", 1)
            intent.putExtra("chatId", toAccount)
            context.startActivity(intent)
        }
    }
}
