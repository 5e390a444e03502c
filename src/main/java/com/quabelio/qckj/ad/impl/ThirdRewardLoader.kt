package com.quabelio.qckj.ad.impl

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quabelio.qckj.ad.listener.RewardVideoListener

/** Loads and shows rewarded videos; released when the host is destroyed. */
abstract class ThirdRewardLoader : DefaultLifecycleObserver {

    /** Loads an ad ahead of time so that a later [loadAd] can show it at once. */
    abstract fun preLoad(context: Activity?, posId: String, userId: String?, options: String?)

    /** Loads (if needed) and shows an ad, reporting through [listener]. */
    abstract fun loadAd(
        activity: Activity,
        posId: String,
        userId: String?,
        options: String?,
        listener: RewardVideoListener
    )

    /**
     * Observing the host's lifecycle lands here on destroy and frees the rewarded video, including
     * a preloaded one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
    }

    /**
     * Frees the loaded or playing ad; callable without a lifecycle too.
     */
    abstract fun onDestroy()
}
