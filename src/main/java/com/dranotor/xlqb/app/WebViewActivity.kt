/*
 * Shows a page whose title and address come from the launching intent's "title" and "url" extras,
 * with JavaScript enabled and default caching.
 */
package com.dranotor.xlqb.app

import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    override fun initView() {
        binding.actionBack.setOnClickListener {
            finish()
        }
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.title.text = intent?.extras?.getString("title")
        binding.webView.loadUrl(intent?.extras?.getString("url").toString())
    }
}
