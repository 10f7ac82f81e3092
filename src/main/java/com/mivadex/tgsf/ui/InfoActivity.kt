/*
 * Shows and edits the current user's nickname and avatar. On open, it loads the profile and fills
 * the name field and the image. Tapping the image lets the user pick one picture from the system
 * gallery; that picture is uploaded, and the returned URL replaces the avatar. Submit sends the
 * typed name and the current avatar URL, then posts an event and closes. The avatar field is the
 * state these steps share, so submit sends whichever URL the load or the last upload stored.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.UserInfoBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityInfoBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import java.io.File

/** My profile: the avatar and the nickname. */
class InfoActivity : BaseActivity<ActivityInfoBinding>() {
    /**
     * Starts empty. The profile load fills it, and each successful upload overwrites it, so a
     * submit made before either finishes sends an empty avatar.
     */
    var avatar = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        post(OkHttpUtils.RequestParams(ApiUrls.userInfoUrl, "POST")) {
            avatar = it.data.avatar
            binding.edtName.setText(it.data.nickName)
            Glide.with(this).load(avatar).placeholder(com.mivadex.common.R.mipmap.logo).into(binding.ivImg)
        }
        binding.ivImg.singleClick {
            PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                    // Only the first result's realPath is uploaded. A null list, an empty list or
                    // a null path returns without any request.
                    override fun onResult(result: ArrayList<LocalMedia>?) { upload(result?.firstOrNull()?.realPath ?: return) }

                    override fun onCancel() {}
                })
        }
        binding.tvSub.singleClick {
            // Only an empty field is rejected; a name made only of spaces still passes.
            if (binding.edtName.text.isEmpty()) {
                ToastUtil.showShortText("请输入昵称")
                return@singleClick
            }
            post(OkHttpUtils.RequestParams(ApiUrls.updateUserUrl, "POST").addParam("nickName", binding.edtName.text.toString())
                .addParam("avatar", avatar)) {
                ToastUtil.showShortText("修改成功")
                EventBus.getDefault().post(MessageEvent<Any>(8))
                finish()
            }
        }
    }

    fun upload(path: String) {
        OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl, File(path), null, null, object : HttpCallback<ImageBean> {
            override fun onSuccess(bean: ImageBean) {
                // The upload may finish after the screen has closed. Returning here keeps the
                // destroyed activity's views and Glide untouched.
                if (isDestroyed) return
                avatar = bean.data.url
                Glide.with(this@InfoActivity).load(avatar).into(binding.ivImg)
            }

            override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

            override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
        })
    }

    /**
     * Tags the request with this activity and runs next only while the activity is not destroyed.
     * Server errors show the server's message, and transport failures show a fixed text. Both
     * callers parse the reply as UserInfoBean, including the update call.
     */
    private fun post(params: OkHttpUtils.RequestParams, next: (UserInfoBean) -> Unit) {
        params.tag(this).build(object : HttpCallback<UserInfoBean> {
            override fun onSuccess(bean: UserInfoBean) {
                if (!isDestroyed) next(bean)
            }

            override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

            override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
        })
    }
}
