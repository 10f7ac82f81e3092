/*
 * Holds a response made of an integer code, a message and a nested Data record of build details.
 */
package com.mivadex.common.bean

data class PgyerUpdateBean(
    val code: Int,
    val data: Data,
    val message: String,
) {
    /**
     * Every field, including sizes, flags and version numbers, is a String, so callers must parse
     * or compare them as text themselves.
     */
    data class Data(
        val buildBuildVersion: String,
        val buildCreated: String,
        val buildFileName: String,
        val buildFileSize: String,
        val buildIdentifier: String,
        val buildIsFirst: String,
        val buildIsLastest: String,
        val buildKey: String,
        val buildName: String,
        val buildScreenshots: String,
        val buildShortcutUrl: String,
        val buildType: String,
        val buildUpdateDescription: String,
        val buildUpdated: String,
        val buildVersion: String,
        val buildVersionNo: String,
    )
}
