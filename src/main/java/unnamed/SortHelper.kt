/*
 * Sorts the media list in place, newest modification time first; files that don't exist report 0
 * and so end up last.
 */
package unnamed

import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 相册排序：最新修改的文件在前
 */
object SortHelper {
    @JvmStatic
    fun sort(list: MutableList<LocalMedia>) {
        list.sortByDescending { File(it.path ?: "").lastModified() }
    }
}
