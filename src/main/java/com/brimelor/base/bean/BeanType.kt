package com.brimelor.base.bean

/**
 * What a list bean stands for; a bean is plain content until a list helper marks it otherwise.
 */
enum class BeanType {
    /**
     * NONE is the only kind, so every bean reads as plain content.
     */
    NONE
}
