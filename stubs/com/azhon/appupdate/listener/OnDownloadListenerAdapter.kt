// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// an OnDownloadListener whose methods do nothing, to override only the ones needed.
package com.azhon.appupdate.listener

import java.io.File

/** Empty [OnDownloadListener]. */
open class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {}

    override fun downloading(max: Int, progress: Int) {}

    override fun done(apk: File) {}

    override fun cancel() {}

    override fun error(e: Throwable) {}
}
