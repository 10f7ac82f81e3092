package com.mivadex.tgsf.ui

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import selector.AddressSelectedListener

/**
 * 选择地址回调
 */
internal class AddressPickerListener(
    private val picker: AddressPicker
) : AddressSelectedListener {
    override fun onSelected(province: Any?, city: Any?, county: Any?) {
        // Joins the three formatted parts with no separator: province, then city, then county.
        picker.N().text = String.format(
            "%s%s%s",
            picker.j0().w(province),
            picker.f0().w(city),
            picker.h0().w(county)
        )
    }
}
