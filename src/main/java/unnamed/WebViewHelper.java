/*
 * Configures Android WebViews, runs JavaScript in them, routes navigation URLs, builds argument
 * strings and posts JSON bodies, all through static methods. setupWebView applies one fixed set of
 * settings and then registers the view in a shared list of weak references through addWebView.
 * setBlockNetworkImage later walks that same list to change image loading on every registered view
 * that is still alive. Both methods touch the list only while holding the class lock.
 * destroyWebView does not unregister a view; cleared references are dropped lazily during later
 * add or toggle calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    /**
     * Created lazily by addWebView and only accessed under the WebViewHelper.class lock; weak
     * references keep the registry from holding views alive.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, WebView webView, boolean isDebug) {
        // A null view or context makes the whole call a no-op, so nothing is registered.
        if (webView == null || context == null) {
            return;
        }

        final Context ctx = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch affects every WebView in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // Returning here skips registration, so later setBlockNetworkImage calls never reach this
        // view.
        if (settings == null) {
            return;
        }
        //支持javascript
        settings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        // 启用本地DOM storage
        settings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // 允许访问文件
        settings.setAllowFileAccess(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不支持多窗口
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir creates or returns a private app directory, and its path becomes the database
        // location.
        settings.setDatabasePath(ctx.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath());
        //启用定位
        settings.setGeolocationEnabled(true);
        //设置 WebView 的字体大小，默认大小为 100
        settings.setTextZoom(100);
        // 禁止文件URL跨域访问
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Registering the view lets later setBlockNetworkImage calls reach it.
        addWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content mode setting exists only from Lollipop on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // This only has an effect below JELLY_BEAN_MR1; see removeJavascriptInterfaces.
        removeJavascriptInterfaces(webView);
    }


    /**
     * A null json is dropped silently; otherwise type and json are wrapped in a WebEvent and
     * posted on the default EventBus.
     */
    public static void postEvent(int type, String json) {
        if (json == null) {
            return;
        }
        WebEvent event = new WebEvent(type, json);
        EventBus.getDefault().post(event);
    }


    public static void addWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            // Dead entries are gathered in a side list because removing them inside the for-each
            // loop would throw ConcurrentModificationException.
            ArrayList<WeakReference<WebView>> breakViews = new ArrayList<>();
            boolean contains = false;
            for (WeakReference<WebView> viewWeakReference : webViews) {
                if (viewWeakReference == null) {
                    breakViews.add(viewWeakReference);
                } else if (viewWeakReference.get() == null) {
                    breakViews.add(viewWeakReference);
                } else if (viewWeakReference.get() == webView) {
                    contains = true;
                    // Stopping at a match means nothing is pruned on this call, since removal only
                    // runs when the view is new.
                    break;
                }
            }
            // Duplicates are detected by identity, so adding the same view twice leaves one entry.
            // Example: with [A, cleared], adding B leaves [A, B].
            if (!contains) {
                webViews.removeAll(breakViews);
                webViews.add(new WeakReference<>(webView));
            }
        }
    }


    public static void evaluateJs(DWebView webView, String js) {
        if (webView == null || js == null) {
            return;
        }
        try {
            // A whitespace-only script is skipped; exceptions from evaluateJavascript are printed
            // and swallowed.
            if (!TextUtils.isEmpty(js.trim())) {
                webView.evaluateJavascript(js);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // The parent is cast to ViewGroup and the view is detached from it before being
                // destroyed.
                ViewGroup grandView = (ViewGroup) webView.getParent();
                if (grandView != null) {
                    grandView.removeView(webView);
                }
            }

            webView.removeAllViews();
            // The registry entry stays until the garbage collector clears the weak reference.
            webView.destroy();
        }
    }


    /**
     * Reports a Boolean to the callback: false for an empty script; the comparison of the
     * evaluation result with a decoded constant below KitKat's branch; otherwise true. An empty
     * script with a null callback falls through to evaluation.
     */
    public static void evaluateJsCallback(WebView webView, String js, ValueCallback<Boolean> callback) {
        if (TextUtils.isEmpty(js) && callback != null) {
            callback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Two regex passes strip patterns from the script before the same cleaned script
                // is passed as both format arguments.
                js = js.replaceAll(StringDecoder.decode(""), "");
                js = js.replaceAll(StringDecoder.decode(""), "");
                String script = StringDecoder.decode("");
                String formatJs = String.format(script, js, js);
                // The callback fires asynchronously with the result string; TextUtils.equals also
                // copes with a null result.
                webView.evaluateJavascript(formatJs, s -> {
                    if (callback != null) {
                        callback.onReceiveValue(TextUtils.equals(StringDecoder.decode(""), s));
                    }
                });
            } catch (Exception e) {
                // Any failure, including a bad format template, is reported as true.
                if (callback != null) {
                    callback.onReceiveValue(true);
                }
            }
        } else {
            if (callback != null) {
                callback.onReceiveValue(true);
            }
        }
    }




    /**
     * Returns false for two prefixes, and true without further action for special schemes. For any
     * other URL it starts an Intent with a decoded action and returns true even if no activity
     * handles it. The url must not be null here.
     */
    public static boolean handleUrlLoading(Context context, String url) {
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            return false;
        }

        if (isSpecialScheme(url)) {
            return true;
        }
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception ignored) {
        }

        return true;
    }



    public static void removeJavascriptInterfaces(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Removes three named interfaces, and only below API 17.
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
        }
    }


    /**
     * Inserts args immediately after the first character of the first match of a decoded marker.
     * Example: a match at index 5 yields url[0..5] + args + url[6..]. Strings are wrapped in
     * decoded delimiters, while other objects use toString. A blank or null url, null args, or no
     * match returns the url unchanged.
     */
    public static String insertArg(String url, Object args) {
        if (url == null || TextUtils.isEmpty(url.trim())) {
        } else if (args != null) {
            int collocation = url.indexOf(StringDecoder.decode(""));
            if(collocation != -1) {
                if (args instanceof String) {
                    args = StringDecoder.decode("") + args + StringDecoder.decode("");
                }
                url = url.substring(0, collocation + 1) + args + url.substring(collocation + 1, url.length());
            }
        }

        return url;
    }


    /**
     * Works like insertArg but appends several values. Null values are skipped, and item counts
     * only appended values, so no leading separator appears. Example: (1, null, 2) inserts 1, then
     * a separator, then 2.
     */
    public static String insertArgs(String url, Object... args) {
        if (url == null || TextUtils.isEmpty(url.trim())) {
        } else if (args != null) {
            int collocation = url.indexOf(StringDecoder.decode(""));

            if(collocation != -1) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(url.substring(0, collocation + 1));
                int item = 0;
                for (Object o : args) {
                    if (o == null) {
                        continue;
                    }
                    if (o instanceof String) {
                        o = StringDecoder.decode("") + o + StringDecoder.decode("");
                    }
                    if (item == 0) {
                        buffer.append(o);
                    } else {
                        buffer.append(StringDecoder.decode(""));
                        buffer.append(o);
                    }
                    item++;
                }
                url = buffer.append(url.substring(collocation + 1, url.length())).toString();
            }
        }
        return url;
    }


    /**
     * Wraps json under a third key next to two zero-valued fields. A failed put is printed, and
     * the partly built object is still posted. getBytes uses the platform default charset.
     */
    public static void postJson(WebView webView, String url, JSONObject json) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), 0);
            obj.put(StringDecoder.decode(""), 0);
            obj.put(StringDecoder.decode(""), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.postUrl(url, obj.toString().getBytes());
    }


    private static boolean isSpecialScheme(String url) {
        // A null url counts as special, and so does any url with one of the four decoded prefixes.
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }


    /**
     * Applies the flag to every live registered view and prunes cleared references. If nothing was
     * ever registered, the call does nothing.
     */
    public static void setBlockNetworkImage(boolean blockNetworkImage) {
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                return;
            }
            ArrayList<WeakReference<WebView>> breakViews = new ArrayList<>();
            for (WeakReference<WebView> viewWeakReference : webViews) {
                if (viewWeakReference == null) {
                    breakViews.add(viewWeakReference);
                } else {
                    WebView webView = viewWeakReference.get();
                    if (webView == null) {
                        breakViews.add(viewWeakReference);
                    } else {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(blockNetworkImage);
                        }
                    }
                }
            }
            webViews.removeAll(breakViews);
        }
    }
}
