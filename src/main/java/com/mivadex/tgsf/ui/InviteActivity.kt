package com.mivadex.tgsf.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityInviteBinding

/**
 * 邀请好友：我的邀请码与邀请链接，邀请记录
 */
class InviteActivity : BaseActivity<ActivityInviteBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        val shareUrl = intent.getStringExtra("intent_key_share_url") ?: ""
        val shareCode = intent.getStringExtra("intent_key_share_code") ?: ""
        binding.tvMyCode.text = shareCode
        binding.imgBack.singleClick { finish() }
        binding.llCopy.singleClick {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("invite", shareUrl))
            ToastUtil.showShortText("复制成功")
        }
        binding.llYQJL.singleClick {
            val it = Intent(this, InviteRecordActivity::class.java)
            it.putExtra(InviteRecordActivity.intentKeyIntoYqr, intent.getStringExtra("intent_key_yqr") ?: "")
            startActivity(it)
        }
    }
}
