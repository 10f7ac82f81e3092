/*
 * This activity collects a complaint or suggestion: a single-choice type grid, a contact field,
 * content text and up to nine photos, and posts them to the server. Photos from the picker are
 * merged into selectedPhotos without duplicates. UploadImageHandler then compresses them one at a
 * time into imageFiles and uploads those one at a time, with FileUploadCallback and
 * ImageUploadCallback queuing each next step. When the last upload returns, the returned URLs
 * replace the photo layout's data and photoPaths, which the submit request sends as
 * suggestionFiles. All network replies pass through responseCallback, which parses JSON with Gson
 * and reports back on the main thread.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiUrls
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.ComplatintsProposalsAddAdapter
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.SuggestionTypeListBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivitySuggestionAddBinding
import media.ImageCompressor
import org.greenrobot.eventbus.EventBus
import app.ext.singleClick
import http.HttpCallback
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import com.lxj.xpopup.XPopup
import app.util2.StatusBarHelper
import app.util.ToastUtil

/**
 * 建议新增页面
 */
class SuggestionAddActivity : BaseActivity<ActivitySuggestionAddBinding>(),
    BGASortableNinePhotoLayout.Delegate {

    /**投诉建议类型适配器*/
    lateinit var adapter: ComplatintsProposalsAddAdapter

    /**已上传图片的地址，随投诉建议一起提交*/
    var photoPaths : ArrayList<String> = arrayListOf()
    /**投诉建议类型*/
    var mData : ArrayList<SuggestionTypeListBean.Data> = arrayListOf()

    /**
     * A new handler is made for each pick in onActivityResult. startUploadingNext and both
     * callback classes read this field, so they only work after a pick has assigned it.
     */
    lateinit var handler : UploadImageHandler

    /**选择的投诉类型*/
    private var type = ""

    /**
     * The loading popup shown while photos are compressed and uploaded. It is also handed to the
     * handler as its dialog and closed when the last upload finishes or at the first error.
     */
    var uploadPopup : BasePopupView? = null

    /**已选择的本地图片路径*/
    val selectedPhotos = arrayListOf<String>()
    /**压缩后待上传的图片*/
    private val imageFiles = arrayListOf<File>()
    /**已上传图片的地址*/
    private val uploadedUrls = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // Type choices are laid out in a two-column grid.
        val layoutManager = GridLayoutManager(this,2)
        binding.run {
            recyclerView.layoutManager = layoutManager
            //设置item增加时的动画
            recyclerView.itemAnimator = DefaultItemAnimator()
            //为recyclerView绑定适配器
            adapter = ComplatintsProposalsAddAdapter(R.layout.item_complaints_proposals_add, arrayListOf(),this@SuggestionAddActivity)
            // Works as a single choice: every isChoose is cleared, the tapped item is marked and
            // its id becomes type. notifyDataSetChanged redraws all rows so the old highlight
            // goes. The lambda's adapter parameter shadows the field of the same name.
            adapter.setOnItemClickListener { adapter, view, position ->
                for (i in mData.indices) {
                    mData[i].isChoose = false
                }
                mData[position].isChoose = true
                type = mData[position].id
                adapter.notifyDataSetChanged()
            }
            recyclerView.adapter = adapter
        }

        // Submission starts with no uploaded URLs. The layout is editable, shows the add cell and
        // allows drag sorting, and it reports taps, deletes and moves through the Delegate methods
        // below.
        photoPaths.clear()
        binding.photoLayout.setDelegate(this)
        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)

        // The checks run in order: type, then contact, then content. The first empty one shows a
        // toast and stops, and the request is sent only when all three pass.
        binding.tvSub.singleClick {
            if(type == ""){
                ToastUtil.showShortText("请选择类型")
                return@singleClick
            }
            if(binding.edtLXFS.text.isEmpty()){
                ToastUtil.showShortText("请输入您的联系方式")
                return@singleClick
            }

            if(binding.edtContent.text.isEmpty()){
                ToastUtil.showShortText("请输入投诉建议内容")
                return@singleClick
            }
            addComplaintsProposals()
        }
        // This must run after adapter is assigned above, because loadSuggestionTypes calls setList
        // on that lateinit field.
        loadSuggestionTypes()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with no Intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_PICK_PHOTO -> {
                    val photos = BGAPhotoPickerActivity.getSelectedPhotos(data)
                    // The contains check keeps selectedPhotos free of duplicates. The compress
                    // chain relies on this because it finds the next photo with indexOf(path) + 1.
                    photos.forEach {
                        if(!selectedPhotos.contains(it)){
                            selectedPhotos.add(it)
                        }
                    }
                    uploadPopup = XPopup.Builder(this@SuggestionAddActivity)
                        .dismissOnTouchOutside(false)
                        .asLoading("图片上传中，请稍候...")
                        .show()
                    // A fresh handler restarts its upload index at 0. imageFiles and uploadedUrls
                    // are cleared because the whole selectedPhotos list, photos from earlier picks
                    // included, is compressed and uploaded again.
                    handler = UploadImageHandler(uploadPopup!!)
                    imageFiles.clear()
                    uploadedUrls.clear()
                    //从第一张图片开始压缩
                    val message = handler.obtainMessage(MSG_COMPRESS_IMAGE, selectedPhotos[0])
                    handler.sendMessage(message)
                }

                REQUEST_PREVIEW_PHOTO -> {
                    val kept = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
                    // Photos deselected in the preview are also dropped from selectedPhotos and photoPaths.
                    val shown = binding.photoLayout.data
                    // Walking backwards keeps removeAt from shifting indices not yet visited. With
                    // shown [a, b, c] and kept [a, c], i = 2 stays, i = 1 removes
                    // selectedPhotos[1] and i = 0 stays. This assumes selectedPhotos has the same
                    // order as the layout.
                    for (i in shown.indices.reversed()) {
                        if (!kept.contains(shown[i])) {
                            selectedPhotos.removeAt(i)
                        }
                    }
                    photoPaths.retainAll(kept)
                    binding.photoLayout.setData(kept)
                }
            }
        }

    }
    /**
     * 开始上传图片
     */
    private fun startUploadingNext(){
        // Only the first file is sent here. ImageUploadCallback queues each later file after the
        // previous upload succeeds.
        if(imageFiles.size != 0) {
            val message = handler.obtainMessage(MSG_UPLOAD_IMAGE, imageFiles[0])
            handler.sendMessage(message)
        }
    }

    /**
     * 说明权限用途并申请存储权限，授权后打开图片选择
     */
    private fun requestStoragePermission() {
        // A non-cancelable dialog at the top of the screen explains the request while the system
        // prompt is open. Both permission callbacks dismiss it.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("权限说明")
        builder.setMessage("拍照权限：需要获取储存权限用来上传资料!")
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window!!.setGravity(Gravity.TOP)
        dialog.show()
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    dialog.dismiss()
                    // The picker opens only if every permission was granted. Its limit is the room
                    // left: with 4 photos shown, up to 9 - 4 = 5 more can be chosen.
                    if (allGranted) {
                        val photoPickerIntent = BGAPhotoPickerActivity.IntentBuilder(this@SuggestionAddActivity)
                            .maxChooseCount(MAX_PHOTO_COUNT - binding.photoLayout.itemCount)
                            .build()
                        startActivityForResult(photoPickerIntent, REQUEST_PICK_PHOTO)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    dialog.dismiss()
                }
            })
    }

    @RequiresApi(30)
    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        // Tapping the add cell only asks for permission. The picker is opened from the grant
        // callback.
        requestStoragePermission()
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The preview shows every current photo, all pre-selected, starting at the tapped one. Its
        // result comes back as REQUEST_PREVIEW_PHOTO.
        val photoPickerPreviewIntent = BGAPhotoPickerPreviewActivity.IntentBuilder(this)
            .previewPhotos(models)
            .selectedPhotos(models)
            .maxChooseCount(binding.photoLayout.maxItemCount)
            .currentPosition(position)
            .isFromTakePhoto(false)
            .build()
        startActivityForResult(photoPickerPreviewIntent!!, REQUEST_PREVIEW_PHOTO)
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The same photo is removed from selectedPhotos and photoPaths so they match the shown photos.
        binding.photoLayout.removeItem(position)
        // selectedPhotos is trimmed by position, which assumes it follows the layout's order.
        // photoPaths is trimmed by value instead.
        selectedPhotos.removeAt(position)
        model?.let { photoPaths.remove(it) }
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {
        // With [a, b, c, d], moving 0 to 2 removes a and inserts it at 2, giving [b, c, a, d].
        // Moving 2 to 0 gives [c, a, b, d]. Equal positions change nothing.
        if (fromPosition > toPosition){
            val item = selectedPhotos.removeAt(fromPosition)
            selectedPhotos.add(toPosition,item)
        } else if (fromPosition < toPosition){
            val item = selectedPhotos.removeAt(fromPosition)
            selectedPhotos.add(toPosition, item)
        }
        // photoPaths is rebuilt from models, the layout's list in its new order.
        photoPaths.clear()
        photoPaths.addAll(models!!)
    }

    // 提交投诉建议 API 请求
    fun addComplaintsProposals(){
        // Sends the chosen type id, the contact text, the content text and the uploaded URLs in
        // photoPaths. The request is tagged with this activity.
        val params =
            OkHttpUtils.RequestParams(ApiUrls.createReasonableSuggestionUrl, "POST")
                .tag(this)
                .addParam("type", type)
                .addParam("contact", binding.edtLXFS.text.toString())
                .addParam("suggestion", binding.edtContent.text.toString())
                .addParam("suggestionFiles", photoPaths)
        val callback = object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                // If the activity was destroyed while the request ran, no toast, event or finish
                // happens.
                if (this@SuggestionAddActivity.isDestroyed) {
                    return
                }
                ToastUtil.showShortText("提交成功")
                // Posts a MessageEvent with code 20 to any EventBus subscribers before the page
                // closes.
                EventBus.getDefault().post(MessageEvent<Any>(20))
                finish()
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        }
        //构建请求
        val builder = Request.Builder()
        builder.url(params.url)
        // The request is built by requestType. params was created with "POST", so buildPost runs;
        // a type not listed here sends nothing.
        when (params.requestType) {
            "POST" -> params.buildPost(builder).enqueue(responseCallback(callback, BaseBean::class.java))
            "GET" -> params.buildGet(builder).enqueue(responseCallback(callback, BaseBean::class.java))
            "PUT" -> params.buildPut(builder).enqueue(responseCallback(callback, BaseBean::class.java))
            "DELETE" -> params.buildDelete(builder).enqueue(responseCallback(callback, BaseBean::class.java))
        }
    }

    /**
     * 上传单张图片
     */
    private fun exeImgUpload(index: Int, path: String) {
        val url = ApiUrls.ossUploadUrl
        val file = File(path)
        val callback = object : HttpCallback<ImageBean> {
            override fun onSuccess(bean: ImageBean) {
                val imageUrl = bean.data.url as String
                if (index in photoPaths.indices) {
                    photoPaths[index] = imageUrl
                } else {
                    photoPaths.add(imageUrl)
                }
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        }

        val builder = Request.Builder()
        for ((key, value) in OkHttpUtils.globalHeaders) {
            builder.addHeader(key, value.toString())
        }
        val clone = OkHttpUtils.client.newBuilder()
            .writeTimeout(1000, TimeUnit.MINUTES)
            .readTimeout(1000, TimeUnit.MINUTES)
            .connectTimeout(1000, TimeUnit.MINUTES)
            .build()

        val name = if(file.name == null){ ToastUtils.showShort("找不到该文件!");  ""}else file.name

        clone.newCall(
            builder.post(
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file",
                        name,
                        RequestBody.create("*/*".toMediaTypeOrNull(), file))
                    .build()
            )
                .url(url)
                .build()
        ).enqueue(responseCallback(callback, ImageBean::class.java))
    }

    //获取投诉建议类型列表
    fun loadSuggestionTypes(){
        // The list is cleared first so repeated calls don't duplicate entries. The first entry is
        // marked chosen and type is set to its id "1", so a submit without any tap still passes
        // the type check.
        mData.clear()
        mData.add(SuggestionTypeListBean.Data("1", "问题反馈", true))
        mData.add(SuggestionTypeListBean.Data("2", "产品建议", false))
        mData.add(SuggestionTypeListBean.Data("3", "功能建议", false))
        mData.add(SuggestionTypeListBean.Data("4", "操作体验", false))
        mData.add(SuggestionTypeListBean.Data("5", "其他建议", false))
        adapter.setList(mData)
        type = "1"
    }

    /**
     * 把响应解析为 [beanClass]，并在主线程回调 [callback]
     */
    private fun <T : Any> responseCallback(callback: HttpCallback<T>, beanClass: Class<T>): Callback =
        object : Callback {
            // OkHttp calls these methods off the main thread. Each result is forwarded through
            // runOnUiThread so callbacks can touch views.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read once, here on the network thread, before switching threads.
                val body = response.body?.string()
                runOnUiThread {
                    // A non-2xx status or a missing body goes to onError with the HTTP code and
                    // message. A Gson parse exception goes to onFailure, a null bean to onError,
                    // and anything else to onSuccess.
                    if (!response.isSuccessful || body == null) {
                        callback.onError(response.code, response.message)
                        return@runOnUiThread
                    }
                    val bean: T? = try {
                        Gson().fromJson(body, beanClass)
                    } catch (e: Exception) {
                        callback.onFailure(e)
                        return@runOnUiThread
                    }
                    if (bean == null) {
                        callback.onError(response.code, response.message)
                    } else {
                        callback.onSuccess(bean)
                    }
                }
            }
        }

    /**
     * Request codes 1 and 3 tell picker results from preview results in onActivityResult. The MSG
     * codes are separate values matched only in handleMessage.
     */
    companion object {

        /**最多可选图片数*/
        const val MAX_PHOTO_COUNT = 9
        /**选择图片*/
        const val REQUEST_PICK_PHOTO = 1
        /**预览图片*/
        const val REQUEST_PREVIEW_PHOTO = 3

        /**图片上传*/
        private const val MSG_UPLOAD_IMAGE = 1
        /**图片压缩*/
        private const val MSG_COMPRESS_IMAGE = 2
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates it. It is created in
     * onActivityResult on the main thread, so compress and upload steps run there one message at a
     * time. As an inner class it reaches the activity's lists.
     */
    @SuppressLint("HandlerLeak")
    inner class UploadImageHandler(var dialog: BasePopupView) : Handler() {

        /**
         * Counts successful uploads in the current round and selects imageFiles[index] as the next
         * file to send.
         */
        var index = 0

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                //图片压缩
                MSG_COMPRESS_IMAGE -> {
                    val path = msg.obj as String
                    // An empty path ends the chain without sending any message.
                    if (!TextUtils.isEmpty(path)) {
                        val file = File(path)
                        // Files under 512 * 1024 = 524288 bytes are used as they are. Larger ones
                        // go to ImageCompressor with 512 and the path, and FileUploadCallback
                        // continues the chain when it returns.
                        if (file.length() < 512 * 1024){
                            imageFiles.add(file)
                            // With 3 selected photos, the third file brings imageFiles to size 3
                            // and uploading starts. Before that, the path after the current one is
                            // queued for compression.
                            if(imageFiles.size >= selectedPhotos.size) {
                                startUploadingNext()
                            }else{
                                val compressMessage = handler.obtainMessage(MSG_COMPRESS_IMAGE, selectedPhotos[selectedPhotos.indexOf(path) + 1])
                                handler.sendMessage(compressMessage)
                            }
                        }else{
                            ImageCompressor.getInstance()
                                .compress(
                                    this@SuggestionAddActivity,
                                    512,
                                    path,
                                    FileUploadCallback(this@SuggestionAddActivity, path)
                                )
                        }
                    }
                }
                //图片上传
                MSG_UPLOAD_IMAGE -> {
                    val model = msg.obj as File
                    val url = ApiUrls.ossUploadUrl
                    // The callback gets this handler so it can update the shared counter and
                    // dismiss the dialog.
                    val callback : HttpCallback<ImageBean> = ImageUploadCallback(this@SuggestionAddActivity, this)

                    val builder = Request.Builder()
                    for ((key, value) in OkHttpUtils.globalHeaders) {
                        builder.addHeader(key, value.toString())
                    }
                    // A client derived from the shared one with 1000-minute write, read and
                    // connect timeouts. The global headers are copied onto the request first.
                    val clone = OkHttpUtils.client.newBuilder()
                        .writeTimeout(1000, TimeUnit.MINUTES)
                        .readTimeout(1000, TimeUnit.MINUTES)
                        .connectTimeout(1000, TimeUnit.MINUTES)
                        .build()

                    val name = if(model.name == null){ ToastUtils.showShort("找不到该文件!");  ""}else model.name

                    clone.newCall(
                        builder.post(
                            MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file",
                                    name,
                                    RequestBody.create("*/*".toMediaTypeOrNull(), model))
                                .build()
                        )
                            .url(url)
                            .build()
                    ).enqueue(responseCallback(callback, ImageBean::class.java))
                }
            }
        }
    }

    /**
     * Each success stores the returned URL and bumps the handler's index, then either finishes or
     * queues imageFiles[index]. With 2 files, the first success gives index 1 and sends
     * imageFiles[1]. The second gives 2 URLs for 2 files, so the layout shows a copy of the URLs,
     * photoPaths takes them and the popup closes.
     */
    class ImageUploadCallback( private val activity: SuggestionAddActivity,private val handler: UploadImageHandler) : HttpCallback<ImageBean> {
        override fun onSuccess(bean: ImageBean) {
            activity.uploadedUrls.add(bean.data.url as String)
            handler.index++
            if(activity.imageFiles.size == activity.uploadedUrls.size) {
                activity.binding.photoLayout.setData(ArrayList(activity.uploadedUrls))
                activity.photoPaths.clear()
                activity.photoPaths.addAll(activity.uploadedUrls)
                handler.dialog.dismiss()
            }else{
                val newMessage = activity.handler.obtainMessage(MSG_UPLOAD_IMAGE, activity.imageFiles[handler.index])
                activity.handler.sendMessage(newMessage)
            }
        }

        /**
         * Any error or failure closes the popup and stops the chain. URLs already collected stay
         * in uploadedUrls but are not copied into photoPaths.
         */
        override fun onError(code: Int, msg: String) {
            ToastUtil.showShortText(msg)
            handler.dialog.dismiss()
        }

        override fun onFailure(e: Exception) {
            ToastUtil.showShortText("网络连接失败")
            handler.dialog.dismiss()
        }

    }


    /**
     * Continues the compress chain for a file that needed compressing. path is the source photo,
     * used to find the next one in selectedPhotos.
     */
    class FileUploadCallback(
        private val activity: SuggestionAddActivity,
        private val path: String
    ) : ImageCompressor.CompressCallback<File>{
        override fun onStart(path: String?) {
            return
        }

        /**
         * A compress error closes the popup through the activity's handler, and no further photo
         * is processed.
         */
        override fun onError(msg: String?) {
            msg?.let { ToastUtil.showShortText(msg) }
            activity.handler.dialog.dismiss()
        }

        override fun onSuccess(result: File?) {
            activity.imageFiles.add(result!!)
            // Once every selected photo has a file, uploading starts. Otherwise the photo after
            // path is queued for compression, as in handleMessage.
            if(activity.imageFiles.size == activity.selectedPhotos.size) {
                activity.startUploadingNext()
            }else{
                val compressMessage = activity.handler.obtainMessage(
                    MSG_COMPRESS_IMAGE, activity.selectedPhotos[activity.selectedPhotos.indexOf(path) + 1])
                activity.handler.sendMessage(compressMessage)
            }
        }

    }

}
