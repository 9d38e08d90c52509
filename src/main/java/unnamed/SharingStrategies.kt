package unnamed

import kotlinx.coroutines.flow.StartedWhileSubscribed

public fun SharingPolicy.Companion.startedWhileSubscribed(
    stopTimeout: TimeSpan = TimeSpan.defaultStopTimeout(),
    replayExpiration: TimeSpan = TimeSpan.defaultReplayExpiration(),
): SharingPolicy = StartedWhileSubscribed(
    stopTimeout.toDurationMillis(),
    replayExpiration.toDurationMillis()
)
