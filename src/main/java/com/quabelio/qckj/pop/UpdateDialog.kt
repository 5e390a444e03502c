/*
 * Shows a centered popup for an available app update and drives its download and install. onCreate
 * fills the labels from UpdateBean and wires the buttons. The first tap on the update button
 * starts a lazily built DownloadManager, whose listener feeds percentages to the progress bar.
 * When the download completes, the listener relabels the button, so the next tap installs the
 * saved APK instead of downloading again.
 */
package com.quabelio.qckj.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.common.ext.click
import com.common.ext.showToast
import com.quabelio.qckj.R
import com.quabelio.qckj.bean.UpdateBean
import com.fphoenixcorneae.progressbar.SmartProgressBar
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

class UpdateDialog(context: Context, val bean: UpdateBean) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_update_version

    override fun onCreate() {
        super.onCreate()
        // Errors while filling the views are swallowed here; the update button is wired outside
        // this try, so it still works.
        try {
            mProgressView = findViewById<SmartProgressBar?>(R.id.progressView)
            findViewById<TextView>(R.id.tv2).text = bean.andior?.key.toString()
            findViewById<TextView>(R.id.tvContent).text = bean.update?.updatetext.toString()
            // When isForceUpdate is "1" the cancel button is hidden, leaving only the update
            // button.
            findViewById<View>(R.id.btnCancel).visibility =
                if (bean.andior?.isForceUpdate == "1") View.GONE else View.VISIBLE
            click(findViewById<View>(R.id.btnCancel)) {
                dismiss()
            }
        } catch (e: Throwable) {
        }
        click(findViewById<TextView>(R.id.btnUpdate)) {
            try {
                findViewById<View>(R.id.layoutProgress).visibility = VISIBLE
                // downloading() sets this label once progress reaches max, so this tap installs
                // from Constant.APK_PATH; any exception is reported by the toast below.
                if ((it as TextView).text == "安装") {
                    ApkUtil.installApk(context, Constant.AUTHORITIES!!, File(Constant.APK_PATH))
                } else {
                    mDownloadManager.download()
                }
            } catch (e: Throwable) {
                context.showToast("更新失败，请重试")
            }
        }
    }

    private var mProgressView: SmartProgressBar? = null

    /**
     * Built on the first update click, after the constructor has already initialized
     * listenerAdapter; a missing downUrl becomes an empty URL.
     */
    private val mDownloadManager: DownloadManager by lazy {
        DownloadManager.Builder(activity).apkUrl(bean.andior?.downUrl ?: "")
            .apkName("星罗工具盒.apk")
            .onDownloadListener(listenerAdapter).smallIcon(R.mipmap.logo).build()
    }

    private val listenerAdapter = object : OnDownloadListenerAdapter() {
        /**
         * 更新下载进度
         */
        override fun downloading(max: Int, progress: Int) {
            // Example: progress 512 of max 2048 gives 25.0 percent.
            val curr = progress.toFloat()
            val total = max.toFloat()
            val percent = curr / total * 100
            try {
                mProgressView?.also {
                    it.setProgress(percent)
                }
                if (max == progress) {
                    findViewById<TextView>(R.id.btnUpdate).text = "安装"
                }
            } catch (e: Throwable) {
            }
        }
    }
}
