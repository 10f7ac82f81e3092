/*
 * Screen for publishing a video post. Tapping the video area or the cover tag shows a
 * non-cancelable explanation dialog at the top and then requests storage permission. For the
 * video, the result goes to VideoPermissionCallback. For the cover, the system gallery opens for
 * one image, which goes to CoverSelectListener. The publish button checks that videoId is set and
 * sends it, coverImage, title and content in one POST, so the upload step must fill videoId first.
 * extractFrame and saveBitmapToGallery turn a video file into a still and store a bitmap in the
 * gallery.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.api.ApiUrls
import org.greenrobot.eventbus.EventBus
import app.ext.singleClick
import http.HttpCallback
import app.util2.StatusBarHelper
import app.util.ToastUtil
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.VideoAuBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityPullVideoBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * The state fields are public vars; within this class videoId is read by the publish check and
 * submitVideo, and coverImage only by submitVideo.
 */
class PullVideoActivity : BaseActivity<ActivityPullVideoBinding>() {

    /**
     * Stays empty until vod/video hands out the upload credentials; publishing is refused while it equals "".
     */
    var videoId: String = ""
    /**
     * The URL of the uploaded cover (a frame of the uploaded video, or the picked image); sent as
     * coverImage on publish.
     */
    var coverImage: String = ""
    var videoFileName: String = ""
    var videoDuration: String = ""
    var videoFormat: String = ""

    override fun  onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)

        binding.imgVideo.singleClick {
            // 点击视频上传视频

            StatusBarHelper.hideSoftKeyboard(this)
            // The dialog has no buttons and cannot be cancelled, so it stays up during the
            // permission prompt; the dialog itself is passed to VideoPermissionCallback with the
            // activity, as the cover flow below dismisses its own dialog in both outcomes.
            val alertDialog: AlertDialog.Builder =
                AlertDialog.Builder(this)
            alertDialog.setTitle("权限说明")
            alertDialog.setMessage("存储权限：需要获取本地媒体图片上传视频!")
            alertDialog.setCancelable(false)
            alertDialog.create().run {

                // The dialog is placed at the top of the screen instead of the default center.
                window!!.setGravity(Gravity.TOP)
                show()

                // Inside run, this is the dialog, so the activity must be named explicitly both
                // for XXPermissions and for the callback.
                XXPermissions.with(this@PullVideoActivity).permission(
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
                    .request(VideoPermissionCallback(this, this@PullVideoActivity))
            }
        }

        // Picks an image and uploads it as the cover (CoverSelectListener).
        binding.tvTag.singleClick {
            // 点击视频上传封面

            StatusBarHelper.hideSoftKeyboard(this)
            val alertDialog: AlertDialog.Builder =
                AlertDialog.Builder(this)
            alertDialog.setTitle("权限说明")
            alertDialog.setMessage("存储权限：需要获取本地媒体图片上传封面图!")
            alertDialog.setCancelable(false)
            alertDialog.create().run {

                window!!.setGravity(Gravity.TOP)
                show()

                XXPermissions.with(this@PullVideoActivity).permission(
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
                    .request(object : OnPermissionCallback {
                        // The explanation is dismissed first, then the system gallery opens
                        // limited to images and a single pick, and the choice is delivered to
                        // CoverSelectListener.
                        override fun onGranted(permissions: List<String?>, all: Boolean) {
                            dismiss()
                            PictureSelector.create(this@PullVideoActivity)
                                .openSystemGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .forSystemResult(CoverSelectListener(this@PullVideoActivity))
                        }

                        // A refusal, even a permanent one (never = true), is not retried; the user
                        // only gets a second top-aligned dialog whose button just closes it.
                        override fun onDenied(permissions: List<String?>, never: Boolean) {
                            dismiss()
                            val alertDialog: AlertDialog.Builder =
                                AlertDialog.Builder(this@PullVideoActivity)
                            alertDialog.setTitle("权限说明")
                            alertDialog.setMessage("请允许权限后，使用拍照功能!")
                            alertDialog.setPositiveButton("确定", null)
                            alertDialog.setCancelable(false)
                            alertDialog.create().run {
                                val wlp = window!!.attributes
                                wlp.gravity = Gravity.TOP
                                window!!.attributes = wlp

                                show()
                            }
                        }

                    })
            }
        }

        // Checks stop at the first failure, so only one toast shows: no video wins over an empty
        // title, which wins over empty content. isEmpty rejects only zero-length text, so a title
        // of spaces passes.
        binding.tvSub.singleClick {
            // 点击发布
            if (videoId == "") {
                ToastUtil.showShortText("请上传视频")
            } else if (binding.edtTitle.getText().isEmpty()) {
                ToastUtil.showShortText("请输入标题")
            } else if (binding.edtContent.getText().isEmpty()) {
                ToastUtil.showShortText("请输入正文")
            } else {
                submitVideo()
            }
        }
    }

    /**
     * Returns the frame at frameTime seconds, scaled to the microseconds getFrameAtTime expects
     * (frameTime 3 gives 3,000,000). OPTION_CLOSEST_SYNC takes the nearest sync frame, so the
     * image may come from slightly before or after that moment. It returns null when no frame is
     * found or setDataSource throws IllegalArgumentException; other exceptions propagate, and the
     * retriever is released in finally either way.
     */
    fun extractFrame(videoPath: String?, frameTime: Int): Bitmap? {
        val media = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            media.setDataSource(videoPath)
            bitmap = media.getFrameAtTime(
                (frameTime * 1000000).toLong(),
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            media.release()
        }
        return bitmap
    }

    fun submitVideo() {
        // Title and content are read from the inputs at the moment of the call, videoId and
        // coverImage from the fields as they stand.
        val params = OkHttpUtils.RequestParams(
            ApiUrls.addCommunityVodVideoUrl,
            "POST"
        )
            .tag(this)
            .addParam("title", binding.edtTitle.getText())
            .addParam("videoId", videoId)
            .addParam("coverImage", coverImage)
            .addParam("content", binding.edtContent.getText())
        // Success shows a toast, posts MessageEvent 39 on the default EventBus and closes the
        // screen; a server error shows the server's message, a network failure a generic toast.
        val callback = object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShortText("发布成功")
                EventBus.getDefault().post(MessageEvent<Any>(39))
                this@PullVideoActivity.finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtils.showLong(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtils.showLong("网络连接失败")
            }

        }
        // 按请求方式发起请求
        val builder = Request.Builder()
        // The builder with the URL goes to the build method for the request type, and each branch
        // returns after enqueuing, so at most one request is sent per call.
        builder.url(params.url)
        if (params.requestType == "POST") {
            params.buildPost(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp runs this on a worker thread, so the failure is moved to the main
                    // thread before callback runs; a canceled call is dropped silently.
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) return
                    // The response goes straight to OkHttpUtils.handleResult on the worker thread,
                    // with the BaseBean class and the callback above.
                    OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                }
            })
            return
        }
        // GET, PUT and DELETE repeat the POST handling with their own build method; only their
        // failure path skips printing the stack trace.
        if (params.requestType == "GET") {
            params.buildGet(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) return
                    OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                }
            })
            return
        }
        if (params.requestType == "PUT") {
            params.buildPut(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) return
                    OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                }
            })
            return
        }
        if (params.requestType == "DELETE") {
            params.buildDelete(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) return
                    OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
                }
            })
        }
    }

    /**
     * Three steps run even when an earlier one failed: write the bitmap to a fixed file, copy it
     * into MediaStore, and send a scan broadcast. saved records whether the first two worked. The
     * file name is constant, so each call overwrites the last file.
     */
    fun saveBitmapToGallery(bmp: Bitmap) {
        // 首先保存图片
        val appDir = File("data/data/com.mivadex.tgsf/cahe")
        if (!appDir.exists()) {
            // mkdir creates only the last directory level; if the parent is missing, the write
            // below fails and is reported as a failed save.
            appDir.mkdir()
        }
        val fileName = "tgsfVideoFM.png"
        val file = File(appDir, fileName)
        var saved = true
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace();
            saved = false
        } catch (e: IOException) {
            e.printStackTrace();
            saved = false
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file into the system image store and returns the new content
            // URI as a string, or null on failure, which counts as a failed save.
            val inserted = MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath, fileName, null
            );
            if (inserted == null) saved = false
        } catch (e: FileNotFoundException) {
            e.printStackTrace();
            saved = false
        }

        // 最后通知图库更新
        sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file:///sdcard/namecard/")
            )
        );
        // The success toast is shown only if the write and insert above succeeded.
        if (saved) ToastUtil.showShortText("保存成功") else ToastUtil.showShortText("保存失败")
    }
}
