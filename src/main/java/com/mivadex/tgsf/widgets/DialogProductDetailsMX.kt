package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ext.singleClick
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.R

@SuppressLint("ViewConstructor")
class DialogProductDetailsMX(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_details_mx
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val btnAgree = findViewById<TextView>(R.id.tvAgree)

        // js is read once, when onCreate runs, so call withJs before that; later changes to js do not
        // reach the view.
        findViewById<TextView>(R.id.tv).text = js

        btnAgree.singleClick {
            dismiss()
        }
    }


    var js: String = ""
    /**
     * Returns this so it can be chained.
     */
    fun withJs(js: String): DialogProductDetailsMX {
        this.js = js
        return this
    }

}
