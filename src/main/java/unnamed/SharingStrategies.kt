package unnamed

import kotlinx.coroutines.flow.SharingStarted

public fun SharingStarted.Companion.startedWhileSubscribed(
    stopTimeout: TimeSpan = TimeSpan.defaultStopTimeout(),
    replayExpiration: TimeSpan = TimeSpan.defaultReplayExpiration(),
): SharingPolicy = SharingStarted.WhileSubscribed(
    stopTimeout.toDurationMillis(),
    replayExpiration.toDurationMillis()
)
