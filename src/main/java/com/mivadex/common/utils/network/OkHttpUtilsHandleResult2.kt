/*
 * Hands a result to onSuccess and skips the call entirely when no callback is given.
 */
package com.mivadex.common.utils.network

import http.HttpCallback

internal suspend fun <T> handleResult2(callback: HttpCallback<T>?, result: T) {
        if (callback != null) {
            callback.onSuccess(result)
        }
    }
