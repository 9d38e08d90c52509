package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 视频列表的一页：列表条目、视频地址和它的缓存文件路径
 */
class ItemHolder(val holder: BaseViewHolder, val url: String, val cachePath: String)
