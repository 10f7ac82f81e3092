/*
 * Shows a bottom popup with take-photo, choose-from-album and cancel rows; each of the first two
 * runs its callback before dismissing.
 */
package com.mivadex.common.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.mivadex.common.R
import com.mivadex.common.databinding.DialogChoosePicBinding
import app.ext.singleClick

/**
 *照片来源选择对话框
 */
class SelectedPhotoSourceDialog(
    context: Context,
    val takePhoto: () -> Unit,
    val chooseFromPhotoAlbum: () -> Unit
) : BottomPopupView(context) {


    private var binding: DialogChoosePicBinding? = null

    /**
     * Non-null only after onCreate binds popupImplView; earlier access throws.
     */
    private inline val mBinding get() = binding!!

    override fun onCreate() {
        binding = DialogChoosePicBinding.bind(popupImplView)

        mBinding.tvTakePicture.singleClick {
            takePhoto()
            dismiss()
        }

        mBinding.tvChooseFromPhotoAlbum.singleClick {
            chooseFromPhotoAlbum()
            dismiss()
        }
        // Cancel invokes no callback, so callers cannot tell it apart from any other dismissal.
        mBinding.tvCancelChoose.singleClick {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_pic
    }
}
