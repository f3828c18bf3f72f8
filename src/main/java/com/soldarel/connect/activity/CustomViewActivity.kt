/*
 * Shows a web page inside the app, with the toolbar title and the address taken from the TITLE and
 * URL extras that getIntent writes.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity

class CustomViewActivity : BaseActivity() {
    companion object {
        fun getIntent(activity: Activity, url: String, title: String): Intent =
            Intent(activity, CustomViewActivity::class.java).putExtra("URL", url).putExtra("TITLE", title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_view)
        setUpActivityToolBar(intent.getStringExtra("TITLE").orEmpty())
        findViewById<WebView>(R.id.webView).apply {
            // With a plain WebViewClient set, links load inside this WebView instead of being
            // handed to a browser. A missing URL loads an empty string.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("URL").orEmpty())
        }
    }
}
