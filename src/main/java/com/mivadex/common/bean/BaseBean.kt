package com.mivadex.common.bean

/**
 *
 * @Description:     返回的所有一级数据
 */
data class BaseBean(
    val code: Int,
    val data: Any,
    val msg: String,
    val message: String,
    val success: Boolean
)
