/*
 * Lets the user pick a coupon for an order and sends the pick back to the confirm-order screen.
 * The five coupon fields start from the caller's intent and are overwritten whenever the adapter
 * reports a selection change. They are returned as RESULT_OK when the confirm button is tapped.
 * The coupons come from one POST request built from the spec id and quantity passed in the intent.
 */
package com.mivadex.tgsf.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiUrls
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.NewCouponChooseAdapter
import com.mivadex.tgsf.bean.SelAvailableCouponListBean
import com.mivadex.tgsf.ui.ConfirmOrderActivity.Companion.INTENT_KEY_COUPON_DK
import com.mivadex.tgsf.ui.ConfirmOrderActivity.Companion.INTENT_KEY_COUPON_ID
import com.mivadex.tgsf.ui.ConfirmOrderActivity.Companion.INTENT_KEY_COUPON_MJ
import com.mivadex.tgsf.ui.ConfirmOrderActivity.Companion.INTENT_KEY_COUPON_NAME
import com.mivadex.tgsf.ui.ConfirmOrderActivity.Companion.INTENT_KEY_COUPON_TYPE
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityCouponChooseNewBinding
import http.HttpCallback

//选择优惠券，选中结果返回确认订单页面（不选时券名为空）
class CouponChooseNewActivity : BaseActivity<ActivityCouponChooseNewBinding>() {
    /**
     * Holds the current selection. It is seeded from the intent, so confirming without touching
     * the list returns the caller's previous choice unchanged.
     */
    var couponName = ""
    var couponId = ""
    var couponType = ""
    var couponMj = ""
    var couponDk = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        couponName = intent.getStringExtra(INTENT_KEY_COUPON_NAME) ?: ""
        couponId = intent.getStringExtra(INTENT_KEY_COUPON_ID) ?: ""
        couponType = intent.getStringExtra(INTENT_KEY_COUPON_TYPE) ?: ""
        couponMj = intent.getStringExtra(INTENT_KEY_COUPON_MJ) ?: ""
        couponDk = intent.getStringExtra(INTENT_KEY_COUPON_DK) ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // This also works when the coupon request failed or has not answered yet; the values from
        // the intent are then returned as they came.
        binding.rlLJZX.singleClick {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(INTENT_KEY_COUPON_NAME, couponName)
                putExtra(INTENT_KEY_COUPON_ID, couponId)
                putExtra(INTENT_KEY_COUPON_TYPE, couponType)
                putExtra(INTENT_KEY_COUPON_MJ, couponMj)
                putExtra(INTENT_KEY_COUPON_DK, couponDk)
            })
            finish()
        }
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.userCouponGiveawayRecordListUrl, "POST").tag(this)
                .addParam("productSpecId", intent.getStringExtra("intent_key_spec_id"))
                .addParam("productQuantity", intent.getStringExtra("intent_key_goods_num")),
            object : HttpCallback<SelAvailableCouponListBean> {
                override fun onSuccess(bean: SelAvailableCouponListBean) {
                    // The answer can arrive after the screen has closed, and views are not touched
                    // then.
                    if (isDestroyed) return
                    binding.llEmpty.visibility = if (bean.data.size == 0) View.VISIBLE else View.GONE
                    // The adapter is built only once data arrives, and it gets the current
                    // couponId along with the list.
                    val adapter = NewCouponChooseAdapter(this@CouponChooseNewActivity, bean.data, couponId)
                    adapter.setOnItemClickListener(object : NewCouponChooseAdapter.OnItemClickListener {
                        override fun onCouponSelected(
                            selected: Boolean, couponName: String, couponId: String, couponType: String,
                            couponDiscountAmount: String, couponDiscountRate: String
                        ) {
                            // The parameter names shadow the fields, so the qualified this@ is
                            // needed for name, id and type, while couponMj and couponDk are not
                            // shadowed. Deselecting blanks only the name and id. Type and both
                            // amounts are copied either way, so the caller must check the name or
                            // id to tell that no coupon is chosen.
                            this@CouponChooseNewActivity.couponName = if (selected) couponName else ""
                            this@CouponChooseNewActivity.couponId = if (selected) couponId else ""
                            this@CouponChooseNewActivity.couponType = couponType
                            couponMj = couponDiscountAmount
                            couponDk = couponDiscountRate
                        }
                    })
                    binding.recyclerView.adapter = adapter
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    ToastUtil.showShortText(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }
}
