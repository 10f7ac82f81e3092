/*
 * Shows the user's orders with status 1 as a paged list, and sends each tap on a row or one of its
 * buttons to another screen or to a network call. getOrderListData requests one page at a time
 * from userOrderListUrl; refresh and load-more both go through it. It shares curPage, mData and
 * adapter with onOrderListFailed, and stamps each request with its page number so that late
 * answers are dropped. The fragment registers with EventBus in onViewCreated and unregisters in
 * onDestroyView. Events 9, 19 and 22 reload page 1, and a successful cancelOrder posts event 19
 * itself, so the list refreshes after a cancel.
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
import com.mivadex.common.bean.BaseBean
import com.mivadex.tgsf.bean.BindYinSiHaoBean
import com.mivadex.tgsf.bean.MyOrderListBean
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

class OrderWaitPayFragment : BaseFragment<FragmentMyOrderAllBinding>() {
    lateinit var adapter: MyOrderListAdapter
    /**
     * Page number most recently requested, counting from 1. It is raised before a load-more
     * request and lowered again if that request fails.
     */
    var curPage = 1
    /**
     * Sent as pageSize, and also used as the threshold for deciding that the last page has
     * arrived.
     */
    var limit = 20
    /**
     * Holds only the most recently received page, not the whole list; each successful response
     * replaces it.
     */
    var mData = ArrayList<MyOrderListBean.Data.Item0>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated while the same instance may
        // still be registered, and EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initAdapter()
        binding.swipeRefreshLayout.setOnRefreshListener {
            getOrderListData(false)
        }

        // With auto load off, reaching the end of the list does not fetch the next page by itself;
        // the load-more footer has to trigger it.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getOrderListData(true)
        }

        // First load always starts from page 1.
        getOrderListData(false)
    }


    fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyOrderListAdapter(
            R.layout.item_order_list, arrayListOf()
        )
        // Only these four child views deliver taps to the child click listener. For tvCK and
        // tvZLYD, the integer tag on the view picks the action.
        adapter.addChildClickViewIds(
            R.id.tvCK, R.id.tvZLYD,
            R.id.tvZX, R.id.tvDHZX
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val curBean = adapter.getItem(position) as MyOrderListBean.Data.Item0

            if (view.id == R.id.tvCK) {

                //查看 0 取消订单
                val curTV = view as TextView
                // tag is Any?, so these comparisons match only when an Int was stored; any other
                // tag value falls through every branch and the tap does nothing.
                if (curTV.tag == 0) {
                    // The cancel request is sent only after the user confirms the dialog.
                    XPopup.Builder(requireContext()).asConfirm("提示", "确定取消订单？") {
                        cancelOrder(curBean.orderNo.toString())
                    }.show()
                } else if (curTV.tag == 1) {
                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra(
                        "intent_key_into_id",
                        curBean.orderNo.toString()
                    )
                    startActivity(intent)
                } else if (curTV.tag == 2) {
                    //直接跳转到案件进度
                    val intent = Intent()
                    intent.setClass(requireContext(), CaseProgressActivity::class.java)
                    // Unlike the other screens, this passes orderNo without toString, so the extra
                    // keeps the bean field's own type.
                    intent.putExtra("intent_key_order_no", curBean.orderNo)
                    startActivity(intent)
                }
            } else if (view.id == R.id.tvZLYD) {
                //状态 0 去支付
                val curTV = view as TextView
                if (curTV.tag == 0) {
                    val intent = Intent()
                    intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                    intent.putExtra("intent_key_data_price", curBean.payAmount)
                    intent.putExtra("intent_key_data_order_id", curBean.orderNo)
                    intent.putExtra("intent_key_data_order_time", curBean.placeOrderTime)
                    intent.putExtra("intent_key_data_order_no", curBean.orderNo)
                    // The value is "1" only when isPlatformPay is exactly "0"; "1", null or any
                    // other value gives "0".
                    intent.putExtra(
                        "INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY",
                        if (curBean.isPlatformPay != "0") "0" else "1"
                    )
                    startActivity(intent)
                } else if (curTV.tag == 1) {
                    //跳转到商品详情页面
                    val intent = Intent()
                    intent.setClass(requireContext(), ProductDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", curBean.productId.toString())
                    // Product details is opened with empty merchant id and name and merchant tag
                    // "0".
                    intent.putExtra("intent_key_into_merchant_id", "")
                    intent.putExtra("intent_key_into_merchant_name", "")
                    intent.putExtra("intent_key_into_merchant_tag", "0")
                    startActivity(intent)
                } else if (curTV.tag == 3) {

                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra(
                        "intent_key_into_id",
                        curBean.orderNo.toString()
                    )
                    startActivity(intent)
                } else if (curTV.tag == 4) {
                    //去评价
                    val intent = Intent()
                    intent.setClass(requireContext(), CustomerReviewsActivity::class.java)
                    intent.putExtra(
                        "intent_key_into_order_no",
                        curBean.orderNo.toString()
                    )
                    startActivity(intent)
                }
            } else if (view.id == R.id.tvZX) {
                // The consult check and the law check below are separate ifs, so an item with both
                // flags "1" runs both branches. If the customer is also bound, that means two
                // dialogs and two requests.
                if (curBean.isConsultProduct == "1") {
                    if (curBean.isBendLegalCustomer == "0") {
                        val intent = Intent()
                        intent.setClass(requireContext(), ChooseCustomerServiceActivity::class.java)
                        intent.putExtra("intent_key_order_no", curBean.orderNo)
                        startActivity(intent)
                    }
                    else {
                        var dialogKFLoading = DialogKFLoading(requireContext())
                        dialogKFLoading.withTitle("聊天接入中，请稍等......")
                        // The loading dialog is closed by hand in every callback below.
                        var dialogBuilder = XPopup.Builder(requireContext()).autoDismiss(true)
                            .asCustom(dialogKFLoading)
                        dialogBuilder.show()
                        OkHttpUtils.build(
                            OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                                .tag(this)
                                .addParam(
                                    "imUserId", UserSession.extra
                                ), object : HttpCallback<Any> {
                                // Success only closes the dialog; the response body is not used
                                // here.
                                override fun onSuccess(bean: Any) {
                                    // The answer can arrive after the fragment is detached, when
                                    // requireContext and binding are no longer usable, so every
                                    // callback returns early in that case.
                                    if (!isAdded) return
                                    dialogKFLoading.dismiss()
                                }

                                override fun onError(errorCode: Int, msg: String) {
                                    if (!isAdded) return
                                    dialogKFLoading.dismiss()
                                    ToastUtil.showShortText(msg)
                                }

                                override fun onFailure(e: Exception) {
                                    if (!isAdded) return
                                    dialogKFLoading.dismiss()
                                    ToastUtil.showShortText("网络连接失败")
                                }
                            }
                        )
                    }
                }
                if (curBean.isLawProduct == "1") {
                    var dialogKFLoading = DialogKFLoading(requireContext())
                    dialogKFLoading.withTitle("聊天接入中，请稍等......")
                    var dialogBuilder = XPopup.Builder(requireContext()).autoDismiss(true)
                        .asCustom(dialogKFLoading)
                    dialogBuilder.show()
                    OkHttpUtils.build(
                        OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                            .tag(this)
                            .addParam(
                                "imUserId", UserSession.extra
                            ), object : HttpCallback<Any> {
                            override fun onSuccess(bean: Any) {
                                if (!isAdded) return
                                dialogKFLoading.dismiss()
                            }

                            override fun onError(errorCode: Int, msg: String) {
                                if (!isAdded) return
                                dialogKFLoading.dismiss()
                                ToastUtil.showShortText(msg)
                            }

                            override fun onFailure(e: Exception) {
                                if (!isAdded) return
                                dialogKFLoading.dismiss()
                                ToastUtil.showShortText("网络连接失败")
                            }
                        }
                    )
                }
            } else if (view.id == R.id.tvDHZX) {

                // The string passed to onConfirm is ignored; confirming always binds a number for
                // this row's order.
                val dialogTagShowConf = DialogTagShowConf(requireContext(), object : DialogTagShowConf.OnConfConfirmListener {
                    override fun onConfirm(result: String) = bindYinSiHao(curBean.orderNo.toString())
                })
                dialogTagShowConf.withContent(
                    "温馨提示",
                    "如您使用双SIM卡手机，请确保呼出电话号为示例应用注册手机号，若您使用其他手机号呼出电话，平台会有概率风控导致电话无法打通！"
                )
                XPopup.Builder(requireContext()).autoDismiss(true).asCustom(dialogTagShowConf).show()


            }
        }
        // A tap on the row body, outside the registered child views, always opens order details.
        adapter.setOnItemClickListener { adapter, view, position ->
            val curBean = adapter.getItem(position) as MyOrderListBean.Data.Item0
            val intent = Intent()
            intent.setClass(requireContext(), OrderDetailsActivity::class.java)
            intent.putExtra(
                "intent_key_into_id",
                curBean.orderNo.toString()
            )
            startActivity(intent)

        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * 取消订单
     */
    fun cancelOrder(id: String) {
        // On success this posts event 19, which this fragment's own onEvent receives, so page 1 is
        // reloaded.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.cancelOrderUrl, "POST").tag(this)
                .addParam("orderNo", id), object : HttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    if (!isAdded) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShortText("取消成功")

                    //                发送一个消息，让列表刷新数据
                    EventBus.getDefault().post(
                        MessageEvent<Any>(19)
                    )
                }

                override fun onError(
                    errorCode: Int, msg: String
                ) {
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
     * isGetMoreData true appends the next page; false reloads from page 1.
     */
    fun getOrderListData(isGetMoreData: Boolean) {
        if (!isAdded) return
        // Load-more is switched off while a request is in flight, so a second load-more cannot
        // start; each result path switches it back on.
        if (::adapter.isInitialized) adapter.loadMoreModule.isEnableLoadMore = false else initAdapter()
        // Example: with two pages shown, load-more asks for page 3, while refresh always goes back
        // to 1.
        if (isGetMoreData) curPage++ else curPage = 1
        // Snapshot of the page this request is for. If a refresh resets curPage to 1 while page 3
        // is still loading, the page 3 answer has reqPage 3, not 1, and is dropped.
        val reqPage = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(
                ApiUrls.userOrderListUrl,
                "POST"
            ).tag(this)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
                .addParam("orderStatus", 1)
            , object : HttpCallback<MyOrderListBean> {
                override fun onSuccess(bean: MyOrderListBean) {
                    // Stale or orphaned answers are ignored, so they neither overwrite nor append
                    // to the list.
                    if (!::adapter.isInitialized || !isAdded || reqPage != curPage) return
                    // Only a refresh shows the pull-to-refresh spinner, so only a refresh stops
                    // it.
                    if (!isGetMoreData) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.list
                    // The empty view appears only when the first page reports a total of zero;
                    // later empty pages leave the list visible.
                    if (curPage == 1 && bean.data.total == 0) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }

                    // Page 1 replaces the adapter contents; later pages are appended.
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // A page shorter than limit means there is no more data. With 7 items in all,
                    // the adapter holds 7, which is under 20, so loadMoreEnd(true) hides the end
                    // footer. With 20 items and then 5 more, the adapter holds 25, so
                    // loadMoreEnd(false) shows it. A full page of 20 calls loadMoreComplete so
                    // that loading can continue.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(if (adapter.data.size < limit) true else false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // The toast appears even when onOrderListFailed drops a stale or detached answer.
                override fun onError(errorCode: Int, msg: String) {
                    onOrderListFailed(isGetMoreData, reqPage)
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    onOrderListFailed(isGetMoreData, reqPage)
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Same stale and detached checks as onSuccess, so a failure for an old request does not change
     * the current page.
     */
    private fun onOrderListFailed(isGetMoreData: Boolean, reqPage: Int) {
        if (!::adapter.isInitialized || !isAdded || reqPage != curPage) return
        adapter.loadMoreModule.isEnableLoadMore = true
        if (isGetMoreData) {
            // Rolls back the increment so that a retry asks for the same page: a failed page 3
            // sets curPage to 2, and the next load-more asks for 3 again.
            curPage--
            adapter.loadMoreModule.loadMoreFail()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Requests a phone number tied to the order; the user reaches this only after confirming the
     * dual-SIM notice.
     */
    fun bindYinSiHao(orderNo: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(
                ApiUrls.bindYinSiHaoUrl,
                "POST"
            ).tag(this).addParam("orderNo", orderNo),
            object : HttpCallback<BindYinSiHaoBean> {
                override fun onSuccess(bean: BindYinSiHaoBean) {
                    if (!isAdded) return
                    // ACTION_DIAL only fills the dialer with xmobphone and does not place the
                    // call, so no call permission is needed.
                    var callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + bean.data.xmobphone)
                    startActivity(callIntent)
                }

                override fun onError(errorCode: Int, msg: String) {
                    if (!isAdded) return
                    // This clears the refresh spinner even though this call never set it.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register in onViewCreated, so a recreated view registers again cleanly.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread because the handler reaches views through getOrderListData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<Any>) {
        // Codes 9, 19 and 22 are handled the same way: clear the last page list and reload page 1.
        // Any other code is ignored.
        when (event.code) {
            9 -> {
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
}
