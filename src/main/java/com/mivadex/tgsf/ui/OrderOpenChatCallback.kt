/*
 * After an IM call succeeds, opens a one-to-one chat screen from the order details screen; an
 * error only shows its description as a toast.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import app.util.ToastUtil
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class OrderOpenChatCallback(private val toAccount: String, private val detailsActivity: OrderDetailsActivity, private val fromAccount: String) : TUICallback() {
    override fun onError(code: Int, desc: String?) {
        // A null description shows no toast at all.
        if (desc != null) {
            ToastUtil.showShortText(desc)
        }
    }

    override fun onSuccess() {
        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", toAccount)
        // The details activity's own intent is retargeted and reused, so any extras it already
        // carries reach the chat screen alongside these.
        detailsActivity.intent.setClass(detailsActivity, MyTUIC2CChatActivity::class.java)
        detailsActivity.intent.putExtra("INTENT_KEY_FROM_ACCOUNT", fromAccount)
        detailsActivity.intent.putExtra("INTENT_KEY_TO_ACCOUNT", toAccount)
        detailsActivity.intent.putExtras(bundle)
        detailsActivity.startActivity(detailsActivity.intent)
    }
}
