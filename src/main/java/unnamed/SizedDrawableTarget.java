/*
 * A ResourceTarget whose callbacks do nothing, for loads that need no result handling.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可指定大小的Target，回调均为空实现
 */
public class SizedDrawableTarget<T> extends ResourceTarget<T> {

    public SizedDrawableTarget() {
    }

    public SizedDrawableTarget(int width, int height) {
        // Passes the requested size to ResourceTarget.
        super(width, height);
    }

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        //空实现
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        //空实现
    }
}
