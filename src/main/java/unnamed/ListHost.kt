package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * 有曝光上报的列表页：列表控件和每个位置的条目标识（ListDataEventHelper）
 */
interface ListHost {
    /**
     * Both members may be null, and a null list or key means that place is not reported.
     */
    val recyclerView: RecyclerView?

    fun getItemKey(position: Int): String?
}
