/*
 * Delivers a successful result to the callback and does nothing when the callback is null.
 */
package com.mivadex.common.utils.network

import http.HttpCallback

internal suspend fun <T> handleResult1(callback: HttpCallback<T>?, result: T) {
        if (callback != null) {
            callback.onSuccess(result)
        }
    }
