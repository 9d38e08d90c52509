package unnamed

/**
 * 标签页对应的目标页
 */
interface TabTarget
