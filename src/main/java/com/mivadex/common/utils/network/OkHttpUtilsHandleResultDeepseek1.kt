/*
 * Passes a string result, possibly null, to a DeepseekCallback's onSuccess when a callback is
 * present.
 */
package com.mivadex.common.utils.network

import deepseek.DeepseekCallback

internal suspend fun handleResultDeepseek1(callback: DeepseekCallback<Any>?, result: String?) {
    if (callback != null) {
        callback.onSuccess(result)
    }
}
