/*
 * Shows a bottom popup offering picture, video and file sources, hiding each option whose callback
 * is null, and reports a cancel through onDismissWithSelectNull. onCreate binds the inflated
 * layout and wires the clicks. Each chosen option runs its callback, sets hasSelected and then
 * dismisses, so onDismiss can tell a pick from a cancel.
 */
package com.mivadex.common.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.mivadex.common.R
import com.mivadex.common.databinding.DialogSelectFileSourceBinding
import app.ext.singleClick
import app.ext.onGone

/**
 *文件来源选择对话框
 */
class SelectedFileSourceDialog(
    context: Context,
    val onPictureChoose: (() -> Unit)? = null,
    val onVideoChoose: (() -> Unit)? = null,
    val onFileChoose: (() -> Unit)? = null,
    val onDismissWithSelectNull: () -> Unit
) : BottomPopupView(context) {


    private var binding: DialogSelectFileSourceBinding? = null

    /**
     * Throws if read before onCreate assigns binding.
     */
    private inline val mBinding get() = binding!!

    /**
     * Set before dismiss() on every pick, so onDismiss skips the no-selection callback; it stays
     * false for cancel or any other dismissal.
     */
    var hasSelected = false
    override fun onCreate() {
        binding = DialogSelectFileSourceBinding.bind(popupImplView)
        if (onPictureChoose == null) {
            mBinding.tvPicture.onGone()
            // The divider is hidden along with its option so no stray line remains.
            mBinding.divider1.onGone()
        } else {
            mBinding.tvPicture.singleClick {
                onPictureChoose()
                hasSelected = true
                dismiss()
            }
        }


        if (onVideoChoose == null) {
            mBinding.tvVideo.onGone()
            mBinding.divider2.onGone()
        } else {
            mBinding.tvVideo.singleClick {
                onVideoChoose()
                hasSelected = true
                dismiss()
            }
        }
        if (onFileChoose == null) {
            mBinding.tvFile.onGone()
        } else {
            mBinding.tvFile.singleClick {
                onFileChoose()
                hasSelected = true
                dismiss()
            }
        }

        mBinding.tvCancelChoose.singleClick {
            dismiss()
        }
    }

    override fun onDismiss() {
        if (!hasSelected) {
            onDismissWithSelectNull()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_file_source
    }
}
