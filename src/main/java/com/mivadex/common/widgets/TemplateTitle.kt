/*
 * A compound title bar that inflates its black title layout into itself, reads the TemplateTitle
 * XML attributes once into private fields, and applies them in updateViews. Later setters either
 * change a field together with its view, or change a view directly without touching the field.
 * Calling updateViews again therefore reapplies only the stored field values. The back control
 * finishes the hosting Activity unless setBackListener replaces its click handler.
 */
package com.mivadex.common.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.mivadex.common.R
import com.mivadex.common.databinding.LayoutTitleBlackBinding

class TemplateTitle(context: Context, attrs: AttributeSet)
  : RelativeLayout(context, attrs) {

  private val binding: LayoutTitleBlackBinding =
    LayoutTitleBlackBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_title_black, this))

  private var titleText: String? = null
  private var canBack: Boolean = false
  private var showBottomLine: Boolean = false
  private var backText: String? = null
  private var moreImgRes: Int = 0
  private var moreText: String? = null

  init {
    val styledAttributes =
      context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle, 0, 0)
    // The values are read inside try so that the typed array is recycled even if reading them or
    // updateViews throws.
    try {
      titleText = styledAttributes.getString(R.styleable.TemplateTitle_titleText)
      canBack = styledAttributes.getBoolean(R.styleable.TemplateTitle_canBack, false)
      showBottomLine = styledAttributes.getBoolean(R.styleable.TemplateTitle_showBottomLine, false)
      backText = styledAttributes.getString(R.styleable.TemplateTitle_backText)
      moreImgRes = styledAttributes.getResourceId(R.styleable.TemplateTitle_moreImg, 0)
      moreText = styledAttributes.getString(R.styleable.TemplateTitle_moreText)
      updateViews()
    } finally {
      styledAttributes.recycle()
    }
  }

  fun updateViews() {
    binding.title.text = titleText

    // 控制 "返回" 的可见性
    binding.titleBack.visibility = if (canBack) VISIBLE else INVISIBLE
    // Like the back control above, the line is made INVISIBLE rather than GONE, so it still takes
    // up its space in the layout.
    binding.viewBottomLine.visibility = if (showBottomLine) VISIBLE else INVISIBLE

    // 如果显示 "返回",设置文本和点击事件
    if (canBack) {
      binding.apply {
        txtBack.text = backText
        // Requires the view to be inflated with an Activity context, since the cast fails
        // otherwise.
        titleBack.setOnClickListener {
          (context as Activity).finish()  // 在Activity中约定
        }
      }
    }
    // Zero is the getResourceId default when moreImg is not set, so the image view keeps whatever
    // the layout gave it.
    if (moreImgRes != 0) {
      binding.imgMore.setImageResource(moreImgRes)
    }
    binding.txtMore.text = moreText
  }

  // 添加 getter 来访问右侧文本视图
  fun getMoreText(): TextView {
    return binding.txtMore
  }

  /**带返回动作
   */
  fun setBackListener(listener: OnClickListener) {
    // Without canBack the listener is dropped, because the back control stays invisible.
    if (canBack) {
      binding.titleBack.setOnClickListener(listener)
    }
  }

  fun setBackTextContent(text: String) {
    if (canBack && binding.txtBack != null) {
      binding.txtBack.text = text
    }
  }

  fun setMoreImg(imgRes: Int) {
    moreImgRes = imgRes
    binding.imgMore.setImageResource(imgRes)
  }

  fun setMoreImgAction(listener: OnClickListener) {
    binding.imgMore.setOnClickListener(listener)
  }

  fun setMoreTextAction(listener: OnClickListener) {
    binding.txtMore.setOnClickListener(listener)
  }

  fun setMoreTextColor(color: Int) {
    binding.txtMore.setTextColor(color)
  }

  fun setMoreTextContent(text: String) {
    binding.txtMore.text = text
  }

  fun setTitleText(titleText: String) {
    this.titleText = titleText
    val titleTextView = findViewById<TextView>(R.id.title) // 动态获取 TextView
    titleTextView.text = titleText // 设置文本
  }

}
