package unnamed

data class VoicePlaybackState(
    val voiceId: String,
    val playbackState: Int
)
