// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// starts the system installer for a downloaded APK.
package com.azhon.appupdate.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** APK helpers. */
object ApkUtil {
    /**
     * Starts an ACTION_VIEW intent for [apk] as an Android package, handing the installer a
     * content URI of the FileProvider named [authorities] with read permission.
     */
    fun installApk(context: Context, authorities: String, apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, authorities, apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
