/*
 * Shows the invite code passed in the intent and a 400×400 QR code built from the share URL, or
 * from the code when the URL is empty. The same bitmap can be saved to the device's images
 * collection as a PNG. Copy puts the share URL on the clipboard. The record button forwards the
 * incoming "intent_key_yqr" extra to InviteRecordActivity.
 */
package com.mivadex.tgsf.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import app.ext.singleClick
import app.util.ToastUtil
import app.util2.StatusBarHelper
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityInviteBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 邀请好友：我的邀请码与邀请链接（二维码，可保存到相册），邀请记录
 */
class InviteActivity : BaseActivity<ActivityInviteBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        val shareUrl = intent.getStringExtra("intent_key_share_url") ?: ""
        val shareCode = intent.getStringExtra("intent_key_share_code") ?: ""
        binding.tvMyCode.text = shareCode
        // The QR content falls back to the code only when the share URL is empty.
        val matrix = QRCodeWriter().encode(shareUrl.ifEmpty { shareCode }, BarcodeFormat.QR_CODE, 400, 400)
        // Fills the pixel array row by row: index it maps to x = it % 400 and y = it / 400. For
        // example, index 401 is x 1, y 1. Set matrix cells become black and the rest become white.
        val qrCode = Bitmap.createBitmap(IntArray(400 * 400) { if (matrix[it % 400, it / 400]) Color.BLACK else Color.WHITE }, 400, 400, Bitmap.Config.ARGB_8888)
        binding.imgQRCode.setImageBitmap(qrCode)
        binding.llSave.singleClick {
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "invite_$shareCode.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            })
            // Writes the bitmap only when the insert returned a URI; the quality value 100 has no
            // effect on PNG.
            uri?.let { contentResolver.openOutputStream(it)?.use { out -> qrCode.compress(Bitmap.CompressFormat.PNG, 100, out) } }
            // The toast depends only on whether the insert returned a URI.
            ToastUtil.showShortText(if (uri != null) "保存成功" else "保存失败")
        }
        binding.imgBack.singleClick { finish() }
        binding.llCopy.singleClick {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("invite", shareUrl))
            ToastUtil.showShortText("复制成功")
        }
        binding.llYQJL.singleClick {
            val recordIntent = Intent(this, InviteRecordActivity::class.java)
            recordIntent.putExtra(InviteRecordActivity.intentKeyIntoYqr, intent.getStringExtra("intent_key_yqr") ?: "")
            startActivity(recordIntent)
        }
    }
}
