package com.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.common.utils.LogUtil

/**
 * Keeps the latest battery level and charging state from ACTION_BATTERY_CHANGED broadcasts.
 */
class BatteryReceiver : BroadcastReceiver() {
    /** Battery level in percent, or -1 before the first broadcast. */
    var level: Int = -1
        private set

    /** Whether the battery is charging or full on power. */
    var isCharging: Boolean = false
        private set

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions, or a null intent, leave the last values unchanged.
        if (intent?.action != Intent.ACTION_BATTERY_CHANGED) return
        val raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Scaled to percent with integer division: level 45 of scale 50 gives 90, and 1 of 3 gives
        // 33. A missing level or a non-positive scale gives -1.
        level = if (raw >= 0 && scale > 0) raw * 100 / scale else -1
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        // A full battery counts as charging. Discharging, not charging and unknown do not.
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        LogUtil.d("battery level=$level charging=$isCharging")
    }
}
