package unnamed

/** 常量持有者的基类 */
open class ConstantsHolderBase
