/*
 * Shows the user's orders of status 2 in a pull-to-refresh RecyclerView that loads one page at a
 * time. Taps on rows and their buttons open other screens, open the dialer or start a chat.
 * onViewCreated registers with EventBus, builds the adapter, wires refresh and load-more to
 * getOrderListData, then loads page 1. getOrderListData and its callbacks share curPage: it is
 * stepped before each request, compared on answer to drop stale results, and stepped back on
 * failure. Button actions depend on the clicked view's id and tag plus flags on the row's item,
 * and certain EventBus codes reload the list from page 1.
 */
package com.mivadex.tgsf.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.api.UserSession
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.MyOrderListAdapter
import com.mivadex.tgsf.bean.BindYinSiHaoBean
import com.mivadex.tgsf.bean.MyOrderListBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.ui.CaseProgressActivity
import com.mivadex.tgsf.ui.ChatActivity
import com.mivadex.tgsf.ui.ChooseCustomerServiceActivity
import com.mivadex.tgsf.ui.CustomerReviewsActivity
import com.mivadex.tgsf.ui.OrderDetailsActivity
import com.mivadex.tgsf.ui.PaymentOrderActivity
import com.mivadex.tgsf.ui.ProductDetailsActivity
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.tgsf.widgets.DialogTagShowConf
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMyOrderAllBinding
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import http.HttpCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtil

/**
 * Every network callback here checks isAdded before it touches binding or starts an activity,
 * because answers can arrive after the fragment has been detached.
 */
class OrderPayedFragment : BaseFragment<FragmentMyOrderAllBinding>() {



    lateinit var adapter: MyOrderListAdapter
    /**
     * 1-based page number last requested. getOrderListData sets it before each request, the
     * failure path steps it back, and callbacks compare it against their own page to spot stale
     * answers.
     */
    var curPage = 1
    /**
     * Sent as pageSize. A received page shorter than this is taken as the last one.
     */
    var limit = 20
    /**
     * Holds only the most recently received page, not the whole list. The adapter keeps the
     * accumulated rows.
     */
    var mData: ArrayList<MyOrderListBean.Data.Item0> = ArrayList()

    var id: String = ""


    /**
     * Asks the server to bind a number for the order, then opens the dialer prefilled with the
     * returned xmobphone. ACTION_DIAL leaves placing the call to the user. Its error paths also
     * stop the list's refresh spinner before showing a toast.
     */
    fun bindYinSiHao(orderNo: String) {


        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.bindYinSiHaoUrl, "POST")
            .tag(this)
            .addParam("orderNo", orderNo)
            , object : HttpCallback<BindYinSiHaoBean> {

            override fun onSuccess(bean: BindYinSiHaoBean) {

                if (!isAdded) return

                val i = Intent(Intent.ACTION_DIAL)
                i.data = Uri.parse("tel:" + bean.data.xmobphone)
                startActivity(i)

            }

            override fun onError(code: Int, msg: String) {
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
     * Loads page 1 when isLoadMore is false, otherwise the next page. Load-more is switched off
     * while the request runs and is switched back on when it answers.
     */
    fun  getOrderListData(isLoadMore:Boolean){

        // Returns before the adapter or binding is touched when the fragment is not attached to an
        // activity.
        if (!isAdded) return

        // Load-more stays disabled until a callback re-enables it, so the list cannot ask for
        // another page while this one is in flight.
        if(::adapter.isInitialized){
            adapter.loadMoreModule.isEnableLoadMore = false
        }else{
            initAdapter()
        }

        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3. A refresh at any
        // point resets to page 1.
        if (isLoadMore){
            curPage ++
        }else{
            curPage = 1
        }
        // Captures the page this request is for, so its callbacks can tell whether a newer call
        // has changed curPage since.
        val page = curPage

        // 按订单状态 2 分页查询
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.userOrderListUrl, "POST")
                .tag(this)
                .addParam("pageNo", curPage)
                .addParam("pageSize", limit)
                .addParam("orderStatus", 2)
            , object : HttpCallback<MyOrderListBean> {

            override fun onSuccess(bean: MyOrderListBean) {
                if(!::adapter.isInitialized) return
                // Stale answers are dropped. If a refresh reset curPage to 1 while page 3 was
                // loading, the page-3 answer carries page 3 against curPage 1 and is ignored.
                if (!isAdded || page != curPage) return
                // Only a non-load-more call is tied to the pull-to-refresh spinner, so only it
                // turns the spinner off.
                if (!isLoadMore){
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                adapter.loadMoreModule.isEnableLoadMore = true

                mData = bean.data.list

                // The empty view appears only when the first page reports total 0. A later short
                // or empty page keeps the list visible.
                if (curPage == 1 && bean.data.total == 0){
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }else{
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // Page 1 replaces every row, so a refresh drops what was shown before. Later pages
                // append.
                if (curPage == 1){
                    adapter.setList(mData)
                }else{
                    adapter.addData(mData)
                }

                // With limit 20, a first page of 12 rows calls loadMoreEnd(true) because the
                // adapter holds 12 < 20. A third page of 5 after 40 rows calls loadMoreEnd(false),
                // since the adapter holds 45. A full page of 20 calls loadMoreComplete so another
                // load can follow.
                if (mData.size < limit){
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                }else{
                    adapter.loadMoreModule.loadMoreComplete()
                }

            }

            // Both error paths show a toast, then share onOrderListRequestFailed, which undoes the
            // page step and restores the list controls.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
                onOrderListRequestFailed(isLoadMore, page)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
                onOrderListRequestFailed(isLoadMore, page)
            }

        })



    }

    /**
     * Rolls back the counter before the attached check, so curPage stays right even when the view
     * is gone. Example: a failed page 3 returns curPage to 2, so the next load-more asks for 3
     * again. If a refresh already set curPage to 1, the rollback is skipped. It then re-enables
     * load-more and marks a failed load-more as failed.
     */
    private fun onOrderListRequestFailed(isLoadMore: Boolean, page: Int) {
        if (isLoadMore && curPage == page) curPage--
        if (!::adapter.isInitialized || !isAdded) return
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.loadMoreModule.isEnableLoadMore = true
        if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Builds a fresh layout manager and adapter on the current binding. onViewCreated calls it
     * each time the view is created. getOrderListData calls it only when no adapter exists yet.
     */
    fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyOrderListAdapter(R.layout.item_order_list, ArrayList())
        // Only the views listed here deliver child clicks to the listener below.
        adapter.addChildClickViewIds(R.id.tvCK,R.id.tvZLYD,R.id.tvZX,R.id.tvDHZX)

        // The action is chosen by the clicked view's id, then by the tag stored on that view. The
        // tag is compared with Int values, so a tag of another type matches no branch.
        adapter.setOnItemChildClickListener { adapter, view, position ->

            val item =  adapter.getItem(position) as MyOrderListBean.Data.Item0

            //点击
            if (view.id == R.id.tvCK) {
                // Tag 0 asks for confirmation first, and only the confirm button reaches
                // cancelOrder. Tag 1 opens order details and tag 2 opens case progress by order
                // number.
                if ((view as TextView).tag == 0) {

                    XPopup.Builder(requireContext())
                        .asConfirm("提示", "确定取消订单？") {
                           cancelOrder(item.orderNo.toString())
                        }.show()

                        return@setOnItemChildClickListener
                } else if ((view as TextView).tag == 1) {

                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", item.orderNo.toString())
                    startActivity(intent)

                }else if ((view as TextView).tag == 2) {
                    val intent = Intent()
                    intent.setClass(requireContext(), CaseProgressActivity::class.java)
                    intent.putExtra("intent_key_order_no", item.orderNo)
                    startActivity(intent)
                }
            }else if (view.id == R.id.tvZLYD) {

                // Tag 0 opens payment with the amount, order number, order time and platform-pay
                // flag. Tags 1, 3 and 4 open product details, order details and reviews. No branch
                // handles tag 2 here.
                if ((view as TextView).tag == 0) {
                    val intent = Intent()
                    intent.setClass(requireContext(), PaymentOrderActivity::class.java)
                    intent.putExtra("intent_key_data_price", item.payAmount)
                    intent.putExtra("intent_key_data_order_id", item.orderNo)
                    intent.putExtra("intent_key_data_order_time", item.placeOrderTime)
                    intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", item.isPlatformPay)
                    intent.putExtra("intent_key_data_order_no",item.orderNo)
                    startActivity(intent)

                    return@setOnItemChildClickListener
                } else if ((view as TextView).tag == 1) {

                    val intent = Intent()
                    intent.setClass(requireContext(), ProductDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", item.productId.toString())
                    startActivity(intent)

                    return@setOnItemChildClickListener
                }else if ((view as TextView).tag == 3) {

                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsActivity::class.java)
                    intent.putExtra("intent_key_into_id", item.orderNo.toString())
                    startActivity(intent)

                    return@setOnItemChildClickListener
                }else if ((view as TextView).tag == 4) {

                    var intent = Intent()
                    intent.setClass(requireContext(), CustomerReviewsActivity::class.java)
                    intent.putExtra("intent_key_into_order_no", item.orderNo.toString())
                    startActivity(intent)

                    return@setOnItemChildClickListener
                }
            }else if (view.id == R.id.tvZX) {



                    // A consult-product order whose isBendLegalCustomer is "0" goes to choosing
                    // customer service. Otherwise a loading dialog shows while the IM user
                    // signature is requested for UserSession.extra, and the chat opens only on
                    // success.
                    if (item.isConsultProduct == "1") {

                        if (item.isBendLegalCustomer == "0") {
                            val intent = Intent()
                            intent.setClass(requireContext(), ChooseCustomerServiceActivity::class.java)
                            intent.putExtra("intent_key_order_no", item.orderNo)
                            startActivity(intent)
                        }else{

                            var loadingBuilder = DialogKFLoading(requireContext())
                            loadingBuilder.withTitle("聊天接入中，请稍等......")
                            XPopup.Builder(requireContext())
                                .isDestroyOnDismiss(true)
                                .asCustom(loadingBuilder).show()

                            OkHttpUtils.build(
                                OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                                    .tag(this)
                                    .addParam("imUserId", UserSession.extra)
                                , object : HttpCallback<TencentImUserSigBean> {

                                    // Each outcome dismisses the loading dialog, but only while
                                    // the fragment is still attached.
                                    override fun onSuccess(bean: TencentImUserSigBean) {
                                        if (!isAdded) return
                                        loadingBuilder.dismiss()

                                        val intent = Intent()
                                        intent.setClass(requireContext(), ChatActivity::class.java)
                                        intent.putExtra("intent_key_into_order_no", item.orderNo)
                                        startActivity(intent)

                                    }

                                    override fun onError(code: Int, msg: String) {
                                        if (!isAdded) return
                                        loadingBuilder.dismiss()
                                        ToastUtil.showShortText(msg)
                                    }

                                    override fun onFailure(e: Exception) {
                                        if (!isAdded) return
                                        loadingBuilder.dismiss()
                                        ToastUtil.showShortText("网络连接失败")
                                    }

                                })

                        }

                    }

                    // This check stands apart from the one above rather than being an else branch.
                    // Law-product orders take the same route: request the signature, then open the
                    // chat.
                    if (item.isLawProduct == "1") {


                        var loadingBuilder = DialogKFLoading(requireContext())
                        loadingBuilder.withTitle("聊天接入中，请稍等......")
                        XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(loadingBuilder).show()

                        OkHttpUtils.build(
                            OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST")
                                .tag(this)
                                .addParam("imUserId", UserSession.extra)
                            , object : HttpCallback<TencentImUserSigBean> {

                                override fun onSuccess(bean: TencentImUserSigBean) {
                                    if (!isAdded) return
                                    loadingBuilder.dismiss()

                                    val intent = Intent()
                                    intent.setClass(requireContext(), ChatActivity::class.java)
                                    intent.putExtra("intent_key_into_order_no", item.orderNo)
                                    startActivity(intent)

                                }

                                override fun onError(code: Int, msg: String) {
                                    if (!isAdded) return
                                    loadingBuilder.dismiss()
                                    ToastUtil.showShortText(msg)
                                }

                                override fun onFailure(e: Exception) {
                                    if (!isAdded) return
                                    loadingBuilder.dismiss()
                                    ToastUtil.showShortText("网络连接失败")
                                }

                            })

                    }
            }else if (view.id == R.id.tvDHZX) {

                // Shows a dual-SIM warning before dialing; its confirm button dials.
                val confirmDialog = DialogTagShowConf(requireContext(), object : DialogTagShowConf.OnConfConfirmListener{
                        // Runs only when the user confirms the warning dialog.
                        override fun onConfirm(result: String) {
                            // Privacy-number products dial the number bound by the server. Others
                            // dial headMobile directly.
                            if (!item.isYinsihaoProduct.isNullOrEmpty() && item.isYinsihaoProduct == "1"){
                                // On this path the dialer opens later, only once bindYinSiHao's
                                // request answers successfully.
                                bindYinSiHao(item.orderNo.toString())
                            }else{
                                val i = Intent(Intent.ACTION_DIAL)
                                i.data = Uri.parse("tel:" + item.headMobile)
                                startActivity(i)
                            }
                        }

                    })
                confirmDialog.withContent("温馨提示","如您使用双SIM卡手机，请确保呼出电话号为示例应用注册手机号，若您使用其他手机号呼出电话，平台会有概率风控导致电话无法打通！")
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(confirmDialog).show()


            }
        }

        // A tap on the row outside the registered child views opens order details, with an empty
        // merchant id and name and merchant tag "0".
        adapter.setOnItemClickListener { adapter, _, position ->

            val item =  adapter.getItem(position) as MyOrderListBean.Data.Item0

            val intent = Intent()
            intent.setClass(requireContext(), OrderDetailsActivity::class.java)
            intent.putExtra("intent_key_into_id", item.orderNo.toString())
            intent.putExtra("intent_key_into_merchant_id", "")
            intent.putExtra("intent_key_into_merchant_name", "")
            intent.putExtra("intent_key_into_merchant_tag", "0")
            startActivity(intent)
        }

        binding.recyclerView.adapter = adapter
    }

    fun cancelOrder(id: String){
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so the check keeps a recreated
        // view from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The adapter must exist before the load-more settings and listener below are applied to
        // it.
        initAdapter()

        binding.swipeRefreshLayout.setOnRefreshListener { getOrderListData(false) }

        // Automatic load-more is off. When the module does request more, the listener asks for the
        // next page.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getOrderListData(true) }

        // Page 1 loads as soon as the view exists.
        getOrderListData(false)
    }

    // 收到相关事件时重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        // Codes 9, 19 and 22 all clear mData, which empties only the last received page list, and
        // reload page 1. Other codes are ignored.
        when (messageEvent.code) {
            9 -> {
                mData.clear()
                getOrderListData(false)
            }

            19->{
                mData.clear()
                getOrderListData(false)
            }

            22-> {
                mData.clear()
                getOrderListData(false)
            }
            else -> {

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in onViewCreated, so no events reach this fragment once
            // its view and binding are gone.
            EventBus.getDefault().unregister(this)
        }
    }

}
