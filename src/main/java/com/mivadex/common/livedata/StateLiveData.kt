package com.mivadex.common.livedata

import androidx.lifecycle.MutableLiveData

/** Data with the state of its loading, and the error message of a failed load. */
class StateLiveData<T> : MutableLiveData<T>() {
    enum class State { Loading, Success, Error, Empty }

    val state = MutableLiveData<State>()
    private var errorMessage = ""

    fun getErrorMessage() = errorMessage

    fun setErrorMessage(message: String) {
        errorMessage = message
    }
}
