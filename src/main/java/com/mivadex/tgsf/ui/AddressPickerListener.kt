/*
 * Mirrors each new province, city and county selection into the address picker's title text.
 */
package com.mivadex.tgsf.ui

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener

/**
 * 选择地址回调
 */
internal class AddressPickerListener(
    private val picker: AddressPicker
) : OnLinkageSelectedListener {
    override fun onLinkageSelected(province: Any?, city: Any?, county: Any?) {
        // Each part is formatted by its own wheel and joined with no separator.
        picker.titleView.text = String.format(
            "%s%s%s",
            picker.provinceWheelView.formatItem(province),
            picker.cityWheelView.formatItem(city),
            picker.countyWheelView.formatItem(county)
        )
    }
}
