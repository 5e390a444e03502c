// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// downloads an APK over HTTP on a background thread and reports progress on the main thread.
package com.azhon.appupdate.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads [apkUrl] into the app's cache directory (external if there is one) as [apkName].
 * Built with [Builder]; [download] starts it.
 */
class DownloadManager private constructor(
    private val context: Context,
    private val apkUrl: String,
    private val apkName: String,
    private val listener: OnDownloadListener?
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts the download on a background thread. Calls downloading(max, progress) as bytes arrive
     * (max is the content length), the last time with progress == max once the file is complete,
     * with Constant.APK_PATH and Constant.AUTHORITIES set; a failure is only logged.
     */
    fun download() {
        Thread({
            try {
                fetch()
            } catch (e: Throwable) {
                Log.e("DownloadManager", "download of $apkUrl failed", e)
            }
        }, "apk-download").start()
    }

    private fun fetch() {
        val dir = context.externalCacheDir ?: context.cacheDir
        dir.mkdirs()
        val file = File(dir, apkName)
        val conn = URL(apkUrl).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 30_000
            conn.readTimeout = 30_000
            if (conn.responseCode !in 200..299) {
                throw IOException("HTTP ${conn.responseCode} for $apkUrl")
            }
            val length = conn.contentLengthLong
            var read = 0L
            var lastPercent = -1L
            conn.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        // One report per whole percent keeps the main thread from being flooded;
                        // the final report is made after the loop.
                        if (length > 0 && read < length) {
                            val percent = read * 100 / length
                            if (percent != lastPercent) {
                                lastPercent = percent
                                val progress = read.toInt()
                                onMain { listener?.downloading(length.toInt(), progress) }
                            }
                        }
                    }
                }
            }
            Constant.APK_PATH = file.absolutePath
            Constant.AUTHORITIES = context.packageName + ".fileProvider"
            val total = read.toInt()
            onMain { listener?.downloading(total, total) }
        } catch (e: Throwable) {
            file.delete()
            throw e
        } finally {
            conn.disconnect()
        }
    }

    private fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** Collects the download settings. */
    class Builder(activity: Activity) {
        private val context: Context = activity.applicationContext
        private var apkUrl = ""
        private var apkName = "update.apk"
        private var listener: OnDownloadListener? = null

        fun apkUrl(url: String): Builder = apply { apkUrl = url }

        fun apkName(name: String): Builder = apply { apkName = name }

        fun onDownloadListener(l: OnDownloadListener): Builder = apply { listener = l }

        /** Notification icon; this stand-in shows no notification. */
        fun smallIcon(@Suppress("UNUSED_PARAMETER") icon: Int): Builder = this

        fun build(): DownloadManager = DownloadManager(context, apkUrl, apkName, listener)
    }
}
