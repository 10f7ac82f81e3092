/*
 * A MutableLiveData that delivers each new value once in total; all observers share one flag,
 * which every set or post clears and the first delivery claims.
 */
package com.mivadex.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 定义一个被用户使用一次后就不再被使用的LiveData
 *
 * -true 新的观察者不会被唤醒
 *
 * -false 新的观察者会被唤醒
 * */
class OnceLiveData<T> : MutableLiveData<T>(){

    private var consumed: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (consumed.compareAndSet(false, true)) {
                observer.onChanged(t)
            }
        })
    }

    override fun postValue(value: T) {
        consumed.set(false)
        super.postValue(value)
    }

    override fun setValue(value: T) {
        consumed.set(false)
        super.setValue(value)
    }

}
