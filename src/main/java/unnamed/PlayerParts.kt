package unnamed

import com.google.android.exoplayer2.text.Subtitle

/*
 * Types that the copied player files (CueSubtitle, QueuedSubtitleDecoder, AnalyticsEventSink,
 * PlayerListener, PlaybackBufferController) and the analytics API copy (AppLogApi) name; the
 * subtitle ones are ExoPlayer's Subtitle, the rest are named only, their instances come from whoever
 * implements them.
 */

/** Cues over time: ExoPlayer's Subtitle. */
interface SubtitleSource : Subtitle

/** A decoded subtitle, as QueuedSubtitleDecoder.createSubtitle returns it. */
interface TaskInfo : Subtitle

/**
 * Empty: only the type is named, and no member is used.
 */
interface EventDispatcher

interface ChunkSource

interface StreamFormat

interface TimelineSource

interface BufferAllocator

interface TrackSelectionSet

/**
 * Only carries the nested MediaSourceHolder type.
 */
class MediaSourceFactory {
    interface MediaSourceHolder
}

interface TrackerConfig

interface DynamicConfig

interface TtTrackerAgent

interface Subscriber
