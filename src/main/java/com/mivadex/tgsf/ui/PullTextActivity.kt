/*
 * Lets the user pick photos, compresses and uploads them one at a time, then previews or publishes
 * a titled post built from the returned image URLs. Picked local paths gather in selectedPaths. A
 * main-thread UploadImageHandler first walks them with what=2 messages, filling compressedFiles,
 * and then walks compressedFiles with what=1 messages, filling uploadedUrls. Once every file has a
 * URL, the nine-photo grid and filePaths switch to those URLs, and filePaths is what the preview
 * screen and publish() receive. Deleting, dragging or deselecting in the preview keeps
 * selectedPaths and filePaths in the grid's order.
 */
package com.mivadex.tgsf.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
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
import com.mivadex.tgsf.bean.TextImgOverBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityPullTextBinding
import app.api.ApiUrls
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import app.ext.singleClick
import http.HttpCallback
import media.ImageCompressor
import app.util2.StatusBarHelper
import app.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Hosts the compose screen and acts as the delegate of the sortable nine-photo grid, so taps,
 * adds, deletes and drags on the grid arrive in the four delegate overrides below.
 */
class PullTextActivity : BaseActivity<ActivityPullTextBinding>(),
    BGASortableNinePhotoLayout.Delegate {

    var defaultText:String = ""

    /**
     * Local paths of picked photos in the grid's order, without duplicates. The compression chain
     * reads them by index, and deletes, drags and preview deselections edit them by position to
     * stay aligned with the grid.
     */
    val selectedPaths = ArrayList<String>()

    /**
     * Loading popup of the latest upload run; it is handed to the handler, which is the only code
     * that dismisses it.
     */
    var popupView: BasePopupView? = null
    lateinit var adapter: ComplatintsProposalsAddAdapter

    /**
     * Rebuilt from filePaths on each publish() call, one TextImgOverBean per image URL.
     */
    var imageurls: ArrayList<TextImgOverBean> = ArrayList()
    /**
     * URLs returned by the upload endpoint for the current run, in the same order as
     * compressedFiles; the run ends when the two sizes match.
     */
    private val uploadedUrls = ArrayList<String>()
    var mData: ArrayList<SuggestionTypeListBean.Data> = ArrayList()
    /**
     * Files to upload in the current run: each selected path either unchanged or as its compressed
     * output, appended in selectedPaths order.
     */
    private val compressedFiles: ArrayList<File> = arrayListOf()
    /**
     * After an upload this holds the uploaded image URLs in grid order; it is the list checked
     * before preview or publish and the list both of them send.
     */
    var filePaths = ArrayList<String>()
    /**
     * Created anew for every photo pick, so its uploadIndex starts at zero each run; it must be
     * assigned before any message is sent through it.
     */
    lateinit var handler: UploadImageHandler

    /**
     * The two request codes let onActivityResult tell a picker result from a preview result.
     */
    companion object {
        const val REQUEST_CHOOSE_PHOTO = 1
        const val REQUEST_PREVIEW_PHOTO = 3

        const val MAX_PHOTO_COUNT = 9
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        filePaths.clear()
        // The grid reports its events to this activity and is set to allow deleting, adding
        // through the plus tile and drag sorting.
        binding.photoLayout.setDelegate(this)
        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)
        // Preview needs at least one uploaded image, a title and body text, checked in that order
        // with only the first missing item reported; it then opens GraphicAndTextActivity with
        // type 1, the texts and the image URLs.
        binding.tvPreview.singleClick {
            if (filePaths.size != 0) {
                if (binding.edtTitle.getText().length != 0) {
                    if (binding.edtContent.getText().length != 0) {
                        val intent = Intent()
                        intent.setClass(this@PullTextActivity, GraphicAndTextActivity::class.java)
                        intent.putExtra("intent_key_into_type",1)
                        intent.putExtra("intent_key_into_title",binding.edtTitle.getText())
                        intent.putExtra("intent_key_into_content",binding.edtContent.getText())
                        intent.putExtra("intent_key_into_img_list",filePaths)
                        startActivity(intent)
                    } else {
                        ToastUtil.showShortText("请输入正文")
                    }
                } else {
                    ToastUtil.showShortText("请输入标题")
                }
            } else {
                ToastUtil.showShortText("请上传图片")
            }
        }
        // Publishing runs the same three checks in the same order before calling publish().
        binding.tvSub.singleClick {
            if (filePaths.size != 0) {
                if (binding.edtTitle.getText().length != 0) {
                    if (binding.edtContent.getText().length != 0) {
                        publish()
                    } else {
                        ToastUtil.showShortText("请输入正文")
                    }
                } else {
                    ToastUtil.showShortText("请输入标题")
                }
            } else {
                ToastUtil.showShortText("请上传图片")
            }
        }
    }

    /**
     * Shows a non-cancellable explanation dialog at the top of the screen while
     * MANAGE_EXTERNAL_STORAGE is requested, and dismisses it on either outcome.
     */
    private fun showStoragePermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("权限说明")
        builder.setMessage("拍照权限：需要获取储存权限用来上传图片!")
        builder.setCancelable(false)
        val dialog = builder.create()
        val window = dialog.window
        window!!.setGravity(Gravity.TOP)
        dialog.show()
        XXPermissions.with(this)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) // 申请单个权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    dialog.dismiss()
                    // The picker opens only when every requested permission was granted, and it
                    // may pick only as many photos as the grid has free slots; for example, with a
                    // maxItemCount of 9 and four photos shown, 9 - 4 = 5 can be chosen. Its result
                    // arrives under REQUEST_CHOOSE_PHOTO.
                    if (allGranted) {
                        val photoPickerIntent = BGAPhotoPickerActivity.IntentBuilder(this@PullTextActivity)
                            .maxChooseCount(binding.photoLayout.maxItemCount - binding.photoLayout.itemCount)
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build()
                        startActivityForResult(photoPickerIntent, REQUEST_CHOOSE_PHOTO)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    dialog.dismiss()
                }
            })
    }


    /**
     * Opens the preview with every grid photo both shown and marked selected, starting at the
     * tapped one; photos the user unmarks there are dropped in onActivityResult under
     * REQUEST_PREVIEW_PHOTO.
     */
    override fun onClickNinePhotoItem(
        layout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        val photoPickerPreviewIntent = BGAPhotoPickerPreviewActivity.IntentBuilder(this)
            .previewPhotos(models)
            .selectedPhotos(models)
            .maxChooseCount(binding.photoLayout.maxItemCount)
            .currentPosition(position)
            .isFromTakePhoto(false)
            .build()
        startActivityForResult(photoPickerPreviewIntent, REQUEST_PREVIEW_PHOTO)
    }

    override fun onClickDeleteNinePhotoItem(
        layout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The grid item is removed by position, while filePaths loses the first entry equal to the
        // deleted URL.
        binding.photoLayout.removeItem(position)
        model?.let { filePaths.remove(it) }
        // The local file at the same position goes too; models holds uploaded URLs, not files.
        selectedPaths.removeAt(position)
    }

    override fun onClickAddNinePhotoItem(
        layout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        // The plus tile always goes through the permission step before the picker can open.
        showStoragePermissionDialog()
    }

    /**
     * Called after a drag; fromPosition and toPosition are grid indexes, and models is the grid's
     * list in its new order.
     */
    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {
        if (fromPosition > toPosition) {
            selectedPaths.add(toPosition, selectedPaths.removeAt(fromPosition))
        } else if (fromPosition < toPosition) {
            // The item is removed and then inserted at toPosition, matching the displayed order.
            // For example, [a, b, c, d] from 0 to 2 removes a to give [b, c, d], then inserts at 2
            // to give [b, c, a, d]. Equal positions change nothing.
            selectedPaths.add(toPosition, selectedPaths.removeAt(fromPosition))
        }
        // filePaths is what is published, so it follows the shown order too.
        filePaths.clear()
        filePaths.addAll(models!!)
    }

    /**
     * Serializes compression and upload on the thread that built it, the main thread, since it is
     * created in onActivityResult. Each message handles one file and queues the next, so files are
     * processed strictly one after another.
     */
    @SuppressLint("HandlerLeak")
    inner class UploadImageHandler(var dialog: BasePopupView) : Handler() {

        /**
         * Index into compressedFiles of the file being uploaded; it advances after each successful
         * upload.
         */
        var uploadIndex = 0

        /**
         * what 为 1 时上传一张图片，为 2 时按需压缩一张图片
         */
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                1 -> {
                    // The message object is the compressed or original file to send.
                    val uploadImage = msg.obj as File
                    //上传图片
                    val listener = object : HttpCallback<ImageBean> {
                        override fun onSuccess(data: ImageBean) {
                            // For three files, the first success makes uploadedUrls size 1 and
                            // uploadIndex 1, so compressedFiles[1] is sent next; the third success
                            // makes both sizes 3 and ends the run.
                            uploadedUrls.add(data.data.url as String)
                            uploadIndex++
                            if (compressedFiles.size == uploadedUrls.size) {
                                //照片全部上传完毕
                                binding.photoLayout.setData(ArrayList(uploadedUrls))
                                // The grid gets a copy, so clearing uploadedUrls on the next pick
                                // leaves the list handed to the grid untouched; filePaths then
                                // takes the same URLs, replacing any earlier ones.
                                filePaths.clear()
                                filePaths.addAll(uploadedUrls)
                                dialog.dismiss()
                            } else {
                                val msg = handler.obtainMessage(1, compressedFiles[uploadIndex])
                                handler.sendMessage(msg)
                            }
                        }

                        // An error or network failure ends the chain: the popup closes and no
                        // further file is sent, so uploadedUrls stays partial until the next pick
                        // clears it.
                        override fun onError(code: Int, msg: String) {
                            dialog.dismiss()
                            ToastUtils.showLong(msg)
                        }

                        override fun onFailure(e: Exception) {
                            dialog.dismiss()
                            ToastUtils.showLong("网络连接失败")
                        }
                    }
                    // Global headers from OkHttpUtils are copied onto this request, and the shared
                    // client is cloned with 1000-minute write, read and connect timeouts for this
                    // upload only.
                    val url = ApiUrls.ossUploadUrl
                    val builder = Request.Builder()
                    val headers = OkHttpUtils.globalHeaders
                    val headerIterator = headers.entries.iterator()
                    while (headerIterator.hasNext()) {
                        val (key, value) = headerIterator.next()
                        builder.addHeader(key, value.toString())
                    }
                    val okHttpClient = OkHttpUtils.client.newBuilder()
                        .writeTimeout(1000, TimeUnit.MINUTES)
                        .readTimeout(1000, TimeUnit.MINUTES)
                        .connectTimeout(1000, TimeUnit.MINUTES)
                        .build()
                    val fileName = if (uploadImage.name == null) {
                        ToastUtils.showShort("找不到该文件!")
                        ""
                    } else {
                        uploadImage.name
                    }
                    // The file is sent as a multipart form field named file with a wildcard media
                    // type.
                    val requestBody: RequestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "file",
                            fileName,
                            RequestBody.create("*/*".toMediaTypeOrNull(), uploadImage)
                        )
                        .build()
                    val request = builder.post(requestBody).url(url).build()
                    // OkHttp calls back on its own thread, so each outcome is passed to the
                    // listener inside a main-thread coroutine, where UI and handler work is
                    // allowed.
                    val buildCallback = object : okhttp3.Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            CoroutineScope(Dispatchers.Main).launch {
                                listener.onFailure(e)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // The body is read here, before switching threads, because reading it
                            // is blocking I/O; a non-2xx status or a missing body goes to onError
                            // with the HTTP code and message.
                            val body = response.body?.string()
                            CoroutineScope(Dispatchers.Main).launch {
                                if (response.isSuccessful && body != null) {
                                    listener.onSuccess(Gson().fromJson(body, ImageBean::class.java))
                                } else {
                                    listener.onError(response.code, response.message)
                                }
                            }
                        }
                    }
                    okHttpClient.newCall(request).enqueue(buildCallback)
                }
                2 -> {
                    // The message object is a local path from selectedPaths; an empty path is
                    // skipped without queuing anything.
                    val uploadPath = msg.obj as String
                    if (!TextUtils.isEmpty(uploadPath)) {
                        val file = File(uploadPath)
                        // Files under 512 KB (524288 bytes) are queued for upload unchanged;
                        // larger ones go through ImageCompressor, which is passed 512.
                        if (file.length() < 1024 * 512) {
                            compressedFiles.add(file)
                            if (compressedFiles.size >= selectedPaths.size) {
                                //照片全部压缩完毕，压缩后上传
                                uploadFirstFile()
                            } else {
                                // The next path is the one after the current path in
                                // selectedPaths; for [a, b, c], finishing a sends b, and the chain
                                // stops once compressedFiles is as long as selectedPaths.
                                val index = selectedPaths.indexOf(uploadPath)
                                val msg = handler.obtainMessage(2, selectedPaths[index + 1])
                                handler.sendMessage(msg)
                            }
                        } else {
                            ImageCompressor.getInstance().compress(this@PullTextActivity, 512, uploadPath,
                                object : ImageCompressor.CompressCallback<File> {
                                    // A compression error closes the popup and stops the chain,
                                    // showing the reason when one is given.
                                    override fun onError(reason: String?) {
                                        dialog.dismiss()
                                        if (reason != null) {
                                            ToastUtil.showShortText(reason)
                                        }
                                    }

                                    override fun onProgress(step: String?) {}
                                    override fun onSuccess(data: File?) {
                                        // The compressed file takes the place of its original in
                                        // compressedFiles, which keeps the order of selectedPaths.
                                        compressedFiles.add(data!!)
                                        if (compressedFiles.size == selectedPaths.size) {
                                            //照片全部压缩完毕，压缩后上传
                                            uploadFirstFile()
                                        } else {
                                            val index = selectedPaths.indexOf(uploadPath)
                                            val msg =
                                                handler.obtainMessage(2, selectedPaths[index + 1])
                                            handler.sendMessage(msg)
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the upload chain at the first file; with no files nothing is queued.
     */
    private fun uploadFirstFile() {
        if (compressedFiles.size != 0) {
            val msg = handler.obtainMessage(1, compressedFiles[0])
            handler.sendMessage(msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results carrying data are handled; a cancelled picker or preview changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    REQUEST_CHOOSE_PHOTO -> {
                        val photos = BGAPhotoPickerActivity.getSelectedPhotos(data)
                        // New picks are appended after the photos already chosen, skipping paths
                        // already present.
                        for (path in photos) {
                            if (!selectedPaths.contains(path)) {
                                selectedPaths.add(path)
                            }
                        }
                        // The loading popup cannot be cancelled by the user. It stays until the
                        // handler acts on it at the end of the upload chain or on a compression or
                        // upload error.
                        compressedFiles.clear()
                        uploadedUrls.clear()
                        popupView =
                            XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("图片上传中，请稍候...").show()
                        // Each run restarts from selectedPaths[0], so every chosen photo, earlier
                        // ones included, is compressed and uploaded again, and the grid is then
                        // replaced with the full URL list.
                        handler = UploadImageHandler(popupView!!)
                        val msg = handler.obtainMessage(2, selectedPaths[0])
                        handler.sendMessage(msg)
                    }

                    REQUEST_PREVIEW_PHOTO -> {
                        val photos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
                        // selectedPaths holds the local files in the shown order, so the ones at
                        // the positions of deselected photos are dropped.
                        val shown = binding.photoLayout.data
                        // Walking backwards keeps the indexes still to be visited valid after a
                        // removal; for shown [u0, u1, u2] and kept [u0, u2], only index 1 is
                        // removed.
                        for (i in shown.indices.reversed()) {
                            if (!photos.contains(shown[i])) {
                                selectedPaths.removeAt(i)
                            }
                        }
                        // The grid and filePaths take the kept URLs in the order the preview
                        // returned them.
                        binding.photoLayout.setData(photos)
                        filePaths.clear()
                        filePaths.addAll(photos)
                    }
                }
            }
        }
    }

    /**
     * Sends the title, body and image URL list to ApiUrls.addCommunityVodImageUrl; on success it
     * shows a toast, posts MessageEvent 39 on the EventBus and closes the screen.
     */
    fun publish() {
        imageurls.clear()
        for (i in filePaths) {
            imageurls.add(TextImgOverBean(i))
        }
        val requestType = ApiUrls.addCommunityVodImageUrl
        // The request is tagged with this activity and its method is POST, so only the POST branch
        // below runs.
        val params = OkHttpUtils.RequestParams(requestType, "POST")
            .tag(this)
            .addParam("title", binding.edtTitle.getText())
            .addParam("appCommunityVodImageInfos", imageurls)
            .addParam("content", binding.edtContent.getText())
        val listener = object : HttpCallback<BaseBean> {
            override fun onSuccess(data: BaseBean) {
                ToastUtil.showShortText("发布成功")
                EventBus.getDefault().post(MessageEvent<Any>(39))
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtils.showLong(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")

            }
        }


        // Only the URL is set here; RequestParams turns this builder into a call for the chosen
        // verb.
        val builder = Request.Builder().url(params.url)

        val buildCallback = object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                CoroutineScope(Dispatchers.Main).launch {
                    listener.onFailure(e)
                }
            }

            // As with uploads, the body is read on OkHttp's thread and the listener runs on the
            // main thread; failures show a toast and leave the screen open.
            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string()
                CoroutineScope(Dispatchers.Main).launch {
                    if (response.isSuccessful && body != null) {
                        listener.onSuccess(Gson().fromJson(body, BaseBean::class.java))
                    } else {
                        listener.onError(response.code, response.message)
                    }
                }
            }
        }
        val requestType2 = params.requestType
        if (params.requestType == "POST") {
            val buildPost = params.buildPost(builder)
            buildPost.enqueue(buildCallback)
        } else if (requestType2 == "GET") {
            val buildGet = params.buildGet(builder)
            buildGet.enqueue(buildCallback)
        } else if (requestType2 == "PUT") {
            val buildPut = params.buildPut(builder)
            buildPut.enqueue(buildCallback)
        } else if (requestType2 == "DELETE") {
            val buildDelete = params.buildDelete(builder)
            buildDelete.enqueue(buildCallback)
        }
    }

}
