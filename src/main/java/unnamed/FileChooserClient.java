package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserClient extends WebChromeClient implements DWebView.FileChooser {


    private FileChooserListener listener;
    public FileChooserClient(FileChooserListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        long nanoTime = System.currentTimeMillis();
        listener.onShowFile(filePathCallback);
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341810L)
            System.out.println(nanoTime1 + "ms)");
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        long nanoTime = System.currentTimeMillis();
        listener.onOpenFile(uploadMsg, acceptType);
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341810L)
            System.out.println(nanoTime1 + "ms)");
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        long nanoTime = System.currentTimeMillis();
        listener.onOpenFile(uploadMsg, acceptType);
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341810L)
            System.out.println(nanoTime1 + "ms)");
    }

    public interface FileChooserListener {
        void onOpenFile(ValueCallback<Uri> callback, String acceptType);
        void onShowFile(ValueCallback<Uri[]> filePathCallback);
    }
}
