// Stand-in for the AppUpdate library (com.azhon.appupdate, not served by any registry here):
// starts the system installer for a downloaded APK.
package com.azhon.appupdate.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** APK helpers. */
object ApkUtil {
    /**
     * Starts an ACTION_VIEW intent for [apk] as an Android package. The file URI is used as is,
     * so [authorities] (the FileProvider authority) is not needed here.
     */
    fun installApk(context: Context, authorities: String, apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
