package com.quabelio.qckj.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quabelio.qckj.R
import org.json.JSONObject

/**
 * Centre popup with an announcement from the page: [json] is an object with "title" and
 * "content" strings (a field that is missing, or JSON that does not parse, shows as empty).
 * The close control dismisses it.
 */
class PopAnnouncement(private val json: String, context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_announcement

    override fun onCreate() {
        super.onCreate()
        val obj = runCatching { JSONObject(json) }.getOrNull()
        findViewById<TextView>(R.id.tvTitle).text = obj?.optString("title").orEmpty()
        findViewById<TextView>(R.id.tvContent).text = obj?.optString("content").orEmpty()
        findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
