package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

/** 列表的加载更多模块 */
typealias ListLoadHelper = BaseLoadMoreModule

/**
 * 支持加载更多的列表适配器：adapter.loadMoreModule 由此生成
 */
interface LoadMoreAdapter : LoadMoreModule {
    /**
     * Returns the load-more module that addLoadMoreModule builds for the adapter.
     */
    fun getDraggableModule(adapter: BaseQuickAdapter<*, *>): ListLoadHelper = addLoadMoreModule(adapter)
}
