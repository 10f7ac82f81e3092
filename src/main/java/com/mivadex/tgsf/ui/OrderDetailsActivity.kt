/*
 * Shows the details of one order. onCreate reads the order number from the launching intent and
 * requests the order info. The success callback then sets the state label, the visible panels, the
 * button actions, the price text and a step-by-step progress track, all chosen from orderStatus
 * and businessStatus. When the order's isYinsihaoProduct is "1", a second request loads call usage
 * and call records into a RecyclerView. Cancelling finishes the screen and posts an EventBus
 * event. The screen is subscribed to EventBus from onCreate to onDestroy and closes itself on
 * codes 9 or 22. Most network callbacks return early once isDestroyed is true, so a response that
 * arrives after the screen closes does not touch its views.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import com.bumptech.glide.Glide
import com.mivadex.common.R as CommonR
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.OrderDetailsAdapter
import com.mivadex.common.bean.BaseBean
import com.mivadex.tgsf.bean.ContactCustomerServiceBean
import com.mivadex.tgsf.bean.UserOrderInfoBean
import com.mivadex.tgsf.bean.YinSiHaoCallPageBean
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityOrderDetailsBinding
import org.greenrobot.eventbus.EventBus
import app.ext.ViewClickUtils
import http.HttpCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.StatusBarHelper
import app.util.ToastUtil
import java.math.BigDecimal

/**
 * The binding used throughout is inherited from BaseActivity, which is parameterized with this
 * layout's generated binding class, so every callback below reaches the layout's views through it.
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {

    /**
     * Set in onCreate from the intent extra before any request starts. getYinSiHaoCallPage sends
     * this field, not the order number returned by the server, so it must be assigned before that
     * request is made.
     */
    var orderNo = ""

    /**
     * Filled from the order info response on each successful load. It stays empty until the first
     * one arrives.
     */
    var merchantId = ""

    /**
     * Copy of the order's isYinsihaoProduct flag. The value "1" is what triggers the call-page
     * request.
     */
    var yinSiHaoProduct = ""

    /**
     * Assigned only when the call-page response reports a total other than "0". Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: OrderDetailsAdapter

    var curPage = 1

    var limit = 20

    var mData = arrayListOf<YinSiHaoCallPageBean.Data.Item0>()

    companion object {

        // The same key is used to read the order number in onCreate and to pass the
        // customer-service userId to AuroraIMChatActivity.
        const val INTENT_KEY_INTO_ID = "intent_key_into_id"
    }

    /**
     * Sends the given order number to the cancel endpoint. On success it shows a "cancelled"
     * toast, closes the screen and posts MessageEvent code 19 for other EventBus subscribers. A
     * server error shows the server's message, and a transport failure shows a network-failure
     * toast.
     */
    fun cancelOrder(id: String) {
        val params = OkHttpUtils.RequestParams(ApiUrls.cancelOrderUrl, "POST")
            .tag(this)
            .addParam("orderNo", id)

        val callback: HttpCallback<BaseBean> = object :
            HttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                // A response can arrive after the user has left. Returning here keeps the toast
                // and finish() from acting on a destroyed activity.
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShortText("取消成功")
                // finish() only asks the activity to close, so the event on the next line is still
                // posted. This screen's own onEvent ignores code 19, so the post does not call
                // finish() a second time.
                finish()
                EventBus.getDefault().post(MessageEvent<Any>(19))
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShortText("网络连接失败")
            }

        }
        OkHttpUtils.build(params, callback)
    }

    /**
     * The lint suppression covers the getSystemService lookup cast to ClipboardManager below.
     */
    @SuppressLint("WrongConstant")
    fun copyOrderNo(str: String) {
        // The confirmation toast is shown before the clip is written, so it appears even if
        // setPrimaryClip later fails.
        ToastUtil.showShortText("订单号已复制")
        val cmb: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "TextMessage" is only the clip's description label. The copied content is str.
        val clipData: ClipData =
            ClipData.newPlainText("TextMessage", str)
        cmb.setPrimaryClip(clipData)
    }

    /**
     * id is nullable and goes straight into the request; onCreate always passes orderNo. Each
     * success rebuilds the whole screen from the response, so calling this again redraws the page
     * from fresh data.
     */
    fun getOrderDetailData(id: String?) {
        val params = OkHttpUtils.RequestParams(ApiUrls.userOrderInfoUrl, "POST")
            .tag(this)
            .addParam("orderNo", id)

        val callback: HttpCallback<UserOrderInfoBean> =
            object : HttpCallback<UserOrderInfoBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: UserOrderInfoBean) {
                    if (isDestroyed) {
                        return
                    }

                    val data = bean.data
                    // Kept in a field so other code can tell whether the order carries the call
                    // service; only "1" starts the second request.
                    yinSiHaoProduct = data.isYinsihaoProduct
                    if (yinSiHaoProduct == "1") {
                        getYinSiHaoCallPage()
                    }
                    // The tvSQSH entry is shown only when isContractStatus is exactly "0"; any
                    // other value, including an unexpected one, hides it.
                    if (data.isContractStatus == "0") {
                        binding.tvSQSH.visibility = View.VISIBLE
                    } else {
                        binding.tvSQSH.visibility = View.GONE
                    }
                    // The outer branch picks on orderStatus and the inner one on businessStatus.
                    // For example, orderStatus "1" with businessStatus "12" labels the state
                    // "voucher under review" and hides rlWZF, rlYZF and rlFWZ, leaving only the
                    // cancel action bound.
                    if (data.orderStatus == "1") {
                        if (data.businessStatus == "12") {
                            binding.tvSFORWSF.text = "需付款"
                            binding.rlXXDKPZ.visibility = View.GONE
                            binding.rlPZSHSBYY.visibility = View.GONE
                            binding.tvState.text = "凭证审核中"
                            binding.rlWZF.visibility = View.GONE
                            binding.rlYZF.visibility = View.GONE
                            binding.rlFWZ.visibility = View.GONE
                            // The uploaded payment voucher image is loaded from its URL into
                            // imgXXDKPZ.
                            Glide.with(this@OrderDetailsActivity)
                                .load(data.payVoucher)
                                .into(binding.imgXXDKPZ)
                            ViewClickUtils.singleClick(binding.tvCancel) {
                                // 取消服务订单按钮
                                cancelOrder(data.orderNo)
                            }
                        } else if (data.businessStatus == "13") {
                            // businessStatus "13" shows the voucher together with the rejection
                            // reason from offPayApprovalDesc. It relabels the pay button
                            // "resubmit", which opens the same payment screen as the unpaid case.
                            binding.rlXXDKPZ.visibility = View.VISIBLE
                            binding.rlPZSHSBYY.visibility = View.VISIBLE
                            binding.tvState.text = "凭证审核失败"
                            Glide.with(this@OrderDetailsActivity)
                                .load(data.payVoucher)
                                .into(binding.imgXXDKPZ)
                            binding.tvPZSHSBYY.text = data.offPayApprovalDesc
                            binding.rlWZF.visibility = View.VISIBLE
                            binding.tvPay.text = "重新提交"
                            binding.rlYZF.visibility = View.GONE
                            binding.rlFWZ.visibility = View.GONE
                            ViewClickUtils.singleClick(binding.tvCancel) {
                                // 取消服务订单按钮
                                cancelOrder(data.orderNo)
                            }
                            ViewClickUtils.singleClick(binding.tvPay) {
                                // data.orderNo is sent under both the order_id and order_no keys.
                                // isPlatformPay is forwarded under its own key.
                                val intent = Intent()
                                intent.setClass(this@OrderDetailsActivity, PaymentOrderActivity::class.java)
                                intent.putExtra("intent_key_data_price", data.orderAmount)
                                intent.putExtra("intent_key_data_order_id", data.orderNo)
                                intent.putExtra("intent_key_data_order_time", data.placeOrderTime)
                                intent.putExtra("intent_key_data_order_no", data.orderNo)
                                intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", data.isPlatformPay)
                                startActivity(intent)
                            }
                        } else {
                            // Any other businessStatus under orderStatus "1" is treated as
                            // awaiting payment: the voucher rows are hidden and rlWZF, holding the
                            // pay and cancel actions, is shown.
                            binding.rlXXDKPZ.visibility = View.GONE
                            binding.rlPZSHSBYY.visibility = View.GONE
                            binding.tvState.text = "待付款"
                            binding.rlWZF.visibility = View.VISIBLE
                            binding.rlYZF.visibility = View.GONE
                            binding.rlFWZ.visibility = View.GONE
                            ViewClickUtils.singleClick(binding.tvCancel) {
                                // 取消服务订单按钮
                                cancelOrder(data.orderNo)
                            }
                            ViewClickUtils.singleClick(binding.tvPay) {
                                val intent = Intent()
                                intent.setClass(this@OrderDetailsActivity, PaymentOrderActivity::class.java)
                                intent.putExtra("intent_key_data_price", data.orderAmount)
                                intent.putExtra("intent_key_data_order_id", data.orderNo)
                                intent.putExtra("intent_key_data_order_time", data.placeOrderTime)
                                intent.putExtra("intent_key_data_order_no", data.orderNo)
                                intent.putExtra("INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY", data.isPlatformPay)
                                startActivity(intent)
                            }
                        }

                    } else if (data.orderStatus == "2") {

                        // businessStatus "2" lights only the first progress step: the dot image
                        // and the colorPrimary text on tv001.
                        if (data.businessStatus == "2") {
                            binding.llJD.visibility = View.GONE
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img1)
                            binding.tv001.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        }

                        // Refund sub-states "7", "8" and "9" replace the label. Any other value
                        // shows "paid".
                        if (data.businessStatus == "7") {
                            binding.tvState.text = "退款·审核中"
                        } else if (data.businessStatus == "8") {
                            binding.tvState.text = "退款·审核失败"
                        } else if (data.businessStatus == "9") {
                            binding.tvState.text = "退款中"
                        } else {
                            binding.tvState.text = "已支付"
                        }
                        binding.rlWZF.visibility = View.GONE
                        binding.rlYZF.visibility = View.VISIBLE
                        binding.rlFWZ.visibility = View.GONE

                        // The whole data object is passed as an extra. This compiles only because
                        // its type is Serializable or Parcelable. The "1" under
                        // intent_key_into_type is read by RefundActivity.
                        ViewClickUtils.singleClick(binding.tvSQSH) {
                            // 申请退款按钮
                            val intent = Intent()
                            intent.setClass(this@OrderDetailsActivity, RefundActivity::class.java)
                            intent.putExtra("intent_key_into_type", "1")
                            intent.putExtra("intent_key_shop_data", data)
                            startActivity(intent)
                        }
                    } else if (data.orderStatus == "3") {
                        // Same refund sub-state labels as status "2". The fallback label here is
                        // "in service".
                        if (data.businessStatus == "7") {
                            binding.tvState.text = "退款·审核中"
                        } else if (data.businessStatus == "8") {
                            binding.tvState.text = "退款·审核失败"
                        } else if (data.businessStatus == "9") {
                            binding.tvState.text = "退款中"
                        } else {
                            binding.tvState.text = "服务中"
                        }
                        binding.rlWZF.visibility = View.GONE
                        binding.rlYZF.visibility = View.VISIBLE
                        binding.rlFWZ.visibility = View.GONE
                        ViewClickUtils.singleClick(binding.tvSQSH) {
                            // 申请退款按钮
                            val intent = Intent()
                            intent.setClass(this@OrderDetailsActivity, RefundActivity::class.java)
                            intent.putExtra("intent_key_into_type", "1")
                            intent.putExtra("intent_key_shop_data", data)
                            startActivity(intent)
                        }
                    } else if (data.orderStatus == "4") {
                        // Statuses "4" to "7" are final states and hide all three action panels.
                        // Only "7" also hides llJD.
                        binding.tvState.text = "已完成"
                        binding.rlWZF.visibility = View.GONE
                        binding.rlYZF.visibility = View.GONE
                        binding.rlFWZ.visibility = View.GONE
                    } else if (data.orderStatus == "5") {
                        binding.tvState.text = "已取消"
                        binding.rlWZF.visibility = View.GONE
                        binding.rlYZF.visibility = View.GONE
                        binding.rlFWZ.visibility = View.GONE
                    } else if (data.orderStatus == "6") {
                        binding.tvState.text = "已退款"
                        binding.rlWZF.visibility = View.GONE
                        binding.rlYZF.visibility = View.GONE
                        binding.rlFWZ.visibility = View.GONE
                    } else if (data.orderStatus == "7") {
                        binding.tvState.text = "已关闭"
                        binding.rlWZF.visibility = View.GONE
                        binding.rlYZF.visibility = View.GONE
                        binding.rlFWZ.visibility = View.GONE
                        binding.llJD.visibility = View.GONE
                    }

                    // This runs after the per-status block, so for refund states it overrides the
                    // VISIBLE set for statuses "2" and "3". Example: orderStatus "2" with
                    // businessStatus "8" first shows rlYZF, then hides it here.
                    if (data.businessStatus == "7" || data.businessStatus == "8" || data.businessStatus == "9") {
                        binding.rlYZF.visibility = View.GONE
                    }

                    // If the product image fails to load, the common logo is shown instead.
                    Glide.with(this@OrderDetailsActivity)
                        .load(data.productMainImage)
                        .error(CommonR.mipmap.logo)
                        .into(binding.img)
                    merchantId = data.merchantId
                    binding.tvTitle.text = data.productName
                    binding.tvDes.text = data.productProductSpecName
                    binding.tvCount.text = "共${data.productQuantity}件"
                    binding.tvPrice.text = "￥" + BigDecimal.valueOf(data.productProductSpecPrice.toDouble())
                        .multiply(BigDecimal.valueOf(data.productQuantity.toDouble())).setScale(2, BigDecimal.ROUND_DOWN)
                    // The decision rests on the coupon record ids, not on couponName. A null or
                    // empty id list shows "not used" even if a name is present.
                    if (data.couponGiveawayRecordIds.isNullOrEmpty()) {
                        binding.tvYHQ.text = "暂未使用"
                    } else {
                        binding.tvYHQ.text = data.couponName
                    }
                    binding.tvSpecPrice.text = "￥" + data.productProductSpecPrice
                    binding.tvPayPrice.text = "￥" + data.payAmount
                    binding.tvNo.text = data.orderNo
                    binding.tvCJTime.text = data.createTime
                    binding.tvSXLS.text = data.merchantName

                    // An empty payTime hides the pay-time row. Otherwise the row shows the time.
                    if (data.payTime == "") {
                        binding.rlPayTime.visibility = View.GONE
                    } else {
                        binding.rlPayTime.visibility = View.VISIBLE
                        binding.tvPayTime.text = data.payTime
                    }

                    // For unpaid orders this overrides the block above. Example: orderStatus "1"
                    // with a non-empty payTime still ends with rlPayTime hidden.
                    if (data.orderStatus == "1") {
                        binding.rlPayWay.visibility = View.GONE
                        binding.rlPayTime.visibility = View.GONE
                    } else {
                        binding.rlPayWay.visibility = View.VISIBLE
                        // payType "1" to "5" map to fixed labels. Any other value leaves tvPayWay
                        // with whatever text it already had.
                        if (data.payType == "1") {
                            binding.tvPayWay.text = "支付宝"
                        } else if (data.payType == "2") {
                            binding.tvPayWay.text = "微信"
                        } else if (data.payType == "3") {
                            binding.tvPayWay.text = "线下支付"
                        } else if (data.payType == "4") {
                            binding.tvPayWay.text = "零元购"
                        } else if (data.payType == "5") {
                            binding.tvPayWay.text = "支付宝"
                        }
                    }

                    // The copy reads the text currently shown in tvNo, which was set from
                    // data.orderNo above.
                    ViewClickUtils.singleClick(binding.imgCopy) {
                        copyOrderNo(binding.tvNo.text.toString())
                    }

                    // Progress track for in-service orders. Each later businessStatus lights more
                    // steps, drawing dots with icon_jd_dd and the links between them with
                    // icon_jd_dd_line: "2" lights step 1, "3" steps 1 to 2, "4" steps 1 to 3, and
                    // "5" steps 1 to 2 with the "audit failed, documents needed" text.
                    if (data.orderStatus == "3") {
                        if (data.businessStatus == "2") {
                            binding.llJD.visibility = View.GONE
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img1)
                            binding.tv001.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        } else if (data.businessStatus == "3") {

                            binding.llJD.visibility = View.GONE
                            // 已上传
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img1)
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd_line)
                                .into(binding.img2)
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img3)
                            binding.tv001.text = "案件已上传"
                            binding.tv002.text = "案件审核中(待审核)"

                            binding.tv001.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                            binding.tv002.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        } else if (data.businessStatus == "4") {
                            binding.llJD.visibility = View.GONE
                            // 审核成功
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img1)
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd_line)
                                .into(binding.img2)
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img3)

                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd_line)
                                .into(binding.img4)
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img5)

                            binding.tv001.text = "案件已上传"
                            binding.tv002.text = "案件审核中(审核成功)"
                            binding.tv003.text = "订单服务中"

                            binding.tv001.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                            binding.tv002.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                            binding.tv003.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        } else if (data.businessStatus == "5") {
                            // 审核失败
                            binding.llJD.visibility = View.GONE
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img1)
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd_line)
                                .into(binding.img2)
                            Glide.with(this@OrderDetailsActivity)
                                .load(R.mipmap.icon_jd_dd)
                                .into(binding.img3)

                            binding.tv001.text = "案件已上传"
                            binding.tv002.text = "案件审核中(审核失败：资料待补充)"

                            binding.tv001.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                            binding.tv002.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        }
                    }
                    // A completed order lights all four steps: seven images alternating dot and
                    // link, and all four labels in colorPrimary.
                    if (data.orderStatus == "4") {
                        // 订单完成
                        binding.llJD.visibility = View.GONE
                        Glide.with(this@OrderDetailsActivity)
                            .load(R.mipmap.icon_jd_dd)
                            .into(binding.img1)
                        Glide.with(this@OrderDetailsActivity)
                            .load(R.mipmap.icon_jd_dd_line)
                            .into(binding.img2)
                        Glide.with(this@OrderDetailsActivity)
                            .load(R.mipmap.icon_jd_dd)
                            .into(binding.img3)

                        Glide.with(this@OrderDetailsActivity)
                            .load(R.mipmap.icon_jd_dd_line)
                            .into(binding.img4)
                        Glide.with(this@OrderDetailsActivity)
                            .load(R.mipmap.icon_jd_dd)
                            .into(binding.img5)

                        Glide.with(this@OrderDetailsActivity)
                            .load(R.mipmap.icon_jd_dd_line)
                            .into(binding.img6)
                        Glide.with(this@OrderDetailsActivity)
                            .load(R.mipmap.icon_jd_dd)
                            .into(binding.img7)

                        binding.tv001.text = "案件已上传"
                        binding.tv002.text = "案件审核中(审核成功)"
                        binding.tv003.text = "订单服务中"
                        binding.tv004.text = "订单完成"

                        binding.tv001.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        binding.tv002.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        binding.tv003.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                        binding.tv004.setTextColor(resources.getColor(CommonR.color.colorPrimary))
                    }
                }

                // Shows the server's message as a toast.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        OkHttpUtils.build(params, callback)
    }

    /**
     * Loads the call-service usage and call records for the orderNo field. It always asks for page
     * 1 with a page size of 99, so records past the 99th are not requested.
     */
    fun getYinSiHaoCallPage() {
        val params = OkHttpUtils.RequestParams(ApiUrls.yinSiHaoCallPageUrl, "POST")
            .tag(this)
            .addParam("pageNo", 1)
            .addParam("pageSize", 99)
            .addParam("orderNo", orderNo)

        val callback: HttpCallback<YinSiHaoCallPageBean> =
            object : HttpCallback<YinSiHaoCallPageBean> {

                @SuppressLint("SetTextI18n")
                override fun onSuccess(bean: YinSiHaoCallPageBean) {
                    val data = bean.data
                    binding.rlTelOrder.visibility = View.VISIBLE
                    // Shows used and remaining counts separated by "/". Example: yshUseCount 2 and
                    // yshRemainCount 8 give "电话服务次数2/8". The duration line below follows the same
                    // pattern in minutes.
                    binding.tvTelCount.text = "电话服务次数" + data.yshUseCount + "/" + data.yshRemainCount
                    binding.tvTelTime.text = "电话服务时长" + data.yshUseDuration + "分钟/" + data.yshRemainDuration + "分钟"
                    // total is compared as a string. Only the exact text "0" shows the
                    // empty-records message, and any other value shows the list.
                    if (data.total == "0") {
                        binding.tvTelRecordEmpty.visibility = View.VISIBLE
                        binding.rlRrrr.visibility = View.GONE
                    } else {
                        binding.tvTelRecordEmpty.visibility = View.GONE
                        binding.rlRrrr.visibility = View.VISIBLE

                        // Each success installs a fresh layout manager and a new adapter over
                        // data.list, replacing any earlier one instead of appending to it.
                        binding.recyclerView.layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
                        adapter = OrderDetailsAdapter(
                            R.layout.item_order_details_dh,
                            data.list
                        )
                        binding.recyclerView.adapter = adapter
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShortText("网络连接失败")
                }
            }
        OkHttpUtils.build(params, callback)
    }

    /**
     * Sets the status bar, subscribes to EventBus, reads the order number and starts the detail
     * request. It then binds the customer-service button, whose request fetches a userId and opens
     * AuroraIMChatActivity with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The cast throws if the launcher did not supply this extra. Every caller must pass the
        // order number under INTENT_KEY_INTO_ID.
        orderNo = intent.getStringExtra(INTENT_KEY_INTO_ID) as String
        getOrderDetailData(orderNo)

        // The customer-service request carries no parameters. The returned userId is forwarded
        // under INTENT_KEY_INTO_ID, the same key this screen reads its order number from.
        ViewClickUtils.singleClick(binding.imgKF) {
            // 联系客服
            val params = OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST")
                .tag(this)

            val callback: HttpCallback<ContactCustomerServiceBean> =
                object : HttpCallback<ContactCustomerServiceBean> {
                    override fun onSuccess(bean: ContactCustomerServiceBean) {
                        if (isDestroyed) {
                            return
                        }
                        val mIntent = Intent()
                        mIntent.putExtra(INTENT_KEY_INTO_ID, bean.data.userId)
                        mIntent.setClass(this@OrderDetailsActivity, AuroraIMChatActivity::class.java)
                        startActivity(mIntent)
                    }

                    override fun onError(code: Int, msg: String) {
                        if (isDestroyed) {
                            return
                        }
                        ToastUtil.showShortText(msg)
                    }

                    override fun onFailure(e: Exception) {
                        if (isDestroyed) {
                            return
                        }
                        ToastUtil.showShortText("网络连接失败")
                    }
                }
            OkHttpUtils.build(params, callback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the registration in onCreate, so a destroyed screen no longer
        // receives events; the guard skips the call when it is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread. Codes 9 and 22 close
     * the screen. Every other code, including the 19 posted by cancelOrder, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        when (messageEvent.code) {
            9 -> finish()
            22 -> finish()
        }
    }
}
