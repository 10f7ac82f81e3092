/*
 * On every onResume, signs in to IM and then lists the conversations. Three steps run in strict
 * order, each started from the previous one's success: imUserInfoUrl gives the IM user id,
 * tencentImUserSigUrl gives its signature, and TUILogin.login signs in. Only after that login
 * succeeds does it post the mark-read request and load up to 100 conversations into the list
 * behind the adapter. A failure at any step toasts and ends the chain, and the list keeps whatever
 * it showed before. A tap opens MyTUIC2CChatActivity from the signed-in user to the tapped
 * conversation's user.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.ApiUrls
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.ui.MyTUIC2CChatActivity
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentNewsBinding
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import http.HttpCallback

/** 消息: logs in to IM each time it is shown, marks the messages read, lists the conversations; a tap opens the chat. */
class NewsFragment : BaseFragment<FragmentNewsBinding>() {
    /**
     * Shared by reference with the adapter below. loadConversations refills it in place.
     */
    private val conversations = ArrayList<V2TIMConversation>()
    /**
     * Built when the fragment is constructed, using the platform's two-line row: text1 holds the
     * conversation name and text2 a preview of the last message.
     */
    private val adapter = object : BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(android.R.layout.simple_list_item_2, conversations) {
        override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
            val message = item.lastMessage
            holder.setText(android.R.id.text1, item.showName)
            // No last message gives an empty preview, and a text message shows its text. Every
            // other element type shows the same fixed label.
            holder.setText(android.R.id.text2, if (message == null) "" else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) message.textElem.text else "[自定义消息]")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val userId = conversations[position].userID
            val intent = Intent(requireContext(), MyTUIC2CChatActivity::class.java)
            // This is the user the latest TUILogin.login signed in, so the chat opens from the
            // current account.
            intent.putExtra("INTENT_KEY_FROM_ACCOUNT", V2TIMManager.getInstance().loginUser)
            intent.putExtra("INTENT_KEY_TO_ACCOUNT", userId)
            intent.putExtra("chatType", 1)
            intent.putExtra("chatId", userId)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs again on every resume, so coming back to this screen signs in again and
        // refreshes the list.
        OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST").tag(this).build(object : HttpCallback<ImUserInfoBean> {
            override fun onSuccess(result: ImUserInfoBean) {
                val imUserId = result.data.imUserId
                OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(this@NewsFragment)
                    .addParam("imUserId", imUserId)
                    .build(object : HttpCallback<TencentImUserSigBean> {
                        override fun onSuccess(result: TencentImUserSigBean) {
                            // This is the only place the chain checks attachment, because
                            // requireContext below would throw on a detached fragment.
                            if (!isAdded) return
                            // The IM user id from the first response is paired with the signature
                            // from the second.
                            TUILogin.login(requireContext(), 1600093751, imUserId, result.data.userSig, object : TUICallback() {
                                override fun onSuccess() {
                                    OkHttpUtils.RequestParams(ApiUrls.updateImReportMsgReadStatusUrl, "POST").tag(this@NewsFragment)
                                        .addParam("imUserID", imUserId).build<BaseBean>(null)
                                    loadConversations()
                                }

                                override fun onError(errorCode: Int, errorMessage: String?) {
                                    // A null error message gives no toast.
                                    errorMessage?.let { ToastUtil.showShortText(it) }
                                }
                            })
                        }

                        override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

                        override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
                    })
            }

            override fun onError(code: Int, msg: String) = ToastUtil.showShortText(msg)

            override fun onFailure(e: Exception) = ToastUtil.showShortText("网络连接失败")
        })
    }

    private fun loadConversations() {
        // Starts from sequence 0 and asks for 100 conversations, with no further page, so at most
        // 100 conversations are listed.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // Replaces the whole list, so conversations missing from this answer disappear
                // from the rows.
                conversations.clear()
                conversations.addAll(result.conversationList)
                adapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, desc: String) = ToastUtil.showShortText(desc)
        })
    }
}
