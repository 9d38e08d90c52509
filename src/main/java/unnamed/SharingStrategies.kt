package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.SharingStarted

public fun SharingStarted.Companion.startedWhileSubscribed(
    stopTimeout: Duration = Duration.ZERO,
    replayExpiration: Duration = Duration.INFINITE,
): SharingStarted = SharingStarted.WhileSubscribed(
    stopTimeout.inWholeMilliseconds,
    replayExpiration.inWholeMilliseconds
)
