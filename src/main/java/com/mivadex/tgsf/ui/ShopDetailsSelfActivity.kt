/*
 * Forwards to ProductDetailsActivity with the product id and an empty merchant id, name and tag.
 * It then finishes, leaving no screen of its own behind.
 */
package com.mivadex.tgsf.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 平台自营商品：以客服身份打开商品详情
 */
class ShopDetailsSelfActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("intent_key_into_id", getIntent().getStringExtra("intent_key_is_id"))
        intent.putExtra("intent_key_into_merchant_id", "")
        intent.putExtra("intent_key_into_merchant_name", "")
        intent.putExtra("intent_key_into_merchant_tag", "")
        startActivity(intent)
        finish()
    }
}
