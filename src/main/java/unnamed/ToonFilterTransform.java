package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

public class ToonFilterTransform extends GpuFilterTransformation {

    private static final int VERSION = 1;
    private static final String ID =
            "jp.wasabeef.glide.transformations.gpu.ToonFilterTransformation." + VERSION;

    private float threshold;
    private float quantizationLevels;

    public ToonFilterTransform() {
        this(0.2f, 10.0f);
    }

    public ToonFilterTransform(float thresholds, float quantizationLevels) {
        super(new GPUImageToonFilter());
        this.threshold = thresholds;
        this.quantizationLevels = quantizationLevels;

        GPUImageToonFilter toon = (GPUImageToonFilter) getFilter();
        toon.setThreshold(this.threshold);
        toon.setQuantizationLevels(this.quantizationLevels);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ToonFilterTransform) {
            ToonFilterTransform other = (ToonFilterTransform) o;
            return other.threshold == threshold
                    && other.quantizationLevels == quantizationLevels;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1209810327
                + (int) (threshold * 1000)
                + (int) (quantizationLevels * 10);
    }

    @Override
    public String toString() {
        return "ToonFilterTransformation(threshold=" + threshold + ",quantizationLevels="
                + quantizationLevels + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + threshold + quantizationLevels).getBytes(CHARSET));
    }
}
