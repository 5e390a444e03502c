package com.quabelio.qckj.utils

import android.content.Context
import android.media.SoundPool

/**
 * The app's one SoundPool for short effects; [release] frees it and the next [getInstance] makes a
 * new one.
 */
class SoundPoolMgr private constructor() {
    private val soundPool: SoundPool = SoundPool.Builder().build()

    /** Releases the pool and forgets this instance. */
    fun release() {
        soundPool.release()
        if (instance === this) instance = null
    }

    companion object {
        private var instance: SoundPoolMgr? = null

        /** The shared instance, made on first use (the pool needs no context of its own). */
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): SoundPoolMgr =
            instance ?: SoundPoolMgr().also { instance = it }
    }
}
