/*
 * Popup for editing the remark of one invite entry. bind stores the row position, the id and the
 * current remark, and onCreate puts that remark into the edit field. Submit sends the position,
 * the id and the edited text back through the listener and then dismisses. The close icon
 * dismisses without any callback.
 */
package com.mivadex.tgsf.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.ext.ViewClickUtils
import app.util2.StatusBarHelper
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.tgsfkotlin.Unit.R

class DialogInviteRemarks(context: Context, val listener: InviteRemarksListener) : CenterPopupView(context) {
    var position: Int = 0
    var id: String = ""
    var remark: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val imgClose = findViewById<ImageView>(R.id.imgClose)
        val edtRemarks = findViewById<EditText>(R.id.edtRemarks)
        val btnSubmit = findViewById<Button>(R.id.btnSubmit)

        // Close button
        ViewClickUtils.singleClick(imgClose) { dismiss() }

        // remark comes from bind, which must run before onCreate for the text to be prefilled.
        edtRemarks.setText(remark)
        StatusBarHelper.addFocusSelectListener(edtRemarks)

        ViewClickUtils.singleClick(btnSubmit) {
            // Handle submission
            listener.onRemarksSubmitted(position, id, edtRemarks.text.toString())
            dismiss()
        }
    }

    /**
     * Returns this for chaining. Values bound after onCreate do not reach the edit field.
     */
    fun bind(index: Int, id: String, remark: String): DialogInviteRemarks {
        this.position = index
        this.remark = remark
        this.id = id
        return this
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_remarks
    }

    /**
     * position and id are passed back exactly as given to bind, so the receiver can find the row
     * it belongs to.
     */
    interface InviteRemarksListener {
        fun onRemarksSubmitted(position: Int,id:String, remarks: String)
    }
}
