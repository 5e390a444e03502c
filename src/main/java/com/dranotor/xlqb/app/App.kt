/*
 * Stores the Application object in a companion property that the rest of the app can reach, but
 * only in the app's main process. Other processes leave it unset.
 */
package com.dranotor.xlqb.app

import android.app.ActivityManager
import android.app.Application
import android.os.Build
import kotlin.properties.Delegates

open class App : Application() {

    companion object {
        /**
         * Reading this before onCreate has set it, or in a non-main process, throws
         * IllegalStateException from the notNull delegate.
         */
        var instance: App by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        if (isMain()) {
            // 只有在主进程才执行的初始化操作
            instance = this
        }
    }

    /**
     * 判断是否在主进程
     */
    private fun isMain(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return getProcessName() == packageName
        val am = getSystemService(ActivityManager::class.java)
        val processInfo = am.runningAppProcesses
        val mainPid = android.os.Process.myPid()
        // If no running process has the current pid, the name is empty, so the check reports
        // false.
        val mainProcessName = processInfo.find { it.pid == mainPid }?.processName ?: ""
        return mainProcessName == packageName
    }
}
