/*
 * Shows the payment-success screen. One button opens MyOrderActivity with fixed extras, and the
 * other just closes this screen.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import app.ext.singleClick
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityOrderPaySuccessBinding

//支付成功
class OrderPaySuccessActivity : BaseActivity<ActivityOrderPaySuccessBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        binding.tv.text = "支付成功"
        binding.tvcheck.text = "查看订单"
        binding.tvGoing.text = "继续逛逛"
        // 查看订单：打开已支付订单
        binding.tvcheck.singleClick {
            startActivity(Intent(this, MyOrderActivity::class.java).apply {
                putExtra("intent_key_is_choose", 2)
                putExtra("intent_key_is_type", 0)
            })
            // Finishing after the start means Back from the order list does not return to this
            // screen.
            finish()
        }
        binding.tvGoing.singleClick {
            finish()
        }
    }
}
