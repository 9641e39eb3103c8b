/*
 * Shows a web page in an embedded WebView, taking its address from the launching intent. A
 * TYPE_KEY extra selects a built policy page, and otherwise URL_KEY supplies the address.
 * initWebView configures the settings and clients before it loads the page. The lifecycle
 * overrides pause, resume and destroy the WebView along with the activity.
 */
package com.selvanor.aichat.ui.activity

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.databinding.ActivityWebViewBinding

class WebViewActivity : BaseViewActivity<ActivityWebViewBinding>() {

    override fun getLayoutView(): Int = R.layout.activity_web_view

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        // -1 marks a missing TYPE_KEY: in that case the URL_KEY extra is used, with a fixed
        // fallback page when that is also absent. Any other type, such as 0 or 1 from the settings
        // screen, builds the policy URL from this package name, the type and the app label.
        val type = intent.getIntExtra(TYPE_KEY,-1)
        val url = if (type == -1) intent.getStringExtra(URL_KEY)?:"http://www.baidu.com"
        else "https://api.example/android/privacy_policy2.html?packageName=${packageName}&type=$type&app_name=${packageManager.getApplicationLabel(applicationInfo)}"
        initWebView(url)
    }

    private fun initWebView(url:String){
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.run {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true //设置可以访问文件
            javaScriptCanOpenWindowsAutomatically = true //允许JS自动打开窗口
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"//设置编码格式
        }

        // Returning false keeps navigations that reach this callback inside this WebView instead
        // of handing them to another app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return false
            }
        }
        // Loading comes last, so the settings and clients above already apply to the first page.
        binding.webView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Back steps through the page history first and closes the screen only when there is nothing
     * left to go back to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the activity's own teardown, releasing it when the screen
        // goes away.
        binding.webView.destroy()
    }

    companion object{
        const val TYPE_KEY = "type_key"
        const val URL_KEY = "url_key"
    }
}
