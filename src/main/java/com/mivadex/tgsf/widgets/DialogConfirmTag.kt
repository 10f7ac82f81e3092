/*
 * Centered popup whose agree button opens MyOrderActivity with both extras set to 0. It then posts
 * a MessageEvent with code 37 on the default EventBus and closes itself.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.ext.ViewClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.base.MessageEvent
import com.mivadex.tgsf.ui.MyOrderActivity
import com.mivadex.tgsfkotlin.Unit.R
import org.greenrobot.eventbus.EventBus

class DialogConfirmTag(context: Context) :
    CenterPopupView(context) {
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        ViewClickUtils.singleClick(findViewById<TextView>(R.id.tvAgree)) {
            context.startActivity(Intent(context, MyOrderActivity::class.java).apply {
                putExtra("intent_key_is_choose", 0)
                putExtra("intent_key_is_type", 0)
            })
            // Posted only on the agree path, after the activity launch has been requested and
            // before the dialog is dismissed.
            EventBus.getDefault().post(MessageEvent<Any>(37))
            dismiss()


        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_tag
    }
}
