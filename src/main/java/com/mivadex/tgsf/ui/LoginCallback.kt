/*
 * Finishes a TUI login and dismisses the loading dialog on either outcome. On error it shows the
 * message as a toast. On success it opens MyTUIC2CChatActivity for a chat with imUserId.
 */
package com.mivadex.tgsf.ui

import app.util.ToastUtil
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle

class LoginCallback(
    private val loading: DialogKFLoading,
    private val imUserId: String,
    private val activity: Activity,
    private val fromAccount: String
) : TUICallback() {
    override fun onError(errorCode: Int, errorMessage: String?) {
        loading.dismiss()
        // A null errorMessage gives no toast, so the user only sees the dialog close.
        if (errorMessage != null) {
            ToastUtil.showShortText(errorMessage)
        }
    }

    override fun onSuccess() {
        loading.dismiss()
        val chatInfo = Bundle()
        chatInfo.putInt("chatType", 1)
        chatInfo.putString("chatId", imUserId)
        val intent = Intent()
        intent.setClass(activity, MyTUIC2CChatActivity::class.java)
        // The target imUserId is sent both as a named extra and again as chatId in the bundle
        // merged below.
        intent.putExtra("INTENT_KEY_FROM_ACCOUNT", fromAccount)
        intent.putExtra("INTENT_KEY_TO_ACCOUNT", imUserId)
        intent.putExtras(chatInfo)
        activity.startActivity(intent)
    }
}
