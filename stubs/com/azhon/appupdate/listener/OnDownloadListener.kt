// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// the download callbacks, all delivered on the main thread.
package com.azhon.appupdate.listener

import java.io.File

/** Download events of `DownloadManager`. */
interface OnDownloadListener {
    fun start()

    /** [progress] bytes of [max] read; the last call has progress == max. */
    fun downloading(max: Int, progress: Int)

    fun done(apk: File)

    fun cancel()

    fun error(e: Throwable)
}
