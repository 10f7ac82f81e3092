/*
 * Lets the user build a sortable grid of photos, uploads them one at a time and returns the
 * resulting URLs to the caller. aPaths holds the local paths in grid order, and every delegate
 * callback and picker result updates it. The done action starts a chain of Handler messages.
 * what=2 prepares each path in turn, passing files under 512 KB through unchanged and compressing
 * the rest, and collects them into imageFiles. Once every path has a file, what=1 posts each file
 * as a multipart upload, and UploadCallback gathers the returned urls into uploadUrls until there
 * is one per file, then finishes with them under KEY_PHOTOS. A compression error, transport
 * failure, non-success code or unparseable JSON dismisses the loading popup and stops the chain.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.api.ApiUrls
import app.util.ToastUtil
import app.util2.StatusBarHelper
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.file.FileUtil
import com.mivadex.common.utils.network.GsonHolder
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityAddSuggestionPicBinding
import http.HttpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.ImageCompressor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class AddSuggestionPicActivity:BaseActivity<ActivityAddSuggestionPicBinding>(),BGASortableNinePhotoLayout.Delegate {

    private val imageFiles= ArrayList<File>()                       //压缩图片列表
    private val uploadUrls= ArrayList<String>()
    var uploadPopup: BasePopupView?=null
    lateinit var uploadHandler: UploadImageHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        // Paths passed in by the caller under KEY_PHOTOS pre-fill the grid, so an earlier
        // selection can be edited again.
        val extra = intent.getStringArrayListExtra(
            KEY_PHOTOS
        )
        if (!extra.isNullOrEmpty()) {
            aPaths.addAll(extra)
            binding.photoLayout.setData(aPaths)
        }

        with(binding.photoLayout) {
            setDelegate(this@AddSuggestionPicActivity)
            setEditable(true)                         //图片是否可以修改
            setPlusEnable(true)
            setSortable(true)
        }

        // The title bar's done action starts the upload. An empty grid does nothing.
        with(binding.ttAddPic) {
            setBackListener { finish() }                     //返回的点击事件
            setMoreTextAction {                     //完成
                if(aPaths.isNullOrEmpty()) return@setMoreTextAction
                // Both lists are cleared so a second tap after a failed run starts from the first
                // photo, not from leftovers.
                imageFiles.clear()
                uploadUrls.clear()
                // The loading popup cannot be dismissed by an outside touch. It stays until an
                // error callback dismisses it or the activity finishes.
                uploadPopup = XPopup.Builder(this@AddSuggestionPicActivity)
                    .dismissOnTouchOutside(false)
                    .asLoading("图片上传中，请稍候...")
                    .show()
                // A fresh handler on each tap resets index to 0. It is built on the main thread,
                // so its messages and the callbacks that post to it run there.
                uploadHandler= UploadImageHandler(uploadPopup!!)
                // Preparation always starts at aPaths[0]. Each prepared file then schedules the
                // next path in grid order.
                val uploadMsg=uploadHandler.obtainMessage(2,aPaths[0])
                uploadHandler.sendMessage(uploadMsg)
            }
        }

    }

    /**
     * The explanation dialog is shown at the top before the permission request and is dismissed by
     * PermissionCallback.
     */
    private fun showPermissionDialog() {
        val builder= androidx.appcompat.app.AlertDialog.Builder(this)
        builder.apply {
            setTitle("权限说明")
            setMessage("拍照权限：需要获取储存权限用来上传资料!")
            setCancelable(false)
        }
        val dialog = builder.create()
        val window = dialog.window!!
        window.setGravity(Gravity.TOP)

        dialog.show()

        // Both storage management and camera access are requested together, and PermissionCallback
        // decides what happens next.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(PermissionCallback(dialog, this))
    }

    private class PermissionCallback(private val dialog: androidx.appcompat.app.AlertDialog,val activity:AddSuggestionPicActivity) : OnPermissionCallback {
        /**
         * The picker opens only when every permission is granted. On a partial grant a toast is
         * shown and the picker is not opened.
         */
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if(!allGranted){
                ToastUtil.showShortText("获取部分权限成功，但部分权限未正常授予")
                return
            }
            dialog.dismiss()
            StatusBarHelper.hideSoftKeyboard(activity)
            // 拍照后照片的存放目录
            val takePhotoDir = File(FileUtil.getAppImagePath(), "photo")

            // Photos taken with the camera go to a "photo" folder under the app image path. The
            // current aPaths are preselected so the picker returns the full desired set, and the
            // limit matches the grid's capacity.
            val photoPickerIntent = BGAPhotoPickerActivity.IntentBuilder(activity)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(activity.binding.photoLayout.maxItemCount)
                .selectedPhotos(activity.aPaths)
                .pauseOnScroll(false)
                .build()
            activity.startActivityForResult(
                photoPickerIntent,
                REQUEST_PICK_PHOTOS
            )
        }

        /**
         * When the user has chosen not to be asked again, the settings page for those permissions
         * is opened so they can grant them manually.
         */
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            dialog.dismiss()
            if (doNotAskAgain) {
                ToastUtil.showShortText("被永久拒绝授权，请手动授予储存权限")
                XXPermissions.startPermissionActivity(activity, permissions)
            } else {
                ToastUtil.showShortText( "获取储存权限失败")
            }
        }

    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        itemView: View?,
        position: Int,
        model: String?,
        models: java.util.ArrayList<String>?
    ) {
        // Tapping a thumbnail previews all grid photos, starting at the tapped one. Deselections
        // made there come back through REQUEST_PREVIEW_PHOTOS.
        val photoPickerPreviewIntent: Intent = BGAPhotoPickerPreviewActivity.IntentBuilder(this)
            .previewPhotos(models)
            .selectedPhotos(models)
            .maxChooseCount(binding.photoLayout.maxItemCount)
            .currentPosition(position)
            .isFromTakePhoto(false)
            .build()
        startActivityForResult(
            photoPickerPreviewIntent,
            REQUEST_PREVIEW_PHOTOS
        )
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        itemView: View?,
        position: Int,
        model: String?,
        models: java.util.ArrayList<String>?
    ) {
        // The layout and aPaths are both updated. aPaths is updated by value, so aPaths stays in
        // step with the grid.
        binding.photoLayout.removeItem(position)
        model?.let { aPaths.remove(it) }
    }

    /**
     * Backward drags follow the same remove-then-insert step. For example, [A,B,C,D] with from=3,
     * to=0 removes D and inserts it at 0, giving [D,A,B,C]. Equal positions leave the list
     * unchanged.
     */
    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: java.util.ArrayList<String>?
    ) {
        // Keeps aPaths in the same order as the layout after a drag. When moving forward, the item
        // is removed and then inserted at toPosition. For example, with [A,B,C,D] and
        // from=0, to=3, A is removed and inserted at index 3, giving [B,C,D,A].
        if (fromPosition > toPosition) {
            // 从后向前拖动
            aPaths.add(toPosition, aPaths.removeAt(fromPosition))
        } else if (fromPosition < toPosition) {
            // 从前向后拖动
            aPaths.add(toPosition, aPaths.removeAt(fromPosition))
        }
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        itemView: View?,
        position: Int,
        models: java.util.ArrayList<String>?
    ) {
        // Adding photos always goes through the permission dialog first.
        showPermissionDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_PICK_PHOTOS->{
                if(resultCode== RESULT_OK) {
                    // The result is merged so existing grid order is kept. For example, aPaths
                    // [A,B,C] and a selection [B,D,A]: retainAll leaves [A,B], then D is appended,
                    // giving [A,B,D].
                    val pic =
                        BGAPhotoPickerActivity.getSelectedPhotos(data)
                    pic.apply {
                        aPaths.retainAll(this)
                        this.forEach {
                            if (!aPaths.contains(it)) aPaths.add(it)
                        }
                    }
                    binding.photoLayout.setData(aPaths)
                }
            }
            REQUEST_PREVIEW_PHOTOS->{
                if(resultCode== RESULT_OK) {
                    // The preview result trims aPaths, and the layout is refreshed from it.
                    aPaths.retainAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(
                            data))
                    binding.photoLayout.setData(aPaths)
                }
            }
        }
    }

    //列表
    val aPaths = ArrayList<String>()

    companion object {
        const val TAG = "AddPicActivity"
        // Used in both directions: the incoming extra holds local paths, and the result extra
        // holds the uploaded URLs.
        const val KEY_PHOTOS = "intent_key_photos"
        // 请求_选择照片
        const val REQUEST_PICK_PHOTOS = 2
        // 请求_预览照片
        const val REQUEST_PREVIEW_PHOTOS = 3
    }


    //从服务器上依次传输每个图片，传输完成后，回到上一个
    @SuppressLint("HandlerLeak")
    inner class UploadImageHandler(var dialog:BasePopupView): Handler() {
        /**
         * Position in imageFiles of the file currently being uploaded. UploadCallback.onSuccess
         * advances it before sending the next file.
         */
        var index=0
        override fun handleMessage(msg: Message) {
                // what=1 uploads the File in obj, and what=2 prepares the path String in obj.
                when(msg.what){
                    1->{
                        val file=(msg.obj as File)
                        val url = ApiUrls.ossUploadUrl
                        val uploadCallback=UploadCallback(this@AddSuggestionPicActivity,this)
                        // Every global header from OkHttpUtils is copied onto the request, with
                        // each value converted by toString().
                        val headersMapBuilder = Request.Builder()
                        val filter = OkHttpUtils.globalHeaders.entries
                        for ((key, value) in filter) {
                            headersMapBuilder.addHeader(key, value.toString())
                        }

                        // Derived from the shared client, with connect, read and write timeouts
                        // each set to 1000 minutes for this upload.
                        val client=OkHttpUtils.client.newBuilder()
                            .writeTimeout(1000,TimeUnit.MINUTES)
                            .readTimeout(1000,TimeUnit.MINUTES)
                            .connectTimeout(1000,TimeUnit.MINUTES)
                            .build()
                        // The file name is sent as the multipart filename, with an empty string
                        // and a toast as the fallback.
                        val filename=if(file.name==null){
                            ToastUtils.showShort("找不到该文件!")
                            ""
                        }else{
                            file.name
                        }
                        val headersMapBuilderBody = headersMapBuilder
                            .post(
                                MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart(
                                        "file", filename,
                                        RequestBody.create("*/*".toMediaTypeOrNull(), file)
                                    )
                                    .build()
                            )
                            .url(url)
                            .build()
                        // enqueue delivers its callbacks off the main thread, so each outcome is
                        // moved to Dispatchers.Main before touching UploadCallback or the UI.
                        client.newCall(headersMapBuilderBody).enqueue(object : okhttp3.Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                // A cancelled call reports nothing, which leaves the popup as it
                                // is.
                                if (call.isCanceled()) return

                                GlobalScope.launch(Dispatchers.Main) {
                                    uploadCallback.onFailure(e)
                                }
                            }

                            override fun onResponse(call: Call, response: Response) {
                                if (call.isCanceled()) {
                                    return
                                }
                                val body = response.body!!
                                // The body is read once into a string. It is parsed as a
                                // JSONObject for the code and again by Gson into ImageBean.
                                val bodyString=body.string()

                                val json: JSONObject
                                try {
                                    json = JSONObject(bodyString)
                                    // A missing or non-integer "code" throws JSONException and is
                                    // handled as a failure below.
                                    val code = json.getInt("code")
                                    when (code) {
                                        // Both 200 and 301 are treated as a successful upload and
                                        // parsed the same way.
                                        200 -> {
                                            val bean = GsonHolder
                                                .gson.fromJson(
                                                    bodyString,
                                                    ImageBean::class.java
                                                )
                                            GlobalScope.launch(Dispatchers.Main) {
                                                uploadCallback.onSuccess(bean)
                                            }
                                        }
                                        301->{
                                            val bean = GsonHolder
                                                .gson.fromJson(
                                                    bodyString,
                                                    ImageBean::class.java
                                                )
                                            GlobalScope.launch(Dispatchers.Main) {
                                                uploadCallback.onSuccess(bean)
                                            }
                                        }
                                        else -> {
                                            // optString yields an empty string when "msg" is
                                            // absent. The message is shown as a toast and the
                                            // chain stops in onError.
                                            val msg = json.optString("msg")
                                            GlobalScope.launch(Dispatchers.Main) {
                                                uploadCallback.onError(code, msg)
                                                ToastUtils.showShort(msg)
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    GlobalScope.launch(Dispatchers.Main) {
                                        uploadCallback.onFailure(e)
                                    }
                                } finally {
                                    // The response is closed on every path, including after a
                                    // parse error.
                                    response.close()
                                }
                            }
                        })

                    }
                    2->{
                        //压缩图片
                        val path=(msg.obj as String)
                        // An empty path is ignored, so no further message is sent and the popup
                        // stays shown.
                        if(!TextUtils.isEmpty(path)){
                            val tFile=File(path)
                            // 512*1024 is 524288 bytes. Smaller files are used as they are,
                            // without compression.
                            if(tFile.length()<512*1024){
                                imageFiles.add(tFile)
                                // For example, with aPaths [A,B,C], after A is prepared imageFiles
                                // has 1 of 3 entries. indexOf(A)=0, so B is sent next. When the
                                // third file arrives, the uploads begin.
                                if(imageFiles.size>=aPaths.size){
                                    uploadFiles()
                                }else {
                                    val current = aPaths.indexOf(path)
                                    val next = current + 1
                                    val nextMsg = uploadHandler.obtainMessage(2, aPaths[next])
                                    uploadHandler.sendMessage(nextMsg)
                                }
                                return
                            }
                            // Larger files are compressed asynchronously. The continuation, or a
                            // stop, happens in CompressResultCallback.
                            ImageCompressor.getInstance().compress(this@AddSuggestionPicActivity,512,path,
                                CompressResultCallback(this@AddSuggestionPicActivity,path)
                            )

                        }

                    }
                }
        }
    }

    //压缩回调
    private class CompressResultCallback(private val activity: AddSuggestionPicActivity,val path:String): ImageCompressor.CompressCallback<File> {
        override fun onStart(s: String?) {

        }

        /**
         * A compression error shows its text, if any, and dismisses the popup on the UI thread. No
         * next message is sent, so the chain stops.
         */
        override fun onError(t: String?) {
            if(t!=null){
                ToastUtil.showShortText(t)
            }
            activity.runOnUiThread { activity.uploadPopup?.dismiss() }
        }

        /**
         * The compressed file is added and the chain continues exactly as for an uncompressed
         * file: the next path by index in aPaths, or the uploads once every path has a file.
         */
        override fun onSuccess(t: File?) {
            activity.imageFiles.add(t!!)
            if(activity.imageFiles.size==activity.aPaths.size){
                activity.uploadFiles()
            }else {
                val current = activity.aPaths.indexOf(path)
                val next = current + 1
                val nextMsg = activity.uploadHandler.obtainMessage(2, activity.aPaths[next])
                activity.uploadHandler.sendMessage(nextMsg)
            }
        }

    }

    /**
     * Created for each upload and called on the main thread. It either advances to the next file,
     * finishes the activity or stops the chain.
     */
    private class UploadCallback(private val activity: AddSuggestionPicActivity,val  handler:UploadImageHandler):HttpCallback<ImageBean>{

        /**
         * Each returned url is appended in upload order, which is grid order, so uploadUrls lines
         * up with aPaths.
         */
        override fun onSuccess(bean: ImageBean) {
            activity.uploadUrls.add(bean.data.url as String)
            handler.index++
            if(activity.imageFiles.size==activity.uploadUrls.size){
                // When every file has a url, the url list is returned with RESULT_OK and the
                // activity closes.
                val resultIntent = Intent()
                resultIntent.putStringArrayListExtra(KEY_PHOTOS, activity.uploadUrls)
                activity.setResult(Activity.RESULT_OK,resultIntent)
                activity.finish()
                return
            }
            // Otherwise the file at the advanced index is uploaded next. For example, after
            // imageFiles[0] succeeds, index becomes 1 and imageFiles[1] is sent.
            val nextMsg=activity.uploadHandler.obtainMessage(1,activity.imageFiles[handler.index])
            activity.uploadHandler.sendMessage(nextMsg)
        }

        /**
         * A non-success code only dismisses the popup. The activity stays open, and a new tap on
         * done clears the lists and starts over.
         */
        override fun onError(code: Int, msg: String) {
             handler.dialog.dismiss()
        }

        /**
         * Transport and parse failures end the chain the same way as onError.
         */
        override fun onFailure(e: Exception) {
            handler.dialog.dismiss()
        }
    }

    //上传第一个文件
    private fun uploadFiles(){
        // Does nothing when no file was prepared. Otherwise it starts the what=1 chain at
        // imageFiles[0], matching index 0 in the new handler.
        if(imageFiles.size==0) return
        val firstFile=imageFiles[0]
        val uploadMsg=uploadHandler.obtainMessage(1,firstFile)
        uploadHandler.sendMessage(uploadMsg)
    }


}
