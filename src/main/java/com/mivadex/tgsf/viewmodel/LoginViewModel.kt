package com.mivadex.tgsf.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivadex.common.base.BaseViewModel
import com.mivadex.tgsf.bean.UserDataBean

class LoginViewModel : BaseViewModel() {
    private val loginResult = lazy { MutableLiveData<Pair<Boolean, UserDataBean>>() }

    fun login(username: String, password: String) {
        // Nothing is done with the credentials here; no result is posted.
    }

    /**
     * Lazy value: the first call creates the MutableLiveData, and later calls return that same
     * instance.
     */
    fun getLoginResult() = loginResult.value
}
