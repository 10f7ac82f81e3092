package app.util

/**
 * A WeChat pay answer passed on as a map; removeBrackets strips the braces around result.
 */
class WxPayResult(rawResult: Map<String?, String?>, removeBrackets: Boolean) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val resultCode: String = rawResult["resultCode"] ?: ""
    val result: String = (rawResult["result"] ?: "").let { if (removeBrackets) it.removePrefix("{").removeSuffix("}") else it }
}
