package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * 读取 AC-3 音频数据包，拆分出同步帧并写入轨道输出。
 */
public final class Ac3ElementaryReader implements RtpPayloadReader {

    /**
     * 完整帧类型：数据包包含一个或多个完整的同步帧。
     */
    private static final int FLAG_COMPLETE_FRAMES = 0;

    /**
     * 分片类型：开始一个新样本的分片。
     */
    private static final int FLAG_START = 1;

    /**
     * 分片类型：同样开始一个新样本的分片。
     */
    private static final int FLAG_START_B = 2;

    /**
     * 分片类型：延续当前样本的分片。
     */
    private static final int FLAG_END = 3;

    /**
     * 载荷头部的字节数。
     */
    private static final int PAYLOAD_HEADER_SIZE = 2;

    /**
     * 音频数据的配置信息。
     * <p>
     * 包含采样率、格式等音频数据的基本配置。
     * </p>
     */
    private final ReaderConfig readerConfig;

    /**
     * 用于解析同步帧头部的缓冲区。
     */
    private final ParsableBitArray headerScratch;

    /**
     * 输出音频数据的轨道。
     */
    private TrackOutput trackOutput;

    /**
     * 首个样本的时间戳，单位是微秒。
     */
    private long firstSampleTimeUs;

    /**
     * 存储当前样本的时间戳，单位是微秒。
     */
    private long sampleTimeUs;

    /**
     * 当前样本字节数。
     * <p>
     * 存储当前样本数据的字节大小。
     * </p>
     */
    private int sampleBytes;

    /**
     * 时间偏移量。
     * <p>
     * 用于对流中的时间进行调整。
     * </p>
     */
    private long timeUsOffset;

    /**
     * 构造一个新的 AC-3 数据读取器。
     *
     * @param readerConfig 用于解析 AC-3 数据的配置。
     */
    public Ac3ElementaryReader(ReaderConfig readerConfig) {
        this.readerConfig = readerConfig;
        headerScratch = new ParsableBitArray();
        // 初始化为无效值，表示首次样本尚未设置。
        firstSampleTimeUs = C.TIME_UNSET;
    }

    /**
     * 输出当前样本。
     * <p>
     * 此方法用于将当前音频帧数据输出到输出轨道中，并重置当前样本字节数。
     * </p>
     */
    private void outputSample() {
        ObjectUtils.requireOutput(trackOutput).sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleBytes, 0, null);

        // 输出样本后重置字节计数。
        sampleBytes = 0;
    }

    /**
     * 刷新待输出的样本。
     * <p>
     * 此方法将待输出的数据刷新并输出。
     * </p>
     */
    private void flushPendingSample() {
        if (sampleBytes > 0) {
            // 如果当前样本字节大于零，则输出当前样本。
            outputSample();
        }
    }

    /**
     * 输出解析出的音频同步帧数据。
     * <p>
     * 此方法负责从数据源中提取音频数据并将其输出。
     * </p>
     *
     * @param data          包含音频同步帧数据的数据源。
     * @param syncFrameCount 音频同步帧的数量。
     * @param timeUs        当前音频帧的时间戳（微秒）。
     */
    private void outputSyncFrames(ParsableByteArray data, int syncFrameCount, long timeUs) {
        headerScratch.reset(data.getData());
        headerScratch.skipBytes(PAYLOAD_HEADER_SIZE); // 跳过载荷头部。

        // 遍历每一帧并处理。
        for (int index = 0; index < syncFrameCount; index++) {
            Ac3Util.SyncFrameInfo syncFrameInfo = Ac3Util.parseAc3SyncframeInfo(headerScratch);
            Checks.checkOutput(trackOutput).sampleData(data, syncFrameInfo.frameSize);

            // 输出每一帧的数据。
            ObjectUtils.requireOutput(trackOutput).sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, syncFrameInfo.frameSize, 0, null);

            // 根据采样率更新时间戳。
            timeUs += syncFrameInfo.sampleCount * C.MICROS_PER_SECOND / syncFrameInfo.sampleRate;
            headerScratch.skipBytes(syncFrameInfo.frameSize);
        }
    }

    /**
     * 根据给定的时间戳和帧率，调整时间戳。
     * <p>
     * 此方法负责计算并调整时间戳偏移，以适应给定的采样率。
     * </p>
     *
     * @param timeUsOffset        原始时间戳偏移。
     * @param timeUs              当前帧的时间戳。
     * @param firstSampleTimeUs   第一个样本的时间戳。
     * @param sampleRate          采样率（Hz）。
     * @return 调整后的时间戳。
     */
    private static long adjustTimestamp(long timeUsOffset, long timeUs, long firstSampleTimeUs, int sampleRate) {
        return timeUsOffset + ObjectUtils.scaleTimestamp(timeUs - firstSampleTimeUs, C.MICROS_PER_SECOND, sampleRate);
    }

    /**
     * 处理分片数据包。
     * <p>
     * 累积分片数据，必要时输出样本。
     * </p>
     *
     * @param data        数据源。
     * @param marker 为真且为延续分片时输出样本。
     * @param startFlag 数据包的类型标志。
     * @param timeUs      当前帧的时间戳。
     */
    private void handleFragmentedPacket(ParsableByteArray data, boolean marker, int startFlag, long timeUs) {
        int dataLength = data.bytesLeft();
        Checks.checkOutput(trackOutput).sampleData(data, dataLength);
        sampleBytes += dataLength;
        sampleTimeUs = timeUs;

        // 标志为真且为延续分片时输出样本。
        if (marker && startFlag == FLAG_END) {
            outputSample();
        }
    }

    /**
     * 输出未拆分的帧数据。
     * <p>
     * 此方法处理未拆分的帧数据并进行输出。
     * </p>
     *
     * @param data        数据源。
     * @param timeUs      当前帧的时间戳。
     */
    private void outputUnsplitFrame(ParsableByteArray data, long timeUs) {
        int dataLength = data.bytesLeft();
        Checks.checkOutput(trackOutput).sampleData(data, dataLength);
        ObjectUtils.requireOutput(trackOutput).sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, dataLength, 0, null);
    }

    // RtpPayloadReader 接口方法

    /**
     * 创建轨道输出。
     *
     * @param extractorOutput 提取器输出。
     * @param trackId 轨道 ID。
     */
    @Override
    public void createTrackOutputs(ExtractorOutput extractorOutput, int trackId) {
        trackOutput = extractorOutput.track(trackId, C.TRACK_TYPE_AUDIO);
        trackOutput.format(readerConfig.format);
    }

    /**
     * 设置首个样本的时间戳，只能设置一次。
     *
     * @param firstFrameTimeUs      第一个帧的时间戳。
     * @param sequenceNumber       未使用。
     */
    @Override
    public void onPacketStart(long firstFrameTimeUs, int sequenceNumber) {
        // 如果时间戳已经被设置，确保不重复设置。
        Checks.checkState(firstSampleTimeUs == C.TIME_UNSET);
        firstSampleTimeUs = firstFrameTimeUs;
    }

    /**
     * 执行寻址操作。
     * <p>
     * 重置时间戳和偏移量。
     * </p>
     *
     * @param timeUs         寻址时的时间戳。
     * @param adjustedTimeUs 寻址时的时间戳偏移。
     */
    @Override
    public void seek(long timeUs, long adjustedTimeUs) {
        firstSampleTimeUs = timeUs;
        timeUsOffset = adjustedTimeUs;
    }

    /**
     * 消费数据包。
     * <p>
     * 解析数据包内容并进行输出处理。
     * </p>
     *
     * @param data        数据源。
     * @param timeUs      当前帧的时间戳。
     * @param sequenceNumber 未使用。
     * @param marker 为真且为延续分片时输出样本。
     */
    @Override
    public void consumePacket(ParsableByteArray data, long timeUs, int sequenceNumber, boolean marker) {
        int startFlag = data.readUnsignedByte() & 3;
        int syncFrameCount = data.readUnsignedByte() & 255;
        long adjustedTimeUsWithOffset = adjustTimestamp(timeUsOffset, timeUs, firstSampleTimeUs, readerConfig.sampleRate);

        // 根据起始标志处理数据包。
        switch (startFlag) {
            case FLAG_COMPLETE_FRAMES:
                flushPendingSample();
                if (syncFrameCount == 1) {
                    outputUnsplitFrame(data, adjustedTimeUsWithOffset);
                } else {
                    outputSyncFrames(data, syncFrameCount, adjustedTimeUsWithOffset);
                }
                break;
            case FLAG_START:
            case FLAG_START_B:
                flushPendingSample();
                // fall through
            case FLAG_END:
                // 处理分片数据包。
                handleFragmentedPacket(data, marker, startFlag, adjustedTimeUsWithOffset);
                break;
            default:
                throw new IllegalArgumentException(String.valueOf(startFlag));
        }
    }
}
