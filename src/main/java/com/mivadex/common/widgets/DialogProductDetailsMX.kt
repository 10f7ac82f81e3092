/*
 * Centred XPopup dialog that shows the string set with withJs in its tv text view and closes when
 * tvAgree is tapped. withJs must be called before the popup is created, because onCreate copies js
 * into the view only once.
 */
package com.mivadex.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.R
import app.ext.singleClick

class DialogProductDetailsMX(context: Context) : CenterPopupView(context) {
    var js = ""
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_details_mx
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val tvAgree = findViewById<TextView>(R.id.tvAgree)
        val tv = findViewById<TextView>(R.id.tv)
        tv.text = js
        tvAgree.singleClick {
            this.dismiss()
        }
    }

    fun withJs(js: String): DialogProductDetailsMX {
        this.js = js
        return this
    }
}
