/*
 * A Glide CustomTarget whose subclasses get resources through an overload taking this package's
 * Transition type; Glide's own callback is final and forwards each resource. Subclasses still
 * implement CustomTarget's onLoadCleared.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * 接收加载结果的目标，交给 Glide 使用；结果经 onResourceReady 送达（不带 Glide 的过渡）
 */
public abstract class ResourceTarget<T> extends CustomTarget<T> {

    public ResourceTarget() {
    }

    public ResourceTarget(int width, int height) {
        super(width, height);
    }

    /**
     * When reached from Glide's callback below, transition is always null.
     */
    public abstract void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable com.bumptech.glide.request.transition.Transition<? super T> transition) {
        // The cast picks the abstract overload; a bare null would match both overloads and not
        // compile.
        onResourceReady(resource, (Transition<? super T>) null);
    }
}
