/*
 * Lets the user attach photos through a separate picker screen and shows at most two of them as
 * thumbnails, with a "+N" badge for the rest. The add button sends the current paths in the photos
 * list to RefundAddPicActivity. The result comes back in onActivityResult, which refills that same
 * list. It then redraws the thumbnails and binds preview clicks that open an XPopup image viewer.
 * GlideImageLoader supplies that viewer's images through Glide.
 */
package com.mivadex.tgsf.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsf.APP
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCs3Binding
import app.ext.singleClick
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.XPopup
import java.io.File

class CS3Activity : BaseActivity<ActivityCs3Binding>() {
    companion object{
        /**
         * Request code matched in onActivityResult to recognise the picker's result.
         */
        const val PICK_REQUEST_CODE = 1
    }
    /**
     * Shared photo paths: sent to the picker, then cleared and refilled by refreshPhotoViews, and
     * captured by the preview click handlers.
     */
    private val photos = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current paths go out under "intent_key_photos", the same key refreshPhotoViews reads
        // the picker's answer from.
        binding.ivAddCheck1Photo.singleClick {
            val intent = Intent(this, RefundAddPicActivity::class.java)
            intent.putExtra("intent_key_photos", photos)
            this.startActivityForResult(intent, PICK_REQUEST_CODE)
        }
    }

    /**
     * Adapter that lets the XPopup image viewer load its thumbnails, pages and files through
     * Glide.
     */
    class GlideImageLoader : XPopupImageLoader {
        override fun loadSnapshot(obj: Any, iv: PhotoView, snapView: ImageView?) {
            val options = RequestOptions()
                .placeholder(R.mipmap.short_pic)
                .error(R.mipmap.short_pic)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)

            // snapView is asserted non-null. The later override(1500, 1500) replaces the
            // SIZE_ORIGINAL set in options, so the snapshot decodes at up to 1500 by 1500 pixels.
            Glide
                .with(snapView!!)
                .load(obj)
                .apply(options)
                .override(1500, 1500)
                .into(snapView)
        }

        /**
         * Builds a new FIT_CENTER PhotoView on the application context and returns it to the
         * viewer, loading the image in the background.
         */
        override fun loadImage(
            position: Int,
            model: Any,
            viewer: ImageViewerPopupView,
            iv: PhotoView,
            pb: ProgressBar
        ): View? {
            val photoView = PhotoView(APP.context)
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide
                .with(APP.context)
                .load(model)
                .into(photoView)
            return photoView
        }

        override fun getImageFile(ctx: Context, model: Any): File {
            try {
                // submit().get() blocks the calling thread until Glide has downloaded or cached
                // the file.
                val future: FutureTarget<File> = Glide.with(ctx).downloadOnly().load(model).submit()
                return future.get() //download file
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If the download fails, model is used as a local path; a model that is not a String
            // throws ClassCastException here.
            return File(model as String)
        }
    }

    /**
     * Rebuilds the thumbnail row from the picker's result; the caller passes the photos field, so
     * clearing it here also empties the list the click handlers see.
     */
    private fun refreshPhotoViews(
        intent: Intent,
        photos: ArrayList<String>,
        iv_check1_pic1: ImageView,
        iv_check1_pic2: ImageView,
        iv_check1_pic2_mask: View,
        iv_more_check1_pic_count: TextView
    ) {
        photos.clear()
        // If the extra is missing, it returns with the list already cleared, and the views and
        // click handlers stay as they were.
        val paths = intent.getStringArrayListExtra("intent_key_photos") ?: return
        photos.addAll(paths)

        // Cases by count: 0 hides everything, 1 shows the first thumbnail, 2 shows both, and more
        // than 2 also shows the mask and count badge.
        if (photos.size == 0) {
            iv_check1_pic1.visibility = View.INVISIBLE
            iv_check1_pic2.visibility = View.INVISIBLE
            iv_check1_pic2_mask.visibility = View.GONE
            iv_more_check1_pic_count.visibility = View.GONE
        } else if (photos.size == 1) {
            Glide
                .with(this)
                .load(photos[0])
                .placeholder(R.mipmap.short_pic)
                .error(R.mipmap.short_pic)
                .into(iv_check1_pic1)
            iv_check1_pic1.visibility = View.VISIBLE

            iv_check1_pic2.visibility = View.INVISIBLE
            iv_check1_pic2_mask.visibility = View.GONE

            iv_more_check1_pic_count.visibility = View.GONE
        } else if (photos.size == 2) {
            Glide
                .with(this)
                .load(photos[0])
                .placeholder(R.mipmap.short_pic)
                .error(R.mipmap.short_pic)
                .into(iv_check1_pic1)

            Glide
                .with(this)
                .load(photos[1])
                .placeholder(R.mipmap.short_pic)
                .error(R.mipmap.short_pic)
                .into(iv_check1_pic2)
            iv_check1_pic1.visibility = View.VISIBLE
            iv_check1_pic2.visibility = View.VISIBLE

            iv_check1_pic2_mask.visibility = View.GONE
            iv_more_check1_pic_count.visibility = View.GONE
        } else if (photos.size > 2) {
            Glide
                .with(this)
                .load(photos[0])
                .placeholder(R.mipmap.short_pic)
                .error(R.mipmap.short_pic)
                .into(iv_check1_pic1)

            Glide
                .with(this)
                .load(photos[1])
                .placeholder(R.mipmap.short_pic)
                .error(R.mipmap.short_pic)
                .into(iv_check1_pic2)

            iv_check1_pic1.visibility = View.VISIBLE
            iv_check1_pic2.visibility = View.VISIBLE

            iv_check1_pic2_mask.visibility = View.VISIBLE
            iv_more_check1_pic_count.visibility = View.VISIBLE
            // Counts the photos not shown as thumbnails, e.g. 5 photos give "+3".
            iv_more_check1_pic_count.text = "+${photos.size - 2}"
        }

        // 预览图片
        bindPreviewClicks(photos, iv_check1_pic1, iv_check1_pic2)
    }

    /**
     * Does nothing for a null or empty list, so handlers bound earlier keep working.
     */
    private fun bindPreviewClicks(
        photos: List<String>?,
        iv_check1_pic1: ImageView,
        iv_check1_pic2: ImageView
    ) {
        if (photos.isNullOrEmpty()) {
            return
        }


        // Opens the viewer at index 0. The callback sets the first thumbnail as the source view
        // for whichever page is showing.
        iv_check1_pic1.singleClick {
            // 查看第一张图片
            XPopup.Builder(this)
                .asImageViewer(iv_check1_pic1,
                    0,
                    photos,
                    { popup, position ->
                        popup.updateSrcView(iv_check1_pic1)
                    },
                    GlideImageLoader()
                )
                .isShowSaveButton(false)
                .show()
        }

        // The second thumbnail opens the viewer at index 1, but only when the list holds at least
        // two paths at click time.
        iv_check1_pic2.singleClick {
            // 查看第二张图片
            if (photos.size >= 2) {
                XPopup.Builder(this)
                    .asImageViewer(iv_check1_pic2,
                        1,
                        photos,
                        { popup, position ->
                            popup.updateSrcView(iv_check1_pic2)
                        },
                        GlideImageLoader()
                    )
                    .isShowSaveButton(false)
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and results without data, leaving the photos and thumbnails
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PICK_REQUEST_CODE && resultCode == RESULT_OK) {
                // 更新图片数据
                refreshPhotoViews(
                    data, photos,
                    binding.ivCheck1Pic1,
                    binding.ivCheck1Pic2,
                    binding.ivCheck1Pic2Mask,
                    binding.ivMoreCheck1PicCount
                )
            }
        }

    }

}
