/*
 * Shows a paged list of orders fetched with orderStatus 3, and turns taps on each row's buttons
 * into new screens, confirmation dialogs or server calls. onViewCreated registers with EventBus,
 * builds the adapter through initAdapter, connects pull-to-refresh and load-more to
 * getOrderListData, and then loads page 1; onDestroyView unregisters. getOrderListData shares
 * curPage and mData with its callbacks. Those callbacks compare the page they asked for with
 * curPage, so they drop stale answers and step curPage back after a failed load-more. Phone
 * consulting runs from a dialog to bindYinSiHao to the dialer, and online consulting requests an
 * IM user signature while a loading dialog shows.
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
import com.mivadex.common.utils.network.OkHttpUtils.RequestParams
import com.mivadex.tgsf.adapter.MyOrderListAdapter
import com.mivadex.tgsf.bean.BindYinSiHaoBean
import com.mivadex.tgsf.bean.MyOrderListBean
import com.mivadex.tgsf.bean.MyOrderListBean.Data.Item0
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.ui.CaseProgressActivity
import com.mivadex.tgsf.ui.ChooseCustomerServiceActivity
import com.mivadex.tgsf.ui.CustomerReviewsActivity
import com.mivadex.tgsf.ui.OrderDetailsActivity
import com.mivadex.tgsf.ui.PaymentOrderActivity
import com.mivadex.tgsf.ui.ProductDetailsActivity
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.tgsf.widgets.DialogTagShowConf
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyOrderAllBinding
import http.HttpCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup

/**
 * Drives the swipeRefreshLayout, recyclerView and llEmpty views of FragmentMyOrderAllBinding,
 * switching the list and the empty view by the results of each request.
 */
class OrderRunningFragment : BaseFragment<FragmentMyOrderAllBinding>() {


    /**
     * Set in initAdapter; getOrderListData and its success and failure callbacks check
     * ::adapter.isInitialized before using it.
     */
    lateinit var adapter: MyOrderListAdapter

    /**
     * Page most recently requested, starting at 1: a refresh resets it to 1, load-more adds one,
     * and a failed load-more steps it back.
     */
    var curPage = 1
    /**
     * Page size sent as pageSize; a response shorter than this ends paging.
     */
    var limit: Int = 20

    /**
     * Installs the layout manager and a new adapter over an empty list, then wires clicks: the
     * four button ids raise child clicks, and a tap anywhere else on the row opens order details.
     */
    fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        var data = ArrayList<Item0>()
        adapter = MyOrderListAdapter(R.layout.item_order_list, data)
        // One button id can stand for several actions, because the handler picks the action from
        // the Int tag on the tapped TextView.
        adapter.addChildClickViewIds(R.id.tvCK, R.id.tvZLYD, R.id.tvZX, R.id.tvDHZX)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Item0
            if (view.id == R.id.tvCK) {
                val textView: TextView = view as TextView

                // Tags are compared with == against Int literals, which matches only a tag stored
                // as an Int; here tag 0 asks for confirmation before cancelOrder, 1 opens order
                // details and 2 opens case progress.
                if (textView.getTag() == 0) {
                    // 取消订单
                    val builder = XPopup.Builder(requireContext())
                    builder.asConfirm("提示", "确定取消订单？", {
                        cancelOrder(item.orderNo.toString())
                    })
                        .show()
                } else if (textView.getTag() == 1) {
                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", item.orderNo.toString())
                    startActivity(intent)
                } else if ( textView.getTag()== 2) {

                    var intent = Intent()
                    intent.setClass(requireContext(), CaseProgressActivity::class.java)
                    intent.putExtra("intent_key_order_no", item.orderNo)
                    startActivity(intent)
                }
            } else if (view.id == R.id.tvZLYD) {
                val textView: TextView = view as TextView
                // For this button, tag 0 opens payment, 1 the product page, 3 order details and 4
                // the review screen; any other tag does nothing.
                if (textView.getTag() == 0) {
                    val intent = Intent()
                    intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                    intent.putExtra("intent_key_data_price", item.payAmount)
                    // Both the order-id and order-no extras carry item.orderNo.
                    intent.putExtra("intent_key_data_order_id", item.orderNo)
                    intent.putExtra("intent_key_data_order_time", item.placeOrderTime)
                    intent.putExtra("intent_key_data_order_no", item.orderNo)
                    intent.putExtra(
                        "INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY",
                        item.isPlatformPay
                    )
                    startActivity(intent)
                } else if (textView.getTag() == 1) {
                    val intent = Intent()
                    intent.setClass(requireContext(), ProductDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", item.productId.toString())
                    // The product page gets an empty merchant id and name and the merchant tag
                    // "0".
                    intent.putExtra("intent_key_into_merchant_id", "")
                    intent.putExtra(
                        "intent_key_into_merchant_name",
                        ""
                    )
                    intent.putExtra("intent_key_into_merchant_tag", "0")
                    startActivity(intent)
                } else if (textView.getTag() == 3) {
                    // 查看订单详情
                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", item.orderNo.toString())
                    startActivity(intent)
                } else if (textView.getTag() == 4) {
                    // 客户评价
                    val intent = Intent()
                    intent.setClass(requireContext(), CustomerReviewsActivity::class.java)
                    intent.putExtra("intent_key_into_order_no", item.orderNo.toString())
                    startActivity(intent)
                }
            } else if (view.id == R.id.tvZX) {
                // 在线咨询

                if (item.isConsultProduct.equals("1")) {
                    // Reached only for consult products: "0" sends the user to choose a customer
                    // service agent for this order, and any other value requests a chat signature
                    // directly.
                    if (item.isBendLegalCustomer.equals("0")) {
                        val intent = Intent()
                        intent.setClass(requireContext(), ChooseCustomerServiceActivity::class.java)
                        intent.putExtra("intent_key_order_no", item.orderNo)
                        startActivity(intent)
                    } else {
                        // The dialog is destroyed on dismiss, and every callback below dismisses
                        // it before the isAdded check, so it closes even if the fragment has been
                        // detached.
                        var dialogKfLoading: DialogKFLoading = DialogKFLoading(requireContext())
                        dialogKfLoading.withTitle("聊天接入中，请稍等......")
                        val builder = XPopup.Builder(requireContext())
                        builder.isDestroyOnDismiss(true).asCustom(dialogKfLoading)
                            .show()

                        // Tagged with the fragment; sends UserSession.extra as imUserId.
                        val params: RequestParams =
                            RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                                .tag(this@OrderRunningFragment).addParam("imUserId", UserSession.extra);
                         
                        var chatCallback_ = object : HttpCallback<TencentImUserSigBean> {
                            // Only a null payload produces a message; a non-null signature leads
                            // to no further step here.
                            override fun onSuccess(data: TencentImUserSigBean) {
                                dialogKfLoading.dismiss()
                                if (!isAdded()) return
                                if (data.data == null) {
                                    ToastUtil.showShortText(
                                        "暂时无法聊天"
                                    )
                                }
                            }

                            override fun onError(code: Int, msg: String) {
                                dialogKfLoading.dismiss()
                                if (!isAdded()) return
                                ToastUtil.showShortText(msg)
                            }

                            override fun onFailure(e: Exception) {
                                dialogKfLoading.dismiss()
                                if (!isAdded()) return
                                ToastUtil.showShortText("网络连接失败")
                            }
                        }
                        OkHttpUtils.build(params, chatCallback_)

                    }
                }
                // Checked on its own rather than as an else, so it can run after the consult
                // branch above: an item with both flags "1" and a non-"0" isBendLegalCustomer
                // shows two loading dialogs and sends two signature requests.
                if (item.isLawProduct.equals("1")) {
                    var dialogKfLoading: DialogKFLoading = DialogKFLoading(requireContext())
                    dialogKfLoading.withTitle("聊天接入中，请稍等......")
                    val builder = XPopup.Builder(requireContext())
                    builder.isDestroyOnDismiss(true).asCustom(dialogKfLoading)
                        .show()
                    val params: RequestParams =
                        RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                            .tag(this@OrderRunningFragment).addParam("imUserId", UserSession.extra);
                    
                    var chatCallback_ = object : HttpCallback<TencentImUserSigBean> {
                        override fun onSuccess(data: TencentImUserSigBean) {
                            dialogKfLoading.dismiss()
                            if (!isAdded()) return
                            if (data.data == null) {
                                ToastUtil.showShortText(
                                    "暂时无法聊天"
                                )
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            dialogKfLoading.dismiss()
                            if (!isAdded()) return
                            ToastUtil.showShortText(msg)
                        }

                        override fun onFailure(e: Exception) {
                            dialogKfLoading.dismiss()
                            if (!isAdded()) return
                            ToastUtil.showShortText("网络连接失败")
                        }
                    }
                    
                    OkHttpUtils.build(params, chatCallback_)

                }
            } else if (view.id == R.id.tvDHZX) {
                // 电话咨询

                val dialogTagShowConf1: DialogTagShowConf =
                    DialogTagShowConf(requireContext(), object : DialogTagShowConf.OnConfConfirmListener {
                        override fun onConfirm(result: String) {
                            // A call number is bound only after the user accepts the dialog.
                            bindYinSiHao(item.orderNo.toString())
                        }
                    })

                dialogTagShowConf1.withContent(
                    "温馨提示",
                    "如您使用双SIM卡手机，请确保呼出电话号为示例应用注册手机号，若您使用其他手机号呼出电话，平台会有概率风控导致电话无法打通！"
                )
                // Show the dialog using XPopup
                val builder1 = XPopup.Builder(requireContext())
                // Destroyed on dismiss, so each tap builds a new dialog object.
                builder1.isDestroyOnDismiss(true).asCustom(dialogTagShowConf1)
                    .show()
            }
        }

        // Opens the same screen as tag 1 on tvCK, keyed by the order number.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Item0
            val intent = Intent()
            intent.setClass(requireContext(), OrderDetailsActivity::class.java)
            intent.putExtra("intent_key_into_id", item.orderNo.toString())
            startActivity(intent)
        }


        binding.recyclerView.setAdapter(adapter)
    }


    /**
     * Unregisters only when registered, matching the guarded register in onViewCreated, so the
     * pair stays balanced when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Runs on the main thread; codes 9, 19 and 22 each clear mData and reload from page 1, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any?>) {

        when (messageEvent.getCode()) {
            9 ->  {
                    mData.clear()
                    getOrderListData(false)
            }
            19 -> {
                mData.clear()
                getOrderListData(false)
            }

            22 -> {

                mData.clear()
                getOrderListData(false)

            }
        }

    }

    fun cancelOrder(id: String) {
         
    }


    /**
     * Asks the server to bind a number to the order; on success it opens the dialer prefilled with
     * "tel:" plus bean.data.xmobphone. ACTION_DIAL only fills in the number and does not place the
     * call.
     */
    fun bindYinSiHao(orderNo: String) {
        val params: RequestParams =
            RequestParams(ApiUrls.bindYinSiHaoUrl, "POST")
                .tag(this).addParam("orderNo", orderNo)
             

        val callback_ = object : HttpCallback<BindYinSiHaoBean> {
            override fun onSuccess(bean: BindYinSiHaoBean) {
                if (!isAdded()) return

                val intent = Intent("android.intent.action.DIAL")
                intent.setData(Uri.parse("tel:" + bean.data.xmobphone))
                startActivity(intent)
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded()) return
                // Failures also stop the list's refresh spinner before showing the message.
                binding.swipeRefreshLayout.setRefreshing(false)

                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded()) return
                binding.swipeRefreshLayout.setRefreshing(false)

                ToastUtil.showShortText("网络连接失败")
            }
        }


        OkHttpUtils.build(params, callback_)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because onViewCreated runs again when the view is recreated, and EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this@OrderRunningFragment)) {
            EventBus.getDefault().register(this@OrderRunningFragment);
        }
        // The adapter has to exist before its load-more module is configured below.
        initAdapter()
        binding.swipeRefreshLayout.setOnRefreshListener {
            getOrderListData(false)
        }

        // Automatic load-more is turned off; the listener fetches the next page with loadMode
        // true.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }

       
        getOrderListData(false)
    }

    /**
     * Holds the last page received: onSuccess replaces it with each response's list, and onEvent
     * clears it before reloading.
     */
    var mData = ArrayList<Item0>()
    /**
     * loadMode true fetches the next page and appends it, and false restarts at page 1 and
     * replaces the list. For example, curPage 2 with loadMode true requests page 3, and a refresh
     * during that request sets curPage back to 1.
     */
    fun getOrderListData(loadMode: Boolean) {
        if (!isAdded) return
        // Builds the adapter if it was not built yet; otherwise load-more is switched off until
        // this request answers, so a second page request cannot start meanwhile.
        if (!::adapter.isInitialized) {
            initAdapter()
        } else {
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        if (loadMode) {
            curPage++
        } else {
            curPage = 1
        }
        // orderStatus is fixed at 3, so this list only ever holds orders with that status.
        val params: RequestParams =
            RequestParams(ApiUrls.userOrderListUrl, "POST")
                .tag(this).addParam("pageNo", curPage).addParam("pageSize", limit).addParam("orderStatus", 3)
        // Captured so each callback knows which page it asked for, even after curPage has moved
        // on.
        val page = curPage

        val callback_ = object : HttpCallback<MyOrderListBean> {
            override fun onSuccess(bean: MyOrderListBean) {
                if (!::adapter.isInitialized) return
                // Drops stale answers: if a load-more for page 3 is in flight and a refresh sets
                // curPage to 1, the page-3 response arrives with page 3 not equal to 1 and is
                // ignored.
                if(!isAdded || page != curPage) return
                if (!loadMode) {
                    // Only a refresh showed the spinner, so only a refresh stops it here.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                // Load-more was disabled when the request started; it is re-enabled once a current
                // answer arrives.
                adapter.loadMoreModule.isEnableLoadMore = true

                mData = bean.data.list
                // The empty view appears only when the first page reports a total of 0; later
                // pages never switch it on.
                if (page == 1 && bean.data.total == 0) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    // 恢复 SwipeRefreshLayout 中的子项可见性
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // Page 1 replaces the adapter's data, and later pages append to it.
                if (page == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }

                // A short page ends paging. With limit 20, a first page of 7 gives
                // loadMoreEnd(true) because the adapter holds 7 < 20, while a third page of 5
                // after 40 items gives loadMoreEnd(false) because it holds 45. A last page of
                // exactly 20 keeps paging open until the next request returns fewer.
                if (mData.size < limit) {
                    adapter.loadMoreModule.loadMoreEnd(if (adapter.data.size < limit) true else false)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Both failure paths stop the spinner, re-enable load-more and step the page back.
            private fun restoreAfterFailure() {
                if (!::adapter.isInitialized) return
                if (!isAdded) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (loadMode) {
                    // Steps back only if no newer request has moved curPage, so a retry asks for
                    // the same page: a failed page 3 leaves curPage at 2, and the next load-more
                    // requests page 3 again.
                    if (curPage == page) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onError(code: Int, msg: String) {
                restoreAfterFailure()
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                restoreAfterFailure()
                ToastUtil.showShortText("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback_)
    }
}
