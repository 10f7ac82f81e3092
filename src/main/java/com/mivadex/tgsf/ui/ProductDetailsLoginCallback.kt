/*
 * Closes the loading dialog once the IM login finishes. On failure it shows the error text. On
 * success it opens MyTUIC2CChatActivity from the given activity, passing both account ids as
 * extras and the peer as chatId.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.util.ToastUtil
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class ProductDetailsLoginCallback(
    private val loading: DialogKFLoading,
    private val toAccount: String,
    private val activity: ProductDetailsActivity,
    private val fromAccount: String
) : TUICallback() {
    override fun onError(code: Int, desc: String?) {
        loading.dismiss()
        // A null description shows no toast, but the dialog has still been dismissed.
        desc?.let { ToastUtil.showShortText(it) }
    }

    override fun onSuccess() {
        loading.dismiss()
        val bundle = Bundle()
        bundle.putInt("chatType", 1) // 单聊会话
        bundle.putString("chatId", toAccount)
        val intent = Intent()
        intent.setClass(activity, MyTUIC2CChatActivity::class.java)
        intent.putExtra("INTENT_KEY_FROM_ACCOUNT", fromAccount)
        intent.putExtra("INTENT_KEY_TO_ACCOUNT", toAccount)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
