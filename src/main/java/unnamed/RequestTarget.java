package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Target that receives a loaded resource of type {@code R}.
 *
 * @param <R> The type of resource that will be delivered to the target.
 */
public interface RequestTarget<R> extends LifecycleListener2 {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onLoadCleared(@Nullable Drawable placeholderDrawable);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onLoadStarted(@Nullable Drawable placeholderDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void addSizeCallback(@NonNull SizeCallback cb);

    void removeSizeCallback(@NonNull SizeCallback cb);

    @Nullable
    Request2 getRequest();

    void setRequest(@Nullable Request2 request);
}
