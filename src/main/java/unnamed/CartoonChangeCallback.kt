package unnamed

import com.dalritro.pipi.wallpaper.functions.cartoon_change.CartoonChangeBean

/** Results of the cartoon presenter: the style list, a chosen style's picture, a failure code. */
interface CartoonChangeCallback {
    fun onListChanged(list: ArrayList<CartoonChangeBean>)

    /** origin: show the picked photo itself rather than the item's result. */
    fun onItemClick(item: CartoonChangeBean, position: Int, origin: Boolean)

    fun onFail(code: Int)
}
