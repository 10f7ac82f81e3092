/*
 * Receives the WeChat SDK's callbacks. handleIntent, called in onCreate and again for each new
 * intent, dispatches to onReq or onResp. onResp turns a payment response into an EventBus
 * MessageEvent and closes the screen.
 */
package com.mivadex.tgsf.wxapi

import android.content.Intent
import android.os.Bundle
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityWxpayEntry2Binding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

//微信支付结果：成功(8)打开支付成功页，其他(16)进入待付款订单
class WXPayEntryActivity : BaseActivity<ActivityWxpayEntry2Binding>(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent, which is then dispatched like the
        // first one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK maps to the success code. A cancelled payment and any error both post
            // the other code.
            EventBus.getDefault().post(MessageEvent<Any>(if (resp.errCode == BaseResp.ErrCode.ERR_OK) 8 else 16))
        }
        // The activity finishes after every response, including non-payment ones, which post no
        // event.
        finish()
    }
}
