/*
 * Shows a paged list of the user's orders, requested with orderStatus 4, in a swipe-to-refresh
 * RecyclerView, and routes taps on rows and their buttons to other screens or network calls.
 * onViewCreated builds the adapter through initAdapter, wires refresh and load-more to
 * getOrderListData and loads page one. getOrderListData shares curPage and mData with its
 * callbacks and ignores a success whose page no longer matches curPage. Button taps either start
 * activities with extras from the tapped item, fetch an IM signature before opening a chat, or ask
 * for confirmation and then call bindYinSiHao to open the dialer. EventBus events with certain
 * codes reload page one, with registration tied to the view's lifetime.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiUrls
import app.api.UserSession
import app.util.ToastUtil

import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.MyOrderListAdapter
import com.mivadex.tgsf.bean.BindYinSiHaoBean
import com.mivadex.tgsf.bean.MyOrderListBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.ui.CaseProgressActivity
import com.mivadex.tgsf.ui.ChooseCustomerServiceActivity
import com.mivadex.tgsf.ui.CustomerReviewsActivity
import com.mivadex.tgsf.ui.OrderDetailsActivity
import com.mivadex.tgsf.ui.PaymentOrderActivity
import com.mivadex.tgsf.ui.PrivateChatMessageDataActivity
import com.mivadex.tgsf.ui.ProductDetailsActivity
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.tgsf.widgets.DialogTagShowConf
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyOrderAllBinding

import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * curPage is 1-based and is changed before each request, then rolled back if a load-more request
 * fails. mData holds only the most recently received page, not the whole list; the adapter keeps
 * the accumulated rows. limit is both the requested page size and the threshold for deciding that
 * no more pages exist.
 */
class OrderFinshFragment : BaseFragment<FragmentMyOrderAllBinding>() {
    var curPage: Int = 1
    var limit: Int = 20
    var mData: ArrayList<MyOrderListBean.Data.Item0> = ArrayList()
    lateinit var adapter: MyOrderListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so the check keeps a recreated
        // view from failing here; onDestroyView undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initAdapter()
        // Pull-to-refresh always restarts from page one.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getOrderListData(false)
        }
        // Auto load-more is switched off before the listener is attached; getOrderListData also
        // disables and re-enables load-more around every request.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }
        // Initial load of page one; the refresh spinner is cleared in the callbacks of this
        // request.
        getOrderListData(false)
    }

    /**
     * Requests one page. With isLoadMore true it asks for curPage + 1; otherwise it resets to page
     * one and the result replaces the list. Callbacks return early once the fragment is detached.
     */
    fun getOrderListData(isLoadMore: Boolean) {
        if (!isAdded)
            return
        // Turning load-more off blocks a second page request while this one runs; every callback
        // that passes its early-return checks turns it back on. If the adapter was never created,
        // it is built here first.
        if (::adapter.isInitialized) {
            adapter.loadMoreModule.isEnableLoadMore = false
        } else {
            initAdapter()
        }
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Snapshot of the requested page. Callbacks compare it with curPage to spot a newer
        // request, e.g. load-more sets curPage to 3, then a refresh resets it to 1 before page 3
        // returns: page 3 != curPage 1, so the page-3 result is dropped.
        val page = curPage
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(ApiUrls.userOrderListUrl, "POST").tag(this)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
                .addParam("orderStatus", 4)
        OkHttpUtils.build(
            params,
            object : HttpCallback<MyOrderListBean> {
                //成功回调
                override fun onSuccess(bean: MyOrderListBean) {
                    // A success for an outdated page is ignored so it cannot mix rows from two
                    // request cycles.
                    if (!this@OrderFinshFragment::adapter.isInitialized || !isAdded || page != curPage)
                        return
                    if (!isLoadMore)
                        // Only a refresh starts the swipe spinner, so only a refresh result stops
                        // it.
                        binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.list
                    // The empty view appears only when the first page reports a total of zero; a
                    // short or empty later page leaves the list visible.
                    if (curPage == 1 && bean.data.total == 0) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // Page one replaces the adapter's rows; any later page is appended after them.
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // A page shorter than limit means the last page was reached. The flag passed
                    // is true only when the whole list is below limit, e.g. page one with 12 rows
                    // gives 12 < 20, true; a third page of 5 after 40 rows gives 45, false. A full
                    // page of 20 marks loading complete, so another page can be requested.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                //失败回调
                override fun onError(errorCode: Int, msg: String) {
                    // Server-reported error: the message comes from the server and is shown as is.
                    if (!isAdded)
                        return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls curPage back to the page before the failed one so the next
                        // load-more asks for the same page again, e.g. 3 fails, back to 2, next
                        // attempt asks for 3. The check skips the rollback if a later request has
                        // already changed curPage.
                        if (curPage == page) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil
                        .showShortText(msg)
                }

                //网络请求失败回调
                override fun onFailure(e: Exception) {
                    // Transport failure mirrors onError, but shows a fixed network-failure message
                    // instead of a server message.
                    if (!isAdded)
                        return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (curPage == page) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil
                        .showShortText("网络连接失败")
                }
            })
    }

    fun cancelOrder(id: String) {

    }

    /**
     * Creates a fresh adapter with an empty list and attaches it to the RecyclerView. Called from
     * onViewCreated and, if the adapter does not exist yet, from getOrderListData. All click
     * handling is registered here, so a rebuilt adapter gets the same behaviour.
     */
    fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyOrderListAdapter(
            R.layout.item_order_list,
            ArrayList()
        )
        // Only these four child views are passed to the child-click listener below; taps elsewhere
        // in a row reach the row click listener.
        adapter.addChildClickViewIds(
            R.id.tvCK,
            R.id.tvZLYD,
            R.id.tvZX,
            R.id.tvDHZX
        )
        // For tvCK and tvZLYD, the action depends on the view's tag, which the adapter sets while
        // binding the row. The tag is compared with Int values, so a tag of another type, such as
        // a String, matches no branch and the tap does nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.tvCK) {
                val tvClick = view as TextView
                // Tag 0 asks for confirmation first and calls cancelOrder with the order number
                // only when the user confirms.
                if (tvClick.tag == 0) {
                    XPopup.Builder(requireContext())
                        .asConfirm("提示", "确定取消订单？") {
                            cancelOrder(item.orderNo.toString())
                        }.show()
                } else if (tvClick.tag == 1) {
                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", item.orderNo.toString())
                    startActivity(intent)
                } else if (tvClick.tag == 2) {
                    val intent = Intent()
                    intent.setClass(requireContext(), CaseProgressActivity::class.java)
                    intent.putExtra("intent_key_order_no", item.orderNo)
                    startActivity(intent)
                }
            } else if (view.id == R.id.tvZLYD) {
                val tvClick = view as TextView
                // Tag 0 hands payment data to PaymentOrderActivity; orderNo is sent under both the
                // order-id key and the order-no key.
                if (tvClick.tag == 0) {
                    val intent = Intent()
                    intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                    intent.putExtra("intent_key_data_price", item.payAmount)
                    intent.putExtra("intent_key_data_order_id", item.orderNo)
                    intent.putExtra("intent_key_data_order_time", item.placeOrderTime)
                    intent.putExtra("intent_key_data_order_no", item.orderNo)
                    intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", item.isPlatformPay)
                    startActivity(intent)
                } else if (tvClick.tag == 1) {
                    val intent = Intent()
                    intent.setClass(
                        requireContext(),
                        ProductDetailsActivity::class.java
                    )
                    intent.putExtra(
                        "intent_key_into_id",
                        item.productId.toString()
                    )
                    // The product screen gets empty merchant id and name and a merchant tag of
                    // "0".
                    intent.putExtra("intent_key_into_merchant_id", "")
                    intent.putExtra("intent_key_into_merchant_name", "")
                    intent.putExtra("intent_key_into_merchant_tag", "0")
                    startActivity(intent)
                } else if (tvClick.tag == 3) {
                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra(
                        "intent_key_into_id",
                        item.orderNo.toString()
                    )
                    startActivity(intent)
                } else if (tvClick.tag == 4) {
                    val intent = Intent()
                    intent.setClass(
                        requireContext(),
                        CustomerReviewsActivity::class.java
                    )
                    intent.putExtra(
                        "intent_key_into_order_no",
                        item.orderNo.toString()
                    )
                    startActivity(intent)
                }
            } else if (view.id == R.id.tvZX) {
                if (item.isConsultProduct == "1") {
                    // With the bend flag at "0" the user first picks an agent; any other value
                    // goes straight to fetching an IM signature and opening the chat.
                    if (item.isBendLegalCustomer == "0") {
                        val intent = Intent()
                        intent.setClass(
                            requireContext(),
                            ChooseCustomerServiceActivity::class.java
                        )
                        intent.putExtra(
                            "intent_key_order_no",
                            item.orderNo
                        )
                        startActivity(intent)
                    } else {
                        val dialogKFLoading = DialogKFLoading(
                            requireContext()
                        )
                        dialogKFLoading.withTitle("聊天接入中，请稍等......")
                        // The loading popup stays up while the signature request runs; each
                        // callback dismisses it, except when the fragment is detached and the
                        // callback returns early.
                        XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(dialogKFLoading)
                            .show()
                        val params: OkHttpUtils.RequestParams =
                            OkHttpUtils.RequestParams(
                                ApiUrls.tencentImUserSigUrl,
                                "POST"
                            )
                                .tag(this)
                                .addParam("imUserId", UserSession.extra)
                        OkHttpUtils.build(
                            params, object :
                                HttpCallback<TencentImUserSigBean?> {
                                // 成功回调
                                override fun onSuccess(bean: TencentImUserSigBean?) {
                                    if (!isAdded)
                                        return
                                    PrivateChatMessageDataActivity.start(
                                        requireContext(),
                                        UserSession.extra,
                                        item.legalCustomerImUserId,
                                        item.orderNo,
                                        item.productMainImage.toString(),
                                        item.productName.toString(),
                                        item.payAmount.toString(),
                                        item.productProductSpecName.toString(),
                                        item.isConsultProduct.toString(),
                                        item.isShowTipMsg.toString(),
                                        item.placeOrderTime.toString(),
                                        item.productId.toString(),
                                        item.consultId.toString(),
                                        item.belongLegalName.toString()
                                    )

                                    dialogKFLoading.dismiss()
                                }

                                // 失败回调
                                override fun onError(
                                    errorCode: Int,
                                    msg: String
                                ) {
                                    if (!isAdded)
                                        return
                                    ToastUtil
                                        .showShortText("发起聊天失败")
                                    dialogKFLoading.dismiss()
                                }

                                // 网络请求失败回调
                                override fun onFailure(e: Exception) {
                                    if (!isAdded)
                                        return
                                    ToastUtil
                                        .showShortText("网络连接失败")
                                    dialogKFLoading.dismiss()
                                }
                            })
                    }
                }
                // Same signature request and loading popup as the consult path above, opened for
                // law products.
                if (item.isLawProduct == "1") {
                    val dialogKFLoading = DialogKFLoading(
                        requireContext()
                    )
                    dialogKFLoading.withTitle("聊天接入中，请稍等......")
                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(dialogKFLoading)
                        .show()
                    val params: OkHttpUtils.RequestParams =
                        OkHttpUtils.RequestParams(
                            ApiUrls.tencentImUserSigUrl,
                            "POST"
                        )
                            .tag(this)
                            .addParam("imUserId", UserSession.extra)
                    OkHttpUtils.build(
                        params, object :
                            HttpCallback<TencentImUserSigBean?> {
                            // 成功回调
                            override fun onSuccess(bean: TencentImUserSigBean?) {
                                if (!isAdded)
                                    return
                                PrivateChatMessageDataActivity.start(
                                    requireContext(),
                                    UserSession.extra,
                                    item.legalCustomerImUserId,
                                    item.orderNo,
                                    item.productMainImage.toString(),
                                    item.productName.toString(),
                                    item.payAmount.toString(),
                                    item.productProductSpecName.toString(),
                                    item.isConsultProduct.toString(),
                                    item.isShowTipMsg.toString(),
                                    item.merchantName.toString(),
                                    item.productId.toString(),
                                    item.consultId.toString(),
                                    item.belongLegalName.toString()
                                )

                                dialogKFLoading.dismiss()
                            }

                            // 失败回调
                            override fun onError(
                                errorCode: Int,
                                msg: String
                            ) {
                                if (!isAdded)
                                    return
                                ToastUtil
                                    .showShortText("发起聊天失败")
                                dialogKFLoading.dismiss()
                            }

                            // 网络请求失败回调
                            override fun onFailure(e: Exception) {
                                if (!isAdded)
                                    return
                                ToastUtil
                                    .showShortText("网络连接失败")
                                dialogKFLoading.dismiss()
                            }
                        })
                }
            } else if (view.id == R.id.tvDHZX) {
                //确认后绑定隐私号并拨号
                val dialogKFLoading = DialogTagShowConf(
                    requireContext(),
                    object : DialogTagShowConf.OnConfConfirmListener {
                        // The listener's result string is unused; confirmation alone triggers the
                        // binding request.
                        override fun onConfirm(result: String) {
                            // The number is bound only after the user confirms the dual-SIM
                            // notice.
                            bindYinSiHao(item.orderNo.toString())
                        }

                    })
                dialogKFLoading.withContent(
                    "温馨提示",
                    "如您使用双SIM卡手机，请确保呼出电话号为示例助手注册手机号，若您使用其他手机号呼出电话，平台会有概率风控导致电话无法打通！"
                )
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(dialogKFLoading)
                    .show()
            }
        }
        // Tapping anywhere else in a row opens the order's details, the same screen as tvCK tag 1.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent()
            intent.setClass(requireContext(), OrderDetailsActivity::class.java)
            intent.putExtra("intent_key_into_id", item.orderNo.toString())
            startActivity(intent)
        }
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * Asks the server to bind a number for the order and, on success, opens the dialer with that
     * number. The call is only reached after the dual-SIM notice is confirmed.
     */
    fun bindYinSiHao(orderNo: String) {
        //创建一个请求参数对象，并指定url及POST方式请求
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(ApiUrls.bindYinSiHaoUrl, "POST").tag(this)
                .addParam("orderNo", orderNo)
        OkHttpUtils.build(
            params,
            //创建请求回调，其中的泛型是接口返回的数据
            object : HttpCallback<BindYinSiHaoBean> {
                //成功回调
                override fun onSuccess(bean: BindYinSiHaoBean) {
                    if (!isAdded)
                        return
                    // ACTION_DIAL only pre-fills the dialer; the user still places the call, so no
                    // call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:" + bean.data.xmobphone)
                    intent.data = data
                    startActivity(intent)
                }

                //失败回调
                override fun onError(errorCode: Int, msg: String) {
                    if (!isAdded)
                        return
                    // Clears the list's refresh spinner if one is showing; this request does not
                    // start it.
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil
                        .showShortText(msg)
                }

                //网络请求失败回调
                override fun onFailure(e: Exception) {
                    if (!isAdded)
                        return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil
                        .showShortText("网络连接失败")
                }
            })
    }

    /**
     * Pairs with the registration in onViewCreated so no events reach the fragment once its view,
     * and with it binding, is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where the binding and adapter calls in
     * getOrderListData must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        // Codes 9, 22 and 19 share one action: clear the held page and reload from page one. Any
        // other code is ignored.
        when (messageEvent.code) {
            9 -> {
                mData.clear()
                getOrderListData(false)
            }
            22 -> {
                mData.clear()
                getOrderListData(false)
            }
            19 -> {
                mData.clear()
                getOrderListData(false)
            }
        }
    }
}
