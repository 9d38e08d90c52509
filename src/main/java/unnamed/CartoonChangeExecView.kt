/*
 * Maps the presenter's callback names onto the screen's own. List updates go to showList, item
 * picks to updateItem, and failure codes to onStateChanged, so implementers write only those three
 * methods.
 */
package unnamed

import com.dalritro.pipi.wallpaper.functions.cartoon_change.CartoonChangeBean

/** The cartoon screen: receives the presenter's results under its own names. */
interface CartoonChangeExecView : CartoonChangeCallback {
    fun showList(list: ArrayList<CartoonChangeBean>)

    fun updateItem(item: CartoonChangeBean, position: Int, origin: Boolean)

    fun onStateChanged(message: Int)

    override fun onListChanged(list: ArrayList<CartoonChangeBean>) = showList(list)

    override fun onItemClick(item: CartoonChangeBean, position: Int, origin: Boolean) =
        updateItem(item, position, origin)

    override fun onFail(code: Int) = onStateChanged(code)
}
