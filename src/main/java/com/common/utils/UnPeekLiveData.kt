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

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        // LiveData replays the current value when an observer starts, and that value has version
        // == startVersion, so it is skipped. After two sets version is 1; a new observer skips the
        // replayed value and receives the third value (version 2).
        super.observe(owner) { if (version > startVersion) observer.onChanged(it) }
    }

    override fun setValue(value: T) {
        // Bumped before super.setValue, which dispatches at once, so observers already see the new
        // version.
        version++
        super.setValue(value)
    }
}
