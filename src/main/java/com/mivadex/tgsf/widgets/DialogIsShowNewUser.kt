/*
 * Centered new-user popup. Tapping its image calls the listener's onConfirm and then closes it.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import app.ext.ViewClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

class DialogIsShowNewUser(context: Context, val listener: NewUserListener) :
    CenterPopupView(context) {
    var title:String =""

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        ViewClickUtils.singleClick(findViewById<ImageView>(R.id.img)) {
            // The callback runs before dismiss, while the popup is still showing.
            listener.onConfirm()
            dismiss()

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_is_show_new_user
    }

    interface NewUserListener {
        fun onConfirm()
    }
}
