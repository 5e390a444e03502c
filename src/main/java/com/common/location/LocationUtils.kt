package com.common.location

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import com.blankj.utilcode.util.Utils
import com.common.utils.LogUtil

/**
 * Location updates of the app. Nothing registers for updates yet; [destroy] removes them if any
 * were registered.
 */
object LocationUtils {
    /** The listener registered with the LocationManager, if any. */
    private var listener: LocationListener? = null

    /** Stops location updates, if any were registered. */
    fun destroy() {
        // With nothing registered there is nothing to remove.
        val current = listener ?: return
        // Cleared before removal, so a second call, or a call after a failed removal, returns at
        // once.
        listener = null
        // A failure to reach the LocationManager is logged, not thrown, so teardown goes on.
        try {
            val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            manager?.removeUpdates(current)
        } catch (e: Throwable) {
            LogUtil.e("LocationUtils.destroy: ${e.message}")
        }
    }
}
