package unnamed

import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import com.dalritro.pipi.wallpaper.core.FaceTaskVideoInfo
import com.dalritro.pipi.wallpaper.core.SubmitTaskBean

/**
 * Lifecycle of a server task. The face-swap helper reports onSubmitted / onSuccess / onError;
 * screens may listen through onTaskFinished / onTaskFailed instead. The age task reports its
 * result bean or plain reason through the last two.
 */
interface TaskCallback {
    fun onSubmitted(task: SubmitTaskBean) {}

    /**
     * By default onSuccess and onError forward to onTaskFinished and onTaskFailed, so a screen may
     * override either pair.
     */
    fun onSuccess(videoInfo: FaceTaskVideoInfo) = onTaskFinished(videoInfo)

    fun onError(error: TaskError2) = onTaskFailed(error)

    fun onTaskFinished(info: FaceTaskVideoInfo) {}

    fun onTaskFailed(error: TaskError2) {}

    /**
     * The age-task overloads do nothing by default and do not forward.
     */
    fun onSuccess(bean: AgeChangeTaskBean) {}

    fun onError(e: TaskError) {}
}
