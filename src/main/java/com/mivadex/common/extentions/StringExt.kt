/*
 * These string helpers cover Base64 round trips through EncodeUtils and a blank check that also
 * treats the word "null" as empty. They also parse a URL's query part into a key/value map.
 */
package com.mivadex.common.extentions

import com.blankj.utilcode.util.EncodeUtils
import java.nio.charset.Charset

// Base64 解码
fun String.decodeBase64(charSet: Charset = Charsets.UTF_8): String {
    val bytes = EncodeUtils.base64Decode(this)
    return String(bytes, charSet)
}

// Base64 编码
fun String.encodeBase64(charSet: Charset = Charsets.UTF_8): String {
    return EncodeUtils.base64Encode2String(this.toByteArray(charSet))
}

fun CharSequence?.isBlank(): Boolean = !isNotBlank()

fun String?.isBlank(): Boolean = !isNotBlank()

fun CharSequence?.isNotBlank(): Boolean {
    val str = this?.toString()
    return str.isNotBlank()
}

fun String?.isNotBlank(): Boolean {
    // Matching is case-insensitive but untrimmed, so "Null" and "   " are blank, while " null " is
    // not.
    return this != null && !this.equals("null", ignoreCase = true) && this.trim().isNotEmpty()
}

/**
 * 解析网址中查询参数
 */
fun String.parseQueryParams(): Map<String, String> {
    // With no "?" this is -1 + 1 = 0, so the map stays empty.
    val queryStart = lastIndexOf("?") + 1
    val map = HashMap<String, String>()
    if (queryStart > 0) {
        val paramsString = substring(queryStart, this.length)
        val paramsArray = paramsString.split("&")
        for (param in paramsArray) {
            if (param.contains("=")) {
                // Limit 2 keeps later "=" in the value, so "a=b=c" maps a to "b=c"; a repeated key
                // keeps its last value.
                val strArray = param.split("=", limit = 2)
                if (strArray.size > 1) map[strArray[0]] = strArray[1]
            }
        }
    }
    return map
}
