/*
 * Callbacks that carry MineFragment's IM and avatar flows from one server step to the next.
 * MyImInfoCallback only stores my IM user id in UserSession.extra. HeadImgCallback takes that id
 * on to a user-sig request whose answer goes to ImUserSigCallback with the host MainActivity. The
 * avatar path runs as a chain: ImgChooseCallback gets a photo, MineFragment.exeImgUpload uploads
 * it, ImgUploadCallback posts the returned URL as the new avatar, and the profile is then
 * reloaded. At every step a server error toasts its message and a transport failure toasts a fixed
 * text, which ends that chain.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.provider.MediaStore
import app.api.ApiUrls
import app.api.UserSession
import app.util.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.common.widgets.ImgChooseTypeDialog
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.UserInfoBean
import com.mivadex.tgsf.ui.ImUserSigCallback
import com.mivadex.tgsf.ui.MainActivity
import http.HttpCallback

/** My IM user id, kept for the chats opened from my orders. */
class MyImInfoCallback : HttpCallback<ImUserInfoBean> {
    /**
     * Only the IM user id is kept from the bean, and each success overwrites the previous value.
     */
    override fun onSuccess(bean: ImUserInfoBean) {
        UserSession.extra = bean.data.imUserId
    }

    override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

    override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
}

/** The header's chat icon: signs in to IM with my id, then opens the chat list. */
class HeadImgCallback(val fragment: MineFragment) : HttpCallback<ImUserInfoBean> {
    override fun onSuccess(bean: ImUserInfoBean) {
        // The fragment may have been detached while the request ran, and requireActivity would
        // throw then, so the chain stops here.
        if (!fragment.isAdded) return
        val imUserId = bean.data.imUserId
        // The id from this response is sent on and is also handed to ImUserSigCallback, so both
        // steps use the same account.
        OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(fragment)
            .addParam("imUserId", imUserId)
            .build(ImUserSigCallback(fragment.requireActivity() as MainActivity, imUserId))
    }

    override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

    override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
}

/** The avatar's source: 1 takes a photo, 2 picks one from the gallery (answered in MineFragment.onActivityResult). */
class ImgChooseCallback(val fragment: MineFragment) : ImgChooseTypeDialog.TypeChoiceListener {
    override fun onTypeSelected(type: Int) {
        if (type == 1) {
            // The camera result returns through this listener and not through onActivityResult, so
            // the upload starts right here.
            PictureSelector.create(fragment).openCamera(SelectMimeType.ofImage())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        fragment.analyticalSelectResults(result)
                        // Only the first captured item is uploaded, tagged with type 1.
                        fragment.exeImgUpload(1, result[0].realPath)
                    }

                    // A cancelled capture does nothing: no upload and no toast.
                    override fun onCancel() {}
                })
        } else {
            // 6: MineFragment's REQUEST_CODE_SELECT_IMAGE
            fragment.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 6)
        }
    }
}

/** The uploaded avatar becomes my profile's, then the profile reloads. */
class ImgUploadCallback(val type: Int, val fragment: MineFragment) : HttpCallback<ImageBean> {
    override fun onSuccess(bean: ImageBean) {
        // This is a second request. The URL returned by the upload becomes the avatar field of the
        // profile update.
        OkHttpUtils.RequestParams(ApiUrls.updateUserUrl, "POST").tag(fragment)
            .addParam("avatar", bean.data.url)
            .build(object : HttpCallback<UserInfoBean> {
                override fun onSuccess(result: UserInfoBean) {
                    // The profile is reloaded only while the fragment is attached, so the new
                    // avatar appears once the server has saved it.
                    if (fragment.isAdded) fragment.getUserInfo()
                }

                override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
            })
    }

    /**
     * If the upload itself fails, no profile update is sent and the old avatar stays.
     */
    override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

    override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
}
