/*
 * A RelativeLayout that inflates a layout holding a WebView, configures it for JavaScript pages
 * with zoom and default caching, and lets the back key step through page history. Construction
 * inflates first, then configures the found WebView, then hooks key events. The public methods
 * forward to that WebView and do nothing if it was not found.
 */
package com.brimelor.wallpaper.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import androidx.core.view.ViewCompat
import com.dalritro.pipi.wallpaper.utils.R
import unnamed.AppChannel

class SmartWebView<E> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), View.OnKeyListener,
    ViewCompat.OnUnhandledKeyEventListenerCompat {

    var webView: WebView? = null

    init {
        // Must run before configureWebView, since webView is null until the layout is inflated and
        // the configuration would then be skipped silently.
        inflateLayout()
        configureWebView()
        initKeyListener()
    }

    private fun initKeyListener() {
        // From API 28 back presses are caught as unhandled key events; older versions use an
        // OnKeyListener on this view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ViewCompat.addOnUnhandledKeyEventListener(this, this)
        } else {
            setOnKeyListener(this)
        }
    }

    private fun handleBackKey(event: KeyEvent?): Boolean {
        // Both the down and up events of a back press are consumed while history exists, but
        // navigation happens only on up, so one press goes back one page; with no history it
        // returns false and the back key reaches the activity.
        return if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            if (event.action == KeyEvent.ACTION_UP) goBack()
            true
        } else {
            false
        }
    }

    private fun createChromeClient(): WebChromeClient {
        return WebChromeClient()
    }

    private fun createWebViewClient(): WebViewClient {
        return WebViewClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView?.apply {
            webViewClient = createWebViewClient()
            webChromeClient = createChromeClient()
            settings.apply {
                applySettings(this)
                // This switch is static and affects every WebView in the process; it follows
                // AppChannel.isDebug().
                WebView.setWebContentsDebuggingEnabled(AppChannel.isDebug())
            }
        }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_smart_web_view, this)
        webView = findViewById(R.id.wb)
    }

    private fun applySettings(settings: WebSettings) {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            displayZoomControls = false
            loadsImagesAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportMultipleWindows(true)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return handleBackKey(event)
    }

    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        return handleBackKey(event)
    }


    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    @SuppressLint("JavascriptInterface")
    fun <T> addJsInterface(@NonNull obj: Any, @NonNull interfaceName: String) {
        // The object becomes reachable from page JavaScript under interfaceName, taking effect for
        // pages loaded after this call.
        webView?.addJavascriptInterface(obj, interfaceName)
    }

    fun goBack() {
        webView?.goBack()
    }

    fun canGoBack(): Boolean {
        return webView?.canGoBack()==true
    }

}
