/*
 * Names the ways a make task can fail, from upload through timeout.
 */
package com.dalritro.pipi.wallpaper.base

/**
 * 制作任务失败的原因
 */
enum class TaskError {
    OSS_UPLOAD_ERROR,
    TASK_SUBMIT_FAILED,
    TASK_EXECUTE_FAILED,
    TASK_TIME_OUT
}
