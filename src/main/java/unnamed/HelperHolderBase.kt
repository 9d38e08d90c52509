package unnamed

/** 工具持有者的基类 */
open class HelperHolderBase
