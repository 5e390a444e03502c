// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// the download progress callback, delivered on the main thread.
package com.azhon.appupdate.listener

/** Download events of `DownloadManager`. */
interface OnDownloadListener {
    /** [progress] bytes of [max] read; the last call has progress == max. */
    fun downloading(max: Int, progress: Int)
}
