/*
 * Shows a centred consent popup whose agreement text holds two tappable titles, each opening
 * PrivacyPolicyActivity with a different intent_key_into_type extra. Its cancel and agree buttons
 * record the user's choice. onCreate sizes the scroll area, wires both buttons and builds the
 * spans. Each button then stores a boolean under pref_key_is_first_enter_app, calls the matching
 * listener method and dismisses last, so the listener runs while the popup is still showing.
 */
package com.mivadex.common.widgets

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.R
import com.mivadex.common.activity.PrivacyPolicyActivity
import app.ext.singleClick
import app.util.PreferenceUtil
import app.util.ScreenUtils

class PrivacyDialog(context: Context, val onChangeClickListener: OnChangeClickListener) :
  CenterPopupView(context) {

  val str = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供服务，我们需要收集您的设备信息、操作日志等个人信息、您可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《用户协议》和《隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务"

  override fun getImplLayoutId() = R.layout.dialog_privacy

  override fun onCreate() {
    val scrollView = findViewById<ScrollView>(R.id.scrollView)
    val tvCancel = findViewById<TextView>(R.id.tvCancel)
    val tvAgree = findViewById<TextView>(R.id.tvAgree)
    val tvContent = findViewById<TextView>(R.id.tv_1)

    scrollView.layoutParams.apply {
      // The height is fixed at 60% of the screen whatever the text length; for example, a 2400 px
      // screen gives (2400 * 0.60f).toInt() = 1440 px, and the params object is assigned back so
      // the view picks up the new height.
      height = (ScreenUtils.getScreenHeight(context) * 0.60f).toInt() // 高度占屏幕60%
    }.let { scrollView.layoutParams = it }

    tvCancel.singleClick { onDisagreeClick(tvCancel) }
    tvAgree.singleClick { onAgreeClick(tvAgree) }

    // 创建SpannableString并设置点击事件
    val spannableString = SpannableStringBuilder(str)

    // 设置用户协议点击事件
    spannableString.setSpan(
      UserAgreementSpan(),
      str.indexOf("《"),
      str.indexOf("《") + 6, // 6是"《用户协议》"的长度
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // 设置隐私政策点击事件
    spannableString.setSpan(
      PrivacyPolicySpan(),
      109, // "《隐私协议》"在文本中的位置
      115,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // 让TextView支持点击事件
    tvContent.movementMethod = LinkMovementMethod.getInstance()
    // The movement method set above is what sends touches inside the text to the spans' onClick;
    // without it the titles would be coloured but would not respond.
    tvContent.text = spannableString

  }

  /**
   * Runs on a cancel tap and writes false before notifying the listener, so a listener that reads
   * the preference already sees the refusal.
   */
  private fun onDisagreeClick(view: View) {
    PreferenceUtil.putPrivacyValue(context, "pref_key_is_first_enter_app", false)
    onChangeClickListener.onDisagree(view)
    dismiss()
  }

  private fun onAgreeClick(view: View) {
    PreferenceUtil.putPrivacyValue(context, "pref_key_is_first_enter_app", true)
    onChangeClickListener.onAgree(view)
    dismiss()
  }

  /**
   * Implemented by the dialog's owner; each button tap calls exactly one of these methods, passing
   * the tapped view.
   */
  interface OnChangeClickListener {
    fun onDisagree(view: View)
    fun onAgree(view: View)
  }

  // 用户协议点击事件
  inner class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
      val intent = Intent(context, PrivacyPolicyActivity::class.java)
      intent.putExtra("intent_key_into_type", "user_msg")
      context.startActivity(intent)
    }

    /**
     * Overrides the default link styling without calling super, so the title is only recoloured
     * and not underlined.
     */
    override fun updateDrawState(ds: TextPaint) {
      ds.color = Color.parseColor("#2563EB") // 设置链接颜色
    }
  }

  // 隐私政策点击事件
  inner class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) {
      val intent = Intent(context, PrivacyPolicyActivity::class.java)
      intent.putExtra("intent_key_into_type", "privacy_msg")
      context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
      ds.color = Color.parseColor("#2563EB") // 设置链接颜色
    }
  }


}
