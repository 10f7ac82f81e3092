/*
 * After a TUI call succeeds, dismisses the loading dialog and opens MyTUIC2CChatActivity for
 * chatId with chatType 1 and both accounts as extras; on error it dismisses the dialog and toasts
 * the message, if any.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.util.ToastUtil
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.tencent.qcloud.tuicore.interfaces.TUICallback

internal class OpenChatCallback(
    private val loading: DialogKFLoading,
    private val chatId: String,
    private val activity: MainActivity,
    private val fromAccount: String
) : TUICallback() {
    override fun onError(code: Int, msg: String?) {
        loading.dismiss()
        // A null message gives no toast, though the dialog is already dismissed.
        if (msg != null) {
            ToastUtil.showShortText(msg)
        }
    }

    override fun onSuccess() {
        loading.dismiss()
        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", chatId)
        val intent = Intent()
        intent.setClass(activity, MyTUIC2CChatActivity::class.java)
        intent.putExtra("INTENT_KEY_FROM_ACCOUNT", fromAccount)
        intent.putExtra("INTENT_KEY_TO_ACCOUNT", chatId)
        // putExtras merges chatType and chatId into the same intent that carries the account
        // extras.
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
