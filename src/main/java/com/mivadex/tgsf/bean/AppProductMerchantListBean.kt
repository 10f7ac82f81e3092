/*
 * Holds a response envelope: a numeric code, a message and a list of law-firm records, each
 * carrying address, contact, licence and location fields plus a mutable selection flag.
 */
package com.mivadex.tgsf.bean

data class AppProductMerchantListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * Coordinates and distance are strings and need parsing before arithmetic. isChoose is the
     * only var, so selection toggles in place, and it changes equals and hashCode.
     */
    data class Data(
        val address: String,//详细地址
        val approvalDescription: String,
        val approvalStatus: String,
        val attorneyPower: String,
        val avatar: String,//头像URL
        val city: String,//市
        val contactPerson: String,//联系人
        val contactPhone: String,//联系电话
        val description: String,//律所描述
        val distanceKm: String,//距离km
        val district: String,//区/县
        val id: String,//主键ID
        val idCardOb: String,
        val idCardRev: String,
        val latitude: String,//纬度
        val lawFirmLicense: String,
        val lawyerLicense: String,
        val longitude: String,//经度
        val name: String,//律所名称
        val otherFiles: String,
        val province: String,//省/市
        val status: String,
        val street: String,
        val type: String,
        val expertiseAreas: String,
        val isOpenEasePay: String,
        var isChoose: Boolean
    )
}
