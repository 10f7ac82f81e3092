/*
 * Invites a channel partner by phone number in one of two ways: look the number up first and then
 * invite the found user by id, or invite the number directly. A lookup stores the found userId and
 * reveals the result row rlMid; the tvInv button sends that stored id. Either invite, on success,
 * hides the row, clears the input and reloads the remaining free quota. getFreeCount also loads
 * that quota when the screen opens.
 */
package com.mivadex.tgsf.ui

import android.os.Bundle
import android.view.View
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.InvitationDistributorUserByPhoneNumberBean
import com.mivadex.tgsf.bean.InvitationReferrerPartnerUserBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityChannelPartnerInvitationBinding
import http.HttpCallback

/**
 * 邀请渠道商：按手机号查到用户后邀请，或直接邀请该手机号
 */
class ChannelPartnerInvitationActivity : BaseActivity<ActivityChannelPartnerInvitationBinding>() {
    /**
     * Set only by a successful lookup and read by the tvInv invite; each new lookup overwrites it.
     */
    var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // The result row stays hidden until a lookup succeeds.
        binding.rlMid.visibility = View.GONE
        getFreeCount()
        binding.tvSub.singleClick {
            if (binding.edtPhone.text.isEmpty()) {
                ToastUtil.showShortText("请输入手机号")
                return@singleClick
            }
            // Only emptiness is checked before the lookup; the number's format is left to the
            // server.
            OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.invitationDistributorUserUrl, "POST").tag(this)
                .addParam("phonenumber", binding.edtPhone.text.toString()),
                object : HttpCallback<InvitationDistributorUserByPhoneNumberBean> {
                    override fun onSuccess(bean: InvitationDistributorUserByPhoneNumberBean) {
                        if (isDestroyed) return
                        userId = bean.data.userId
                        binding.rlMid.visibility = View.VISIBLE
                        // Shows the phone field as it reads now, which is the looked-up number
                        // unless it was edited while the request ran.
                        binding.tvTel.text = binding.edtPhone.text.toString()
                        binding.tvTag.text = bean.data.realName
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
        }
        binding.tvInv.singleClick {
            // Unlike the direct invite, this ignores the phone field and sends the userId from the
            // last lookup.
            invite(OkHttpUtils.RequestParams(ApiUrls.updateUserInvitationDistributorUrl, "POST").addParam("userId", userId))
        }
        binding.tvZTInv.singleClick {
            if (binding.edtPhone.text.isEmpty()) {
                ToastUtil.showShortText("请输入手机号")
                return@singleClick
            }
            // Direct invite skips the lookup and sends the typed number itself.
            invite(OkHttpUtils.RequestParams(ApiUrls.directUserInvitationDistributorUrl, "POST")
                .addParam("phonenumber", binding.edtPhone.text.toString()))
        }
    }

    /** 剩余可邀请名额 */
    private fun getFreeCount() {
        OkHttpUtils.build(OkHttpUtils.RequestParams(ApiUrls.invitationReferrerPartnerUserUrl, "POST").tag(this),
            object : HttpCallback<InvitationReferrerPartnerUserBean> {
                override fun onSuccess(bean: InvitationReferrerPartnerUserBean) {
                    // The quota is converted to text for display; nothing is written if the screen
                    // is gone.
                    if (!isDestroyed) binding.tvLostCount.text = bean.data.bendPartnerDistributorFree.toString()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    private fun invite(params: OkHttpUtils.RequestParams) {
        // Tags the caller's params with this activity here, which is why both invite buttons build
        // untagged params.
        OkHttpUtils.build(params.tag(this), object : HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                // The toast comes before the isDestroyed check, so it still shows after the screen
                // closes; only the view updates are skipped.
                ToastUtil.showShortText("邀请成功")
                if (isDestroyed) return
                binding.rlMid.visibility = View.GONE
                binding.edtPhone.setText("")
                // Refetches the quota from the server instead of decrementing it locally.
                getFreeCount()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }
}
