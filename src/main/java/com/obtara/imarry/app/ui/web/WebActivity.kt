package com.obtara.imarry.app.ui.web

import android.os.Bundle
import android.webkit.WebViewClient
import com.jess.arms.base.BaseViewActivity
import com.obtara.imarry.databinding.ActivityWebBinding

/**
 * Shows the page at url (the contract, privacy and help pages) in a WebView, titled webTitle.
 */
class WebActivity : BaseViewActivity<ActivityWebBinding>() {

    @JvmField
    var webTitle: String? = null

    @JvmField
    var url: String? = null

    override fun getContentView() = ActivityWebBinding.inflate(layoutInflater)

    override fun getTopBarTitle() = webTitle

    override fun initView(savedInstanceState: Bundle?) {
        title = webTitle
        binding.webView.settings.javaScriptEnabled = true
        // Links open inside this screen instead of an outside browser.
        binding.webView.webViewClient = WebViewClient()
        url?.let { binding.webView.loadUrl(it) }
    }
}
