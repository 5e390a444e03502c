// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// where the last download went, as this app's update dialog reads it.
package com.azhon.appupdate.config

/** Set by `DownloadManager.download()` when an APK has been downloaded. */
object Constant {
    /** Absolute path of the downloaded APK. */
    var APK_PATH: String = ""

    /** FileProvider authority of the app: `<packageName>.fileProvider`. */
    var AUTHORITIES: String? = null
}
