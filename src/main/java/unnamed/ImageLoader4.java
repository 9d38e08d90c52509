package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader4 {

    File resolveCacheFile(@NonNull Context context, @NonNull Object uri);

    void loadImage(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView placeholderIconView);

    View createSnapshotView(int position, @NonNull Object uri, @NonNull ImageViewerPopupView container,
                            @NonNull PhotoView imageView, @NonNull ProgressBar progressBar);

}
