/*
 * Centred XPopup dialog that offers the camera or the local album as an image source. Each choice
 * reports its code to the TypeChoiceListener and then dismisses, while the close icon dismisses
 * without calling the listener.
 */
package com.mivadex.common.widgets

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.R
import app.ext.singleClick

class ImgChooseTypeDialog(context: Context, val listener: TypeChoiceListener) : CenterPopupView(context) {
    var userId: Long = 0
    override fun onCreate() {
        val icon_close: ImageView = findViewById(R.id.icon_close)
        val lytCamera: RelativeLayout = findViewById(R.id.lytCamera)
        val lytChoose: RelativeLayout = findViewById(R.id.lytChoose)
        icon_close.singleClick { dismiss() }
        // The camera row reports 1 and the album row reports 2, matching the codes documented on
        // onTypeSelected. The listener runs before dismiss.
        lytCamera.singleClick {
            listener.onTypeSelected(1)
            dismiss()
        }
        lytChoose.singleClick {
            listener.onTypeSelected(2)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_img
    }

    interface TypeChoiceListener {
        /**
         * 用户选择的类型回调
         * @param type 1: 相机 2: 本地相册
         */
        fun onTypeSelected(type: Int)
    }
}
