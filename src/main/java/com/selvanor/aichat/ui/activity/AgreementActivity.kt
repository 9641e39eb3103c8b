/*
 * Shows one of three legal texts, chosen by the string extra under FLAG. The service agreement is
 * a formatted string resource in a text view, while the privacy policy and auto-renewal agreement
 * are web pages. Each web page gets the app label in its query string, and initWebView sets up the
 * WebView before loading. The lifecycle overrides pass resume and pause to the WebView and destroy
 * it at the end. Back steps through web history before closing. A missing or unknown flag sets no
 * title and shows no content, leaving only the back button working.
 */
package com.selvanor.aichat.ui.activity

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.databinding.ActivityAgreementBinding

class AgreementActivity : BaseViewActivity<ActivityAgreementBinding>() {

    private val companyName = "Example Company"

    companion object {
        const val FLAG = "agreement_flag"
        const val FLAG_yinsi = "yingsi"
        const val FLAG_fuwu = "fuwu"
        const val FLAG_xufei = "xufei"
        const val AGREE_KEY = "agree_key"
        const val email = "support@company.example"
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_agreement
    }

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        val flag = intent.getStringExtra(FLAG)
        when (flag) {
            FLAG_fuwu -> fuwu()
            FLAG_yinsi -> yinSi()
            FLAG_xufei -> xufei()
        }
        binding.barBack.setOnClickListener {
            finish()
        }
    }

    private fun xufei() {
        binding.barTitle.text = "自动续费协议"
        binding.webView.visibility = View.VISIBLE
        val appName = packageManager.getApplicationLabel(applicationInfo)
        initWebView("https://test.host.example/privacy_policy/aaa_jianbao/pay_protocol.html?appName=${appName}&companyName=${companyName}&email=$email")
    }

    private fun yinSi() {
        binding.barTitle.text = "隐私政策"
        binding.webView.visibility = View.VISIBLE
        val appName = packageManager.getApplicationLabel(applicationInfo)
        val packName = MConstants.packageName
        initWebView("https://api.host.example/android/privacy_policy.html?app_name=${appName}&pack_name=$packName")
    }

    /**
     * Unlike the other two branches, this one never makes the web view visible and fills the text
     * view instead, so R.string.userAgreement must take these three format arguments in this
     * order.
     */
    private fun fuwu() {
        binding.barTitle.text = "用户协议"
        val appName = packageManager.getApplicationLabel(applicationInfo)
        binding.text.text =
            getString(
                R.string.userAgreement,
                appName,
                companyName,
                email
            )
    }

    private fun initWebView(url: String) {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            // LOAD_NO_CACHE makes every load of the page go to the network instead of any stored
            // copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning false lets the WebView load every link itself rather than handing it
                // to another app, so those pages join the history that onBackPressed walks back
                // through.
                return false
            }
        }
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
     * In the service agreement case the web view never loaded a page, so canGoBack is false and
     * back simply finishes the activity.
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
        binding.webView.destroy()
    }
}
