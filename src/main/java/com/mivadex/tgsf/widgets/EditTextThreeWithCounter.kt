/*
 * A compound view: an input box inflated into this RelativeLayout plus a "count/max" label. Its
 * maximum length and hint come from the EditTextWithCounter XML attributes, with 128 as the
 * fallback length. A text watcher sets the label to the full text length on every change. setText
 * refreshes the label as well.
 */
package com.mivadex.tgsf.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.ext.setMaxLength
import com.mivadex.tgsfkotlin.Unit.R

/**
 * 输入框和计数显示框的布局组合.
 */
open class EditTextThreeWithCounter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * 输入长度 [maxLength] 设置的长度
     */
    private var maxLength = 128

    /**
     * 输入框 [editText]
     */
    private lateinit var editText: EditText

    /**
     * 文本计数框 [tvCounter]
     */
    private lateinit var tvCounter: TextView

    /**
     * Inflation runs during construction, so editText and tvCounter are set before any public
     * getter can run.
     */
    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // The styleable attributes are read first, because maxLength has to be known before the
        // limit and the label are applied.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithCounter)

        maxLength = typedArray.getInt(R.styleable.EditTextWithCounter_maxLength, 128)
        val hintTxt = typedArray.getString(R.styleable.EditTextWithCounter_hint)

        // recycle comes only after both values have been read out of the TypedArray.
        typedArray.recycle()

        // Passing this as the root attaches the layout's views as children of this view, so the
        // lookups below find them.
        val inflate = View.inflate(context, R.layout.layout_edittext_counter_three, this)

        editText = inflate.findViewById(R.id.editText)
        tvCounter = inflate.findViewById(R.id.tvCounter)

        editText.hint = hintTxt

        //内容长度限制在 [maxLength] 范围内
        editText.setMaxLength(maxLength)

        setupTextWatcher()
    }

    private fun setupTextWatcher() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) =
                Unit

            override fun afterTextChanged(editable: Editable?) = Unit

            // Each change sets the label from the whole text length. Typing "abc" with maxLength
            // 128 shows "3/128".
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                onTextCountChanged(charSequence?.length ?: 0)
            }
        })

        // Shows "0/128" with the default limit before any input.
        updateCounter(0)
    }

    /**
     * 输入内容数量发生改变
     */
    private fun onTextCountChanged(count: Int) {
        updateCounter(count)
    }

    /**
     * 输入内容发生改变,更新数量
     */
    private fun updateCounter(count: Int) {
        tvCounter.text = "$count/$maxLength"
    }

    /**
     * Gives callers the inner EditText, for example to add their own listeners.
     */
    fun getEditText(): EditText = editText
    fun getText(): String = editText.text.toString()
    /**
     * setText on the EditText also fires the watcher, so the label is updated once there and once
     * again here.
     */
    fun setText(txt: String) {
        editText.setText(txt)
        updateCounter(txt.length)
    }

}
