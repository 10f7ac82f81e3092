/*
 * Shows one ordered product and lets the user file a refund request for it, or shows a
 * pending-review state when the launch type is not "1". Refund reasons come from the server into
 * two parallel lists, and a picker copies the chosen name and id into the activity's fields.
 * Photos come back from RefundAddPicActivity as strings and are kept in photoPaths. pullRefund
 * then sends the order number, reason id, joined photos and optional free text, and closes the
 * screen on success.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.common.LibApp
import com.mivadex.tgsf.bean.RefundReasonListBean
import com.mivadex.tgsf.bean.UserOrderInfoBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityRefundBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup
import app.util2.StatusBarHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class RefundActivity : BaseActivity<ActivityRefundBinding>() {

    /**
     * Intent extra keys the caller must supply, plus the request code that onActivityResult
     * matches to route the photo result.
     */
    companion object {
        const val KEY_INTO_TYPE = "intent_key_into_type"
        const val KEY_SHOP_DATA = "intent_key_shop_data"
        const val REQUEST_CODE_ADD_PHOTO = 1
    }


    /**
     * Assigned from the launch intent at the top of onCreate, before anything reads it, and later
     * used for display and for the order number sent with the refund.
     */
    lateinit var data: UserOrderInfoBean.Data

    /**
     * Index-aligned with reasonIds: position i in both lists describes the same server reason,
     * which the picker relies on.
     */
    var reasonNames = ArrayList<String>()
    var reasonIds = ArrayList<String>()

    var reasonText = ""
    /**
     * Empty means no reason picked yet; "99999" is the id for which free text is required and the
     * text box is shown.
     */
    var reasonId = ""

    /**
     * Only "1" enables the request form; any other value gives the read-only pending layout.
     */
    var intoType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        // Both extras must be present: the non-null casts throw if either is missing or the data
        // extra has another type.
        data = intent.getSerializableExtra(KEY_SHOP_DATA) as UserOrderInfoBean.Data
        intoType = intent.getStringExtra(KEY_INTO_TYPE) as String

        if (intoType == "1") {
            getTypeList()
            binding.tvSub.singleClick {
                // With reason "99999" the typed text is required and is sent as the description.
                // For example, id "99999" with an empty box only shows a toast. Any other chosen
                // id submits with an empty description, and an unset id ("") blocks submission.
                if (reasonId == "99999"){
                    if (binding.edtContent.text.isEmpty()) {
                        ToastUtil.showShortText("请您输入其他退款原因")
                    }else{
                        pullRefund(binding.edtContent.text.toString())
                    }
                } else {
                    if (reasonId == "") {
                        ToastUtil.showShortText("请选择退款原因")
                    } else {
                        pullRefund("")
                    }
                }
            }
            binding.ivAddCheck1Photo.singleClick {
                // The add-photo screen always starts from an empty list. The current selection
                // stays until a result replaces it.
                val intent = Intent(this, RefundAddPicActivity::class.java)
                intent.putExtra("intent_key_photos", ArrayList<String>())
                startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO)
            }
            // 选择退款原因
            binding.rlTKYY.singleClick {
                // The list is filled asynchronously by getTypeList, so tapping before the response
                // arrives, or after a failed request, lands here.
                if (reasonNames.size == 0) {
                    ToastUtil.showShortText("暂无退款原因，请联系管理员")
                } else {
                    // options1 is the selected row of the single-column picker. It indexes both
                    // parallel lists, so picking row 2 copies reasonNames[2] to the label and
                    // reasonIds[2] to reasonId.
                    val pv = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                        binding.tvZHYX.setText(reasonNames[options1])
                        reasonText = reasonNames[options1]
                        reasonId = reasonIds[options1]
                        // The free-text box is shown only for the "99999" reason. Switching to
                        // another reason hides it, but its text stays and is simply not sent.
                        if (reasonId == "99999") {
                            binding.edtContent.visibility = View.VISIBLE
                        } else {
                            binding.edtContent.visibility = View.GONE
                        }
                    }.setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("选择筛选条件")
                        .setSubCalSize(18)
                        .setTitleSize(18)
                        .setLineSpacingMultiplier(2f)
                        .setSubmitColor(resources.getColor(R.color.colorPrimary))
                        .setCancelColor(resources.getColor(R.color.home_title))
                        .setTitleColor(resources.getColor(R.color.black))
                        .setTextColorCenter(resources.getColor(R.color.colorPrimary))
                        .setTitleBgColor(Color.parseColor("#FFFFFF"))
                        .setBgColor(Color.parseColor("#F0F2F5"))
                        .setContentTextSize(20)
                        .setCyclic(false, false, false)
                        .build<String>()
                    pv.setPicker(reasonNames)

                    pv.show()
                }
            }
        } else {
            // In this branch none of the form's click handlers are attached, so the button only
            // displays the under-review label.
            binding.tvSub.setBackgroundResource(R.drawable.bg_product_details_buy_ed)
            binding.tvSub.text = "退款审核中···"
        }


        // Product details are shown in both modes, with the common logo used while loading and on
        // a load error.
        Glide.with(this).load(data.productMainImage).placeholder(com.mivadex.common.R.mipmap.logo).error(com.mivadex.common.R.mipmap.logo).into(binding.imgLogo)
        binding.tvTitle.text = data.productName
        binding.tvNum.text = "数量 x" + data.productQuantity
        binding.tvPrice.text = "￥" + data.orderAmount
    }


    // 图片选择
    private var photoPaths: ArrayList<String> = ArrayList()

    /**
     * Replaces the contents of photos (the caller passes photoPaths) with the returned list. Up to
     * two thumbnails are shown, plus a mask and a count for the rest: five photos show the first
     * two and "+3".
     */
    private fun showPhotos(data: Intent, photos: ArrayList<String>, check1Pic1: ImageView,
                           check1Pic2: ImageView, check1Pic2Mask: View, ivMoreCheck1PicCount: TextView) {
        photos.clear()
        // The list is cleared before this read, so a result without the extra leaves photos empty
        // while the thumbnails keep their previous state.
        val tempPhotos = data.getStringArrayListExtra("intent_key_photos") ?: return
        photos.addAll(tempPhotos)
        if (photos.size == 0) {
            check1Pic1.visibility = View.INVISIBLE
            check1Pic2.visibility = View.INVISIBLE
            check1Pic2Mask.visibility = View.GONE
            ivMoreCheck1PicCount.visibility = View.GONE
        } else if (photos.size == 1) {
            Glide.with(this).load(photos[0]).placeholder(R.mipmap.short_pic).error(R.mipmap.short_pic)
                .into(check1Pic1)
            check1Pic1.visibility = View.VISIBLE
            check1Pic2.visibility = View.INVISIBLE
            check1Pic2Mask.visibility = View.GONE
            ivMoreCheck1PicCount.visibility = View.GONE
        } else if (photos.size == 2) {
            Glide.with(this).load(photos[0]).placeholder(R.mipmap.short_pic).error(R.mipmap.short_pic)
                .into(check1Pic1)
            Glide.with(this).load(photos[1]).placeholder(R.mipmap.short_pic).error(R.mipmap.short_pic)
                .into(check1Pic2)
            check1Pic1.visibility = View.VISIBLE
            check1Pic2.visibility = View.VISIBLE
            check1Pic2Mask.visibility = View.GONE
            ivMoreCheck1PicCount.visibility = View.GONE
        } else if (photos.size > 2) {
            Glide.with(this).load(photos[0]).placeholder(R.mipmap.short_pic).error(R.mipmap.short_pic)
                .into(check1Pic1)
            Glide.with(this).load(photos[1]).placeholder(R.mipmap.short_pic).error(R.mipmap.short_pic)
                .into(check1Pic2)
            check1Pic1.visibility = View.VISIBLE
            check1Pic2.visibility = View.VISIBLE
            check1Pic2Mask.visibility = View.VISIBLE
            ivMoreCheck1PicCount.visibility = View.VISIBLE
            ivMoreCheck1PicCount.text = "+" + (photos.size - 2)
        }
        // The click handlers capture the same mutable list, so later replacements are seen by the
        // viewer without rebinding.
        bindPhotoClicks(
            photos,
            check1Pic1,
            check1Pic2
        )
    }

    /**
     * Tapping a thumbnail opens a full-screen viewer over the whole list, starting at page 0 or 1.
     * The source-view callback always points back to the tapped thumbnail, whatever page is
     * showing.
     */
    private fun bindPhotoClicks(
        photos: List<String>?,
        check1Pic1: ImageView,
        check1Pic2: ImageView
    ) {
        if (photos != null && !photos.isEmpty()) {
            check1Pic1.singleClick {
                XPopup.Builder(this)
                    .asImageViewer(check1Pic1, 0, photos, { popupView, _ ->
                        popupView.updateSrcView(check1Pic1)
                    }, ImageLoader())
                    .isShowSaveButton(false).show()
            }

            check1Pic2.singleClick {
                // Guards the second thumbnail so the viewer never starts at index 1 when the list
                // holds only one photo.
                if (photos.size >= 2)
                    XPopup.Builder(this)
                        .asImageViewer(check1Pic2, 1, photos, { popupView, _ ->
                            popupView.updateSrcView(check1Pic2)
                        }, ImageLoader())
                        .isShowSaveButton(false).show()
            }
        }
    }

    /**
     * Glide-backed loader that XPopup's image viewer uses to render pages and resolve image files.
     */
    class ImageLoader : XPopupImageLoader {

        override fun loadSnapshot(uri: Any, snapshot: PhotoView, view: ImageView?) {
            val options = RequestOptions()
                .placeholder(R.mipmap.short_pic)
                .error(R.mipmap.short_pic)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)
        }

        /**
         * Each page is a new PhotoView on the application context, fit-centred and filled by Glide
         * from the uri. The index, snapshot and progress bar arguments are not used.
         */
        override fun loadImage(
            index: Int,
            uri: Any,
            popupView: ImageViewerPopupView,
            snapshot: PhotoView,
            progressBar: ProgressBar
        ): View? {
            val photoView = PhotoView(LibApp.getAppContext())
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(LibApp.getAppContext()).load(uri).into(photoView)
            return photoView
        }

        /**
         * submit().get() blocks the calling thread until Glide has the image in its download cache
         * and returns that cached file.
         */
        override fun getImageFile(context: Context, uri: Any): File {
            try {
                val cacheDir = Glide.with(context)
                    .downloadOnly()
                    .load(uri)
                    .submit()
                    .get()
                return cacheDir
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached after any download failure; it treats the uri itself as a file path string.
            return File(uri as String)
        }

    }

    /**
     * Only entries whose width or height is 0 get their size read from the file. Images are
     * measured with this activity's context and videos with the picture library's application
     * context. Other media types and entries that already have sizes are left as they are.
     */
    @SuppressLint("LogNotTimber")
    fun fillMediaSizes(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media.width === 0 || media.height === 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(
                        PictureAppMaster.getInstance().appContext, media.path
                    )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
        }
    }


    // 加载退款原因列表
    fun getTypeList() {

        // POSTs to the reason-list endpoint tagged with this activity and fills the picker lists
        // in the callback. Failures only show a toast, leaving the lists empty.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.applyReasonListUrl, "POST").tag(
                this
            ), object : HttpCallback<RefundReasonListBean> {
                override fun onSuccess(bean: RefundReasonListBean) {
                    // Appends each reason's name and id together in server order, keeping the two
                    // lists index-aligned.
                    for (i in bean.data) {
                        reasonNames.add(i.name)
                        reasonIds.add(i.id)
                    }
                }

                override fun onFailure(exception: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }
            })
    }

    // 提交退款申请
    fun pullRefund(transactionDescription: String) {

        // Builds the refund request from the current fields. Photos are joined with commas, so
        // ["a.jpg","b.jpg"] is sent as "a.jpg,b.jpg", and an empty list is passed as null rather
        // than an empty string.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.saveRefundOrderApplyUrl, "POST").tag(
                this
            )
                .addParam("orderNo", data.orderNo.toString())
                .addParam("applyReasonId", reasonId)
                .addParam("refundContract", photoPaths.joinToString(",").ifEmpty { null })
                .addParam("transactionDescription", transactionDescription),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShortText("退款申请已提交，请您耐心等待审核")
                    // Broadcasts a MessageEvent with code 9 on the default EventBus before this
                    // screen closes.
                    EventBus.getDefault().post(MessageEvent<Any>(9))
                    finish()
                }

                override fun onFailure(exception: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }
            })
    }


    /**
     * Ignores cancelled results and results without an intent, so the current photo selection
     * survives backing out of the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_ADD_PHOTO -> if (resultCode == Activity.RESULT_OK) {
                showPhotos(
                    data, photoPaths,
                    binding.ivCheck1Pic1, binding.ivCheck1Pic2, binding.ivCheck1Pic2Mask, binding.ivMoreCheck1PicCount
                )
            }
        }
    }
}
