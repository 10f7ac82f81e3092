/*
 * Receives the quantity and price submitted from DialogProductDetailsNum and writes them into the
 * popup's count and price views and its hjPrice and zjPrice totals.
 */
package com.mivadex.tgsf.widgets

import android.widget.TextView
import com.mivadex.common.widgets.DialogProductDetailsNum

//数量修改回调
class NumberChangeListener internal constructor(
    private val quantityView: TextView,
    private val priceView: TextView,
    private val details: DialogProductDetails,
) : DialogProductDetailsNum.SubmitListener {
    override fun onSubmit(num: String, price: String) {
        quantityView.text = num
        priceView.text = price
        details.hjPrice = priceView.text.toString()
        details.zjPrice = priceView.text.toString()
    }

}
