/*
 * A centred loading popup that shows an icon and a caption set through withTitle. Glide loads the
 * icon into the image view when the popup is created. This class has no button and never calls
 * dismiss itself, so whoever shows it must close it.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

@SuppressLint("ViewConstructor")
class DialogZFFWZ(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kf_loading
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val img = findViewById<ImageView>(R.id.img)
        val tv = findViewById<TextView>(R.id.tv)
        // Glide is bound to this view's context, so the load follows that context's lifecycle.
        Glide.with(context).load(R.mipmap.icon_loding).into(img)
        // title is read once, when onCreate runs, so call withTitle first.
        tv.text = title

    }

    var title: String = ""

    /**
     * Returns this for chaining; only a value set before onCreate reaches the caption.
     */
    fun withTitle(title: String): DialogZFFWZ {
        this.title = title
        return this
    }

}
