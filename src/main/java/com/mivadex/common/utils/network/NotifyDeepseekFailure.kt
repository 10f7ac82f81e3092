/*
 * Forwards a JSONException to the Deepseek callback's onFailure, if a callback exists.
 */
package com.mivadex.common.utils.network

import org.json.JSONException
import deepseek.DeepseekCallback

fun notifyDeepseekFailure(
    callback: DeepseekCallback<Any>?,
    e: JSONException
) {
    callback?.onFailure(e)
}
