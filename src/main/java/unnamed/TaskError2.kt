package unnamed

import com.dalritro.pipi.wallpaper.base.TaskError

/**
 * A task failure: the reason, plus the server's own description when it sent one.
 */
class TaskError2(val error: TaskError, val message: String? = null)
