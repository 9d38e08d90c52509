package unnamed

/**
 * EventBus 事件：回到前台时的开屏广告弹框已关闭（或这次不弹），页面可以接着弹自己的弹框。
 */
class PopEvent
