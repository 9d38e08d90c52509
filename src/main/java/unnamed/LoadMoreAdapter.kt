/*
 * Lets a BaseQuickAdapter get its load-more module by passing itself to the library's
 * addLoadMoreModule.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 支持加载更多的列表适配器：adapter.loadMoreModule 由此生成
 */
interface LoadMoreAdapter : LoadMoreModule {
    fun getDraggableModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = addLoadMoreModule(adapter)
}
