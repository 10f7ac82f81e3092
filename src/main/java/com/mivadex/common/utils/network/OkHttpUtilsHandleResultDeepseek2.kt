/*
 * Signals a DeepseekCallback error with a fixed message; skipped when the callback is null.
 */
package com.mivadex.common.utils.network

import deepseek.DeepseekCallback

internal suspend fun handleResultDeepseek2(callback: DeepseekCallback<Any>?) {
    if (callback != null) {
        callback.onError("错误")
    }
}
