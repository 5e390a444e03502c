package com.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] that does not replay to a new observer the value it held when that observer
 * subscribed: an observer receives only values set after it started observing.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    /** Counts the values set so far; -1 before the first. Written and read on the main thread. */
    private var version = -1

    /** Each caller's observer and the wrapper registered for it. */
    private val wrappers = HashMap<Observer<in T>, VersionObserver>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData itself removes the wrapper (e.g. when its owner is destroyed); a caller removes
        // its own observer.
        val wrapper = if (observer is UnPeekLiveData<*>.VersionObserver) {
            @Suppress("UNCHECKED_CAST")
            observer as UnPeekLiveData<T>.VersionObserver
        } else {
            wrappers[observer]
        }
        if (wrapper != null) {
            wrappers.remove(wrapper.observer)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): VersionObserver =
        wrappers.getOrPut(observer) { VersionObserver(observer, version) }

    /** Passes on only the values set after it was created. */
    inner class VersionObserver(val observer: Observer<in T>, private val startVersion: Int) : Observer<T> {
        override fun onChanged(value: T) {
            if (version > startVersion) {
                observer.onChanged(value)
            }
        }
    }
}
