package app.api

/**
 * Alipay's answer to PayTask.payV2, read by its keys.
 */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
}
