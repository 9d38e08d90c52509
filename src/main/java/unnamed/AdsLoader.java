package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public interface AdsLoader {

    interface AdEventListener {
        /**
         * Called when loading of an ad group fails.
         * 当广告组加载失败时调用。
         * @param error The error.
         * @param dataSpec The data spec associated with the load error.
         * 与加载错误相关联的数据规范。
         */
        void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);

        /**
         * Called when the ad loader updates the ad playback state.
         * 当广告加载程序更新广告播放状态时调用。
         * @param adPlaybackState The new ad playback state.
         */
        void onAdPlaybackStateUpdated(AdPlaybackState adPlaybackState);

        void onAdPlaybackEnded();

        /**
         * Called after the user clicks on the associated ad content.
         * 在用户单击相关广告内容后被调用。
         */
        void onAdClicked();
    }

    interface AdsLoaderFactory {
        /**
         * Called by the player when initializing this AdsLoader
         * 在初始化AdsLoader时由Player调用
         *
         * @param context The initializing player's context.
         * @return a new Instance of a AdsLoader, or {@code null}
         */
        @Nullable
        AdsLoader create(MediaItem.AdsConfiguration context);
    }

    /**
     * This method will be called once upon preparation of this AdsLoader.
     * <p> Use {@link AdEventListener} to notify the player about the Ads.
     * 这个方法在准备这个adsloader（广告加载器）的时候被调用了一次。
     * <p>                           使用{@link AdEventListener} 通知选手有关Ads的信息。
     *
     *
     * @param mediaSource the current playing mediaSource.
     * @param adEventListener handle this eventListener.
     */
    void prepareAdSource(AdsMediaSource mediaSource, AdEventListener adEventListener);

    /**
     * Set the player used to control ad playback.
     * 设置用于控制广告回放的播放器。
     *
     *
     * @param player The player to use for ad playback, or {@code null} if ads are no longer needed.
     */
    void setPlayer(@Nullable Player player);

    /**
     * Tells the ad loader the specified ad groups have been cancelled.
     * 告诉广告加载器指定的广告组已被取消。
     *
     *
     * @param adGroupIndices The indices of cancelled ad groups.
     */
    void cancelAdGroups(int... adGroupIndices);

    /** Releases the loader. Must be called if it's passed to {@link AdsMediaSource}.
     * 释放加载器。传递给{@link AdsMediaSource}时必须调用。
     * */
    void release();

    /** Called by {@link AdsMediaSource} to start loading ads.
     * AdsMediaSource开始加载广告时调用。
     * */
    void onLoadStarted(
            AdsMediaSource mediaSource, DataSpec dataSpec, Object adsId, AdViewProvider callback, AdEventListener listener);

    /** Called by {@link AdsMediaSource} when an error occurs whilst reading ad data.
     * 读取广告数据时发生错误时由AdsMediaSource调用。
     * */
    void onLoadError(
            AdsMediaSource mediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception);

    /** Called by {@link AdsMediaSource} when ad data has been fully read at the specified position.
     * 广告数据在指定位置读取结束时由AdsMediaSource调用。
     * */
    void onAdLoaded(AdsMediaSource mediaSource, int adGroupIndex, int adIndexInAdGroup);
}
