/*
 * Each default method passes the media one step down the chain onMediaSelected, onPicked,
 * onSelected, onSelect, onResult. The picker calls onMediaSelected, so the chain stops at
 * whichever step an implementer overrides. If no step is overridden, the media reaches the empty
 * onResult. cancel has no default and must be implemented.
 */
package unnamed

import com.luck.picture.lib.entity.LocalMedia

/**
 * 选图结果。各页面以不同的名字实现它，并各自重写其中一个结果方法；选图器调用 onMediaSelected，
 * 它沿链交给被重写的那个方法
 */
interface PickCallback {
    fun onMediaSelected(media: LocalMedia) = onPicked(media)
    fun onPicked(media: LocalMedia) = onSelected(media)
    fun onSelected(media: LocalMedia) = onSelect(media)
    fun onSelect(localMedia: LocalMedia) = onResult(localMedia)
    fun onResult(media: LocalMedia) {}
    fun cancel()
}

/**
 * These aliases are only names, so implementing one means implementing all of them.
 */
typealias MediaCallback = PickCallback
typealias MediaPickCallback = PickCallback
typealias MediaPickListener = PickCallback
typealias MediaSelectCallback = PickCallback
typealias OnMediaResultListener = PickCallback
typealias OnMediaSelectListener = PickCallback
typealias PickListener = PickCallback
