/*
 * Runs a bitmap through one GPUImage filter as a Glide bitmap transformation, with the filter
 * supplied by the subclass's constructor. Each transform call builds a new GPUImage on the given
 * context, hands it the input bitmap and the stored filter, and returns the filtered bitmap that
 * GPUImage renders.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * 用 GPUImage 滤镜处理位图的变换
 */
public abstract class GpuFilterTransformation extends BitmapTransformation {
    /**
     * The same filter instance serves every transform call and is what getFilter returns.
     */
    private final GPUImageFilter filter;

    public GpuFilterTransformation(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(toTransform);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }
}
