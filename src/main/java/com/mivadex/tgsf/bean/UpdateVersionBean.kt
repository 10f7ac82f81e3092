/*
 * Holds code, msg and data describing a version: id, appVersion, integer versionCode, filePath,
 * description.
 */
package com.mivadex.tgsf.bean

class UpdateVersionBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val id: String,
        val appVersion: String,
        val filePath: String,
        val versionCode: Int,
        val description: String
    )
}
