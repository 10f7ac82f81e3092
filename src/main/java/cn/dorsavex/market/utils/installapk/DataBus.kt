/*
 * Keeps a process-wide registry of string-keyed LiveData channels, each created on first request
 * with a sticky flag fixed at creation. Non-sticky channels hold back the value already stored
 * when an observer subscribes. For lifecycle observers this is done after super.observe, by
 * copying LiveData's version into the observer's wrapper through reflection. Forever observers are
 * wrapped in ForeverObserverWrapper, which drops calls made from inside observeForever. A
 * per-channel map from caller observer to wrapper lets removeObserver unregister the wrapper that
 * was actually added.
 */
package cn.dorsavex.market.utils.installapk

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object DataBus {
    /**
     * Created on first access and shared by every key for the life of the process.
     */
    private val busMap by lazy {
        createMap()
    }

    fun createMap(): HashMap<String, BusMutableLiveData<Any>> {
        return HashMap()
    }
    fun getBusMap(): MutableMap<String, BusMutableLiveData<Any>> {
        return busMap
    }

    /**
     * Synchronized so that concurrent first requests for one key get the same instance; for an
     * existing key the sticky argument is ignored and the first caller's choice stays.
     */
    @Synchronized
    fun <T> getOrCreateLiveData(key: String, sticky: Boolean = false): BusMutableLiveData<T> {
        if (!getBusMap().containsKey(key)) {
            getBusMap()[key] = BusMutableLiveData(sticky)
        }
        // The element type is not checked here, so all callers of one key must agree on T.
        return getBusMap()[key] as BusMutableLiveData<T>
    }

    class BusMutableLiveData<T>(private val sticky: Boolean) : MutableLiveData<T>() {

        /**
         * Maps each caller observer to its wrapper, so a repeated observeForever reuses one
         * wrapper and removeObserver can find it.
         */
        private val observerWrappers = HashMap<Observer<*>, Observer<*>>()

        // Sets the observer wrapper's last version to the current LiveData version,
        // so a new observer does not receive the value emitted before it subscribed.
        private fun syncVersion(observer: Observer<in T>) {
            val observersField = LiveData::class.java.getDeclaredField("mObservers")
            observersField.isAccessible = true
            val observers = observersField.get(this)
            val getMethod = observers.javaClass.getDeclaredMethod("get", Object::class.java)
            getMethod.isAccessible = true
            val result = getMethod.invoke(observers, observer)
            val wrapper = if (result is Map.Entry<*, *>) {
                result.value
            } else {
                null
            }
            if (wrapper == null) {
                throw NullPointerException("Wrapper can not be null!")
            }
            // mLastVersion is read from the wrapper's superclass, not from the wrapper's own
            // class.
            val bridgeClass = wrapper.javaClass.superclass!!
            val bridgeLastVersion = bridgeClass.getDeclaredField("mLastVersion").apply { isAccessible = true }
            val liveDataVersion = LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }
            // With equal versions LiveData skips this observer until the next setValue or
            // postValue raises mVersion.
            bridgeLastVersion.set(wrapper, liveDataVersion.get(this))
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // Must run first so that the observer's entry exists in mObservers when syncVersion
            // looks it up.
            super.observe(owner, observer)
            if (!sticky) {
                // If reflection fails, the observer stays registered with normal LiveData replay
                // of the current value.
                try {
                    syncVersion(observer)
                } catch (e: Exception) {

                }
            }
        }

        override fun observeForever(observer: Observer<in T>) {
            if (sticky) {
                super.observeForever(observer)
            } else {
                if (!observerWrappers.containsKey(observer)) {
                    // Calling observeForever(o) twice creates one ForeverObserverWrapper(o) and
                    // registers that same instance both times.
                    observerWrappers[observer] = ForeverObserverWrapper(observer)
                }
                super.observeForever(observerWrappers[observer] as Observer<in T>)
            }
        }

        override fun removeObserver(observer: Observer<in T>) {
            if (sticky) {
                super.removeObserver(observer)
            } else {
                var realObserver = observer
                if (observerWrappers.containsKey(observer)) {
                    // The wrapper is dropped from the map and unregistered; an observer that was
                    // never wrapped is passed to super unchanged.
                    realObserver = observerWrappers.remove(observer) as Observer<in T>
                }

                super.removeObserver(realObserver)
            }
        }

    }

    class ForeverObserverWrapper<T>(private val observer: Observer<T>?) : Observer<T> {

        // True when called during LiveData.observeForever, i.e. the initial replay of the current value.
        private fun isFromObserveForever(): Boolean {
            val elements = Thread.currentThread().stackTrace
            if (elements.isEmpty()) return false
            // Scans the whole call stack, so any call that has LiveData.observeForever among its
            // callers counts.
            for (element in elements) {
                if ("androidx.lifecycle.LiveData" == element.className && "observeForever" == element.methodName) {
                    return true
                }
            }
            return false
        }

        override fun onChanged(t: T) {
            // A null inner observer silently swallows every change.
            if (observer != null && !isFromObserveForever()) {
                observer.onChanged(t)
            }
        }
    }
}
