/*
 * Shows the user's paged order list and turns each row's buttons into actions: opening a screen,
 * cancelling an order, opening an IM chat or dialling a bound phone number. getOrderListData is
 * the single loader. Pull-to-refresh, the load-more footer, the initial load and EventBus events
 * all call it. It posts pageNo and pageSize, then either replaces or appends adapter rows, and
 * curPage, limit and the lateinit adapter are shared between the request and its callbacks.
 * initAdapter must run before anything touches adapter. The network callbacks check isAdded before
 * touching views, so a response that arrives after the fragment is detached changes nothing.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.common.utils.network.RetrofitHelper
import com.mivadex.tgsf.adapter.MyOrderListAdapter
import com.mivadex.common.bean.BaseBean
import com.mivadex.tgsf.bean.BindYinSiHaoBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.bean.MyOrderListBean
import com.mivadex.tgsf.ui.CaseProgressActivity
import com.mivadex.tgsf.ui.ChooseCustomerServiceActivity
import com.mivadex.tgsf.ui.CustomerReviewsActivity
import com.mivadex.tgsf.ui.OrderDetailsActivity
import com.mivadex.tgsf.ui.PaymentOrderActivity
import com.mivadex.tgsf.ui.ProductDetailsActivity
import com.mivadex.tgsf.utils.LocalMustUtils
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.tgsf.widgets.DialogTagShowConf
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyOrderAllBinding

import app.api.ApiUrls
import app.api.UserSession

import app.util.ToastUtil

import http.HttpCallback

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.lxj.xpopup.XPopup

/**
 * Paged order list backed by MyOrderListAdapter, with EventBus registered from onViewCreated until
 * onDestroyView.
 */
class OrderAllFragment : BaseFragment<FragmentMyOrderAllBinding>() {

    /**
     * 1-based page number of the last request sent; a failed load-more rolls it back.
     */
    var curPage = 1
    /**
     * Page size sent as pageSize and also the threshold for deciding that no more pages exist.
     */
    var limit = 20
    lateinit var adapter: MyOrderListAdapter
    /**
     * Holds only the items of the most recent response page, because each success replaces it
     * instead of adding to it.
     */
    var mData = arrayListOf<MyOrderListBean.Data.Item0>()

    /**
     * Pairs with the registration in onViewCreated, so events stop once the view is gone and do
     * not reach a fragment without a binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because every branch ends up touching views through
     * getOrderListData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(messageEvent: MessageEvent<Any>) {
        // Codes 19, 22 and 9 are handled identically by reloading from page 1, and any other code
        // is ignored. CancelOrderCallback posts 19, so a successful cancel here refreshes this
        // list.
        when (messageEvent.code) {
            19 -> {
                mData.clear()
                getOrderListData(false)
            }

            22 -> {
                mData.clear()
                getOrderListData(false)
            }

            9 -> {
                mData.clear()
                getOrderListData(false)
            }

        }
    }

    /**
     * Builds the adapter and wires row and button clicks. getOrderListData also calls it when the
     * adapter is not yet initialised.
     */
    fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyOrderListAdapter(R.layout.item_order_list, arrayListOf())
        // Only these four child views are routed to the child-click listener below; taps elsewhere
        // on a row fall through to the item click listener.
        adapter.addChildClickViewIds(R.id.tvCK, R.id.tvZLYD, R.id.tvZX, R.id.tvDHZX)
        // Dispatches on the clicked view id. For tvCK and tvZLYD, the TextView's tag then picks
        // the action, so a tag matching no branch does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val order = adapter.getItem(position) as MyOrderListBean.Data.Item0
            when (view.id) {
                R.id.tvCK -> {
                    val mTag = (view as TextView).tag
                    if (mTag == 0) {
                        //取消订单
                        XPopup
                            .Builder(requireContext())
                            .asConfirm("提示", "确定取消订单？") {
                                // The cancel request is sent only after the user accepts the
                                // confirm popup.
                                cancelOrder(order.orderNo.toString())
                            }
                            .show()
                    } else if (mTag == 1) {
                        //查看详情
                        val intent = Intent()
                        intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                        intent.putExtra("intent_key_into_id", order.orderNo.toString())
                        startActivity(intent)
                    } else if (mTag == 2) {
                        //查看进度
                        val intent = Intent()
                        intent.setClass(requireContext(), CaseProgressActivity::class.java)
                        // Passes orderNo as is, where the other branches pass orderNo.toString().
                        intent.putExtra("intent_key_order_no", order.orderNo)
                        startActivity(intent)
                    }
                }
                // Same button, different meaning per tag: 0 pays, 1 re-books, 3 opens details, 4
                // opens the review screen.
                R.id.tvZLYD -> {
                    val mTag = (view as TextView).tag
                    if (mTag == 0) {
                        //去支付
                        val intent = Intent()
                        intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                        intent.putExtra(
                            "intent_key_data_price",
                            order.payAmount
                        )
                        intent.putExtra(
                            "intent_key_data_order_id",
                            order.orderNo
                        )
                        intent.putExtra(
                            "intent_key_data_order_time",
                            order.placeOrderTime
                        )
                        intent.putExtra(
                            "intent_key_data_order_no",
                            order.orderNo
                        )
                        intent.putExtra(
                            "INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY",
                            if (order.isPlatformPay != "0") "0" else "1"
                        )
                        startActivity(intent)
                    } else if (mTag == 1) {
                        //重新预定
                        val intent = Intent()
                        // Re-booking opens the product page by productId with an empty merchant id
                        // and name and merchant tag "0", the same merchant extras the row click
                        // uses.
                        intent.setClass(requireContext(), ProductDetailsActivity::class.java)
                        intent.putExtra(
                            "intent_key_into_id",
                            order.productId.toString()
                        )

                        intent.putExtra(
                            "intent_key_into_merchant_id",
                            ""
                        )
                        intent.putExtra(
                            "intent_key_into_merchant_name",
                            ""
                        )
                        intent.putExtra("intent_key_into_merchant_tag", "0")

                        startActivity(intent)
                    } else if (mTag == 3) {
                        //查看订单详情
                        val intent = Intent()
                        intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                        intent.putExtra("intent_key_into_id", order.orderNo.toString())
                        startActivity(intent)
                    } else if (mTag == 4) {
                        //点评
                        val intent = Intent()
                        intent.setClass(requireContext(), CustomerReviewsActivity::class.java)
                        intent.putExtra(
                            "intent_key_into_order_no",
                            order.orderNo.toString()
                        )
                        startActivity(intent)
                    }
                }
                // The consult and law checks below are independent, so an order with both flags
                // "1" starts both flows.
                R.id.tvZX -> {
                    //咨询
                    if (order.isConsultProduct == "1") {
                        // A value of "0" sends the user to pick a service agent for this order.
                        // Any other value, including null, fetches an IM user signature and opens
                        // the merchant chat directly.
                        if (order.isBendLegalCustomer=="0") {
                            val intent = Intent()
                            intent.setClass(requireContext(), ChooseCustomerServiceActivity::class.java)
                            intent.putExtra("intent_key_order_no", order.orderNo)
                            startActivity(intent)
                        } else {
                            // The loading popup is handed to ConsultCallback, which dismisses it
                            // when the request finishes.
                            val loadingDialog =
                                DialogKFLoading(requireContext())
                            loadingDialog.withTitle("聊天接入中，请稍等......")
                            XPopup
                                .Builder(requireContext())
                                .isDestroyOnDismiss(true)
                                .asCustom(loadingDialog)
                                .show()

                            var httpParams =
                                OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                                    .tag(this)
                                    .addParam("imUserId", UserSession.extra)
                            // ConsultCallback is abstract, so the trailing {} creates an anonymous
                            // subclass to pass as the callback.
                            OkHttpUtils.build(httpParams, object : ConsultCallback(
                                this,
                                loadingDialog,
                                order
                            ) {})
                        }
                    }
                    // Law products use the same signature request, but LawCallback decides the
                    // chat from isBendLawMerchant.
                    if (order.isLawProduct == "1") {
                        val loadingDialog =
                            DialogKFLoading(requireContext())
                        loadingDialog.withTitle("聊天接入中，请稍等......")
                        XPopup
                            .Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(loadingDialog)
                            .show()

                        var httpParams =
                            OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                                .tag(this)
                                .addParam("imUserId", UserSession.extra)
                        OkHttpUtils.build(httpParams, object : LawCallback(
                            this,
                            loadingDialog,
                            order
                        ) {})
                    }
                }
                R.id.tvDHZX -> {
                    // The request to bind a number only starts from PhoneTipCallback once the user
                    // confirms this warning.
                    val tipDialog = DialogTagShowConf(requireContext(), PhoneTipCallback(this, order))
                    tipDialog.withContent(
                        "温馨提示",
                        "如您使用双SIM卡手机，请确保呼出电话号为示例应用注册手机号，若您使用其他手机号呼出电话，平台会有概率风控导致电话无法打通！"
                    )
                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(tipDialog)
                        .show()

                }
            }
        }

        // Tapping anywhere else on a row opens the order details with the same empty merchant
        // extras used for re-booking.
        adapter.setOnItemClickListener { adapter, view, position ->
            val order = adapter.getItem(position) as MyOrderListBean.Data.Item0
            //查看订单详情
            val intent = Intent()
            intent.setClass(requireContext(), OrderDetailsActivity::class.java)
            intent.putExtra("intent_key_into_id", order.orderNo.toString())
            intent.putExtra(
                "intent_key_into_merchant_id",
                ""
            )
            intent.putExtra(
                "intent_key_into_merchant_name",
                ""
            )
            intent.putExtra("intent_key_into_merchant_tag", "0")
            startActivity(intent)
        }

        binding.recyclerView.adapter = adapter
    }

    /**
     * isLoadMore true fetches the next page and appends it; false fetches page 1 and replaces the
     * list.
     */
    fun getOrderListData(isLoadMore: Boolean) {
        // Skips loading when the fragment is not attached, for example when an event arrives after
        // detach.
        if (!isAdded) return

        // Load-more stays disabled until the response re-enables it, so no further page can be
        // requested while this one is in flight.
        if (this::adapter.isInitialized)
            // The else branch covers a call made before onViewCreated has built the adapter.
            adapter.loadMoreModule.isEnableLoadMore = false
        else
            initAdapter()

        // Load-more advances the page before the request; refresh resets it. Example: after pages
        // 1 and 2, load-more sends pageNo 3.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captured so the callbacks can tell whether their response is still the latest request.
        val page = curPage
        val httpParams =
            OkHttpUtils.RequestParams(ApiUrls.userOrderListUrl, "POST")
                .tag(this)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
        OkHttpUtils.build(
            httpParams,
            object : HttpCallback<MyOrderListBean> {
                override fun onSuccess(bean: MyOrderListBean) {
                    // Drops stale responses. Example: page 3 is in flight when the user pulls to
                    // refresh; curPage becomes 1, so the page-3 result (page 3 ≠ 1) is ignored.
                    if (this@OrderAllFragment::adapter.isInitialized && isAdded && page == curPage) {
                        // Only a refresh started the swipe spinner, so only a refresh stops it
                        // here.
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        //恢复加载更多
                        adapter.loadMoreModule.isEnableLoadMore = true
                        mData = bean.data.list
                        // The empty view shows only when the first page reports total 0. A later
                        // page with no items keeps the list visible.
                        if (page == 1 && bean.data.total == 0) {
                            binding.llEmpty.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.llEmpty.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        // Page 1 replaces every row so a refresh does not keep old orders; later
                        // pages append.
                        if (page == 1) {
                            //第一次加载
                            adapter.setList(mData)
                        } else {
                            adapter.addData(mData)
                        }
                        // A page shorter than limit means no more data. The argument hides the end
                        // footer when the whole list is short. Example: page 1 returns 7 items, 7
                        // < 20, so loadMoreEnd(true) hides it. Page 3 returns 5 with 45 rows in
                        // total, so loadMoreEnd(false) shows it.
                        if (mData.size < limit) {
                            //不展示分页加载更多
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                // A server-reported error takes the same recovery path as a network failure; only
                // the toast text differs.
                override fun onError(code: Int, msg: String) {
                    onListLoadFailed(isLoadMore, page)
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    onListLoadFailed(isLoadMore, page)
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Restores the list to a usable state after a failed load.
     */
    private fun onListLoadFailed(isLoadMore: Boolean, page: Int) {
        if (!this::adapter.isInitialized || !isAdded) return
        // Rolls back the page a failed load-more advanced, so a retry asks for it again. Example:
        // page 2 fails while curPage is 2, so curPage returns to 1. If a refresh already reset
        // curPage to 1, nothing changes.
        if (isLoadMore && curPage == page) curPage--
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.loadMoreModule.isEnableLoadMore = true
    }

    /**
     * 咨询聊天界面跳转
     */
    private abstract inner class ConsultCallback(
        val context: OrderAllFragment,
        val loadingDialog: DialogKFLoading,
        val mData: MyOrderListBean.Data.Item0
    ) : HttpCallback<TencentImUserSigBean> {
        /**
         * Sets RetrofitHelper.tempToken to the returned userSig before calling merchantLive with
         * the order's merchant id, name and consult-merchant flag.
         */
        override fun onSuccess(bean: TencentImUserSigBean) {
            // When the fragment is detached, the response is ignored, including the dialog
            // dismissal.
            if (!context.isAdded) return

            loadingDialog.dismiss()
            val txBean = bean.data
            RetrofitHelper.tempToken =
                txBean.userSig
            // String?.equals is null-safe, so a null flag counts as not local.
            val isLocalMerchant = mData.isBendConsultMerchant.equals("1")
            if (isLocalMerchant) {
                //本地商户
                LocalMustUtils.merchantLive(
                    context.requireContext(),
                    mData.merchantId.toString(),
                    mData.merchantName.toString(),
                    mData.isBendConsultMerchant.toString()
                )
            } else {
                //异地商户
                LocalMustUtils.merchantLive(
                    requireContext(),
                    mData.merchantId.toString(),
                    mData.merchantName.toString(),
                    mData.isBendConsultMerchant.toString()
                )
            }
        }

        /**
         * On failure the loading popup closes and the user sees a toast. No chat is opened and
         * tempToken is left unchanged.
         */
        override fun onError(code: Int, msg: String) {
            if (!context.isAdded) return

            loadingDialog.dismiss()
            ToastUtil.showShortText(msg)
        }

        override fun onFailure(e: Exception) {
            if (!context.isAdded) return

            loadingDialog.dismiss()
            ToastUtil.showShortText("网络连接失败")
        }

    }

    /**
     * 咨询律师界面跳转
     */
    private abstract inner class LawCallback(
        val context: OrderAllFragment,
        val loadingDialog: DialogKFLoading,
        val mData: MyOrderListBean.Data.Item0
    ) : HttpCallback<TencentImUserSigBean> {
        /**
         * Same flow as ConsultCallback.onSuccess, but the local check and the flag passed to
         * merchantLive come from isBendLawMerchant.
         */
        override fun onSuccess(bean: TencentImUserSigBean) {
            if (!context.isAdded) return

            loadingDialog.dismiss()
            val txBean = bean.data
            RetrofitHelper.tempToken =
                txBean.userSig
            val isLocalMerchant = mData.isBendLawMerchant.equals("1")
            if (isLocalMerchant) {
                //本地商户

                LocalMustUtils.merchantLive(
                    context.requireContext(),
                    mData.merchantId.toString(),
                    mData.merchantName.toString(),
                    mData.isBendLawMerchant.toString()
                )
            } else {
                //异地商户

                LocalMustUtils.merchantLive(
                    requireContext(),
                    mData.merchantId.toString(),
                    mData.merchantName.toString(),
                    mData.isBendLawMerchant.toString()
                )
            }
        }

        /**
         * Closes the loading popup and shows the server message; no chat is opened.
         */
        override fun onError(code: Int, msg: String) {
            if (!context.isAdded) return

            loadingDialog.dismiss()
            ToastUtil.showShortText(msg)
        }

        /**
         * A transport failure closes the popup and shows a generic network error toast.
         */
        override fun onFailure(e: Exception) {
            if (!context.isAdded) return

            loadingDialog.dismiss()
            ToastUtil.showShortText("网络连接失败")
        }
    }

    /**
     * 电话咨询提示弹窗的点击回调
     */
    private inner class PhoneTipCallback(
        val context: OrderAllFragment,
        val mData: MyOrderListBean.Data.Item0
    ) : DialogTagShowConf.OnConfConfirmListener {
        /**
         * Any result other than "0" closes the dialog without a request.
         */
        override fun onConfirm(result: String) {
            when (result) {
                // Only the confirm button ("0") starts the binding request.
                "0" -> {
                    val httpParams =
                        OkHttpUtils.RequestParams(ApiUrls.bindYinSiHaoUrl, "POST")
                            .tag(context)
                    // Binds a number for this order. The response's xmobphone is the number
                    // dialled.
                    httpParams.addParam("orderNo", mData.orderNo.toString())
                    OkHttpUtils.build(httpParams, object : HttpCallback<BindYinSiHaoBean> {
                            override fun onSuccess(bean: BindYinSiHaoBean) {
                                if (!context.isAdded) return

                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still has to press call.
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data =
                                    Uri.parse(
                                        "tel:"
                                                + bean.data.xmobphone
                                    )
                                context.startActivity(intent)
                            }

                            override fun onError(code: Int, msg: String) {
                                if (!context.isAdded) return
                                // Stops the list's refresh spinner and shows the server message.
                                binding.swipeRefreshLayout.isRefreshing = false
                                ToastUtil.showShortText(msg)
                            }

                            override fun onFailure(e: Exception) {
                                if (!context.isAdded) return
                                binding.swipeRefreshLayout.isRefreshing = false
                                ToastUtil.showShortText("网络连接失败")
                            }
                        })
                }
            }
        }
    }

    /**
     * 取消订单回调
     */
    private abstract inner class CancelOrderCallback(val dialogK: OrderAllFragment) :
        HttpCallback<BaseBean> {
        /**
         * Posting code 19 makes onEvent reload page 1, so the cancelled order's new state appears
         * without a manual refresh.
         */
        override fun onSuccess(bean: BaseBean) {
            if (!dialogK.isAdded) return

            binding.swipeRefreshLayout.isRefreshing = false
            ToastUtil.showShortText("取消成功")
            EventBus.getDefault().post(
                MessageEvent<Any>(
                    19
                )
            )
        }

        /**
         * Stops the spinner and shows the server's reason; the list is not reloaded.
         */
        override fun onError(code: Int, msg: String) {
            if (!dialogK.isAdded) return

            binding.swipeRefreshLayout.isRefreshing = false
            ToastUtil.showShortText(msg)
        }

        /**
         * A network failure leaves the list as it was and shows a toast.
         */
        override fun onFailure(e: Exception) {
            if (!dialogK.isAdded) return

            binding.swipeRefreshLayout.isRefreshing = false
            ToastUtil.showShortText("网络连接失败")
        }

    }

    /**
     * 取消订单
     */
    fun cancelOrder(id: String) {
        // Sends the cancel request for the given order number; CancelOrderCallback handles the
        // result.
        val httpParams =
            OkHttpUtils.RequestParams(ApiUrls.cancelOrderUrl, "POST")
                .tag(this)
                .addParam("orderNo", id)
        // CancelOrderCallback is abstract, so {} makes an anonymous subclass.
        OkHttpUtils.build(httpParams, object : CancelOrderCallback(this) {})
    }

    /**
     * 绑定
     */
    fun bindYinSiHao(orderNo: String) {
        // Sends the same bind request as the confirm branch of PhoneTipCallback and dials the
        // returned xmobphone.
        val httpParams =
            OkHttpUtils.RequestParams(ApiUrls.bindYinSiHaoUrl, "POST")
                .tag(this)
                .addParam("orderNo", orderNo)
        OkHttpUtils.build(httpParams, object : HttpCallback<BindYinSiHaoBean> {
                override fun onSuccess(bean: BindYinSiHaoBean) {
                    if (!isAdded) return

                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data =
                        Uri.parse(
                            "tel:"
                                    + bean.data.xmobphone
                        )
                    startActivity(intent)
                }

                override fun onError(code: Int, msg: String) {
                    // Callbacks that arrive after detach are dropped before they touch binding.
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * The order matters here. initAdapter must run before the loadMoreModule lines, because
     * adapter is lateinit and would throw if accessed first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids registering twice when the view is recreated, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initAdapter()

        binding.swipeRefreshLayout.setOnRefreshListener {
            getOrderListData(false)
        }
        // With auto load-more off, the next page loads only when the user taps the load-more
        // footer, not on scrolling to the end.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }

        // First load of page 1 once listeners are in place.
        getOrderListData(false)
    }
}
