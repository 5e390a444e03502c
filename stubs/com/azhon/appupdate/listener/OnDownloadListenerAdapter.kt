// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// an OnDownloadListener that does nothing, to override only what is needed.
package com.azhon.appupdate.listener

/** Empty [OnDownloadListener]. */
open class OnDownloadListenerAdapter : OnDownloadListener {
    override fun downloading(max: Int, progress: Int) {}
}
