package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ext.singleClick
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

@SuppressLint("ViewConstructor")
class DialogTagShowConf(context: Context, val listener:OnConfConfirmListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tag_show
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tv = findViewById<TextView>(R.id.tv)
        tvTitle.text = title
        tv.text =des
        val btnAgree = findViewById<TextView>(R.id.tvAgree)
        btnAgree.singleClick {
            // The button only passes "0" to the listener; unlike DialogTagShow, dismiss() is not called
            // here.
            listener.onConfirm("0")
        }
    }

    var title:String = ""
    var des:String = ""
    /**
     * Returns this so it can be chained; title and des are read when onCreate runs.
     */
    fun withContent(title:String,des:String): DialogTagShowConf {
        this.title = title
        this.des = des
        return this
    }
    interface OnConfConfirmListener {
        fun onConfirm(result: String)
    }
}
