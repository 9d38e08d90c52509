/*
 * Serves as a load listener for both Glide and Universal Image Loader, logging a warning on each
 * failure and otherwise leaving the load to proceed as usual.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载监听（Glide 与 Universal Image Loader 都可用）：加载失败时记日志，结果照常显示
 */
public class ImageLoadListener extends SimpleImageLoadingListener implements RequestListener<Drawable> {
    private static final String TAG = "ImageLoadListener";

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Logger2.w(TAG, "load failed: " + model + " " + e);
        // False lets Glide carry on with its own failure handling, such as showing the error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide set the loaded drawable on the target itself.
        return false;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Only the failure's type is logged from the reason.
        Logger2.w(TAG, "load failed: " + imageUri + " " + failReason.getType());
    }
}
