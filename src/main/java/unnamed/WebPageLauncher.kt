/*
 * Opens a url in an in-app page. open puts the url in an intent extra under EXTRA_URL.
 * WebPageActivity reads it back and loads it in a SmartWebView that makes up its whole content.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brimelor.wallpaper.base.SmartWebView

/**
 * 应用内网页：WebPageActivity 里的 SmartWebView 加载给定地址，返回键先在网页内后退
 */
object WebPageLauncher {

    /**
     * Both open and WebPageActivity use this key, so the url only arrives while they share it.
     */
    const val EXTRA_URL = "web_page_url"

    fun open(context: Context, url: String) {
        val intent = Intent(context, WebPageActivity::class.java).putExtra(EXTRA_URL, url)
        // Starting an Activity from a non-Activity context needs a new task, or the platform
        // refuses the start.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

class WebPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = SmartWebView<Any>(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(WebPageLauncher.EXTRA_URL).orEmpty())
    }
}
