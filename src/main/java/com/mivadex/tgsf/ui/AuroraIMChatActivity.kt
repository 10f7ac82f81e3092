package com.mivadex.tgsf.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiUrls
import com.mivadex.common.utils.network.OkHttpUtils

/** Customer service from an order: the user's IM id (intent_key_into_id) logs in, then the chat with the platform takes this screen's place. */
class AuroraIMChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imUserId = intent.getStringExtra("intent_key_into_id")!!
        OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(this).addParam("imUserId", imUserId)
            .build(MerchantImUserSigCallback(this, imUserId))
    }

    override fun onStop() {
        super.onStop()
        finish()
    }
}
