/*
 * A centred popup that shows a title and a description passed through withContent. Its single
 * button only closes it, and it reports nothing back.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ext.singleClick
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

@SuppressLint("ViewConstructor")
class DialogTagShow(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tag_show
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tv = findViewById<TextView>(R.id.tv)
        // title and des are read once, when onCreate runs, so set them with withContent first.
        tvTitle.text = title
        tv.text =des
        val btnAgree = findViewById<TextView>(R.id.tvAgree)
        // Closing is the only action; no result leaves this popup.
        btnAgree.singleClick {
            dismiss()
        }
    }

    var title:String = ""
    var des:String = ""
    /**
     * Returns this so the values can be set in the same expression that builds and shows the
     * popup.
     */
    fun withContent(title:String,des:String): DialogTagShow {
        this.title = title
        this.des = des
        return this
    }

}
