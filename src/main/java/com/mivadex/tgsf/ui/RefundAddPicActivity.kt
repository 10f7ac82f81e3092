/*
 * Edits an editable, sortable photo grid that starts from the list passed in under KEY_PHOTOS. The
 * add tile opens BGAPhotoPickerActivity, and its result replaces the grid's contents. Tapping "完成"
 * passes the grid's current list to uploadPhotos and returns the URLs it yields under the same
 * key. Because input and output share one key, a caller can send back the last result to resume
 * editing.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util2.StatusBarHelper
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityRefundAddPicBinding

/** Picks the refund photos; "完成" uploads them and hands their URLs back under intent_key_photos. */
class RefundAddPicActivity : BaseActivity<ActivityRefundAddPicBinding>(), BGASortableNinePhotoLayout.Delegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.photoLayout.setData(intent.getStringArrayListExtra(KEY_PHOTOS))
        binding.photoLayout.setDelegate(this)
        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)
        binding.ttAddPic.setTitleText("添加图片")
        binding.ttAddPic.setMoreTextContent("完成")
        binding.ttAddPic.setMoreTextAction {
            uploadPhotos(binding.photoLayout.data) { urls ->
                setResult(RESULT_OK, Intent().putStringArrayListExtra(KEY_PHOTOS, urls))
                finish()
            }
        }
    }

    override fun onClickAddNinePhotoItem(layout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: ArrayList<String>?) {
        // The grid's current photos go in as the selection, so the picker opens with them checked.
        // Its limit is the grid's own maximum.
        val intent = BGAPhotoPickerActivity.IntentBuilder(this)
            .maxChooseCount(binding.photoLayout.maxItemCount)
            .selectedPhotos(binding.photoLayout.data)
            .build()
        startActivityForResult(intent, REQUEST_PICK_PHOTOS)
    }

    override fun onClickDeleteNinePhotoItem(layout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
        // Removes the tapped photo by its position in the grid.
        binding.photoLayout.removeItem(position)
    }

    override fun onClickNinePhotoItem(layout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
    }

    override fun onNinePhotoItemExchanged(layout: BGASortableNinePhotoLayout?, fromPosition: Int, toPosition: Int, models: ArrayList<String>?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves the grid as it was. Otherwise the picker's list
        // replaces the grid's contents rather than being added to them.
        if (requestCode == REQUEST_PICK_PHOTOS && resultCode == RESULT_OK && data != null) {
            binding.photoLayout.setData(BGAPhotoPickerActivity.getSelectedPhotos(data))
        }
    }

    companion object {
        const val KEY_PHOTOS = "intent_key_photos"
        /**
         * Matched in onActivityResult to recognise the picker's result.
         */
        const val REQUEST_PICK_PHOTOS = 2
    }
}
