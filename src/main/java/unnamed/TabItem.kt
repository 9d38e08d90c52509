/*
 * Plain mutable tab data; iconRes and selectedIconRes read back normalIcon and selectedIcon, which
 * stay 0 until set.
 */
package unnamed

import androidx.fragment.app.Fragment

/**
 * 首页底部标签：标题、页面和选中/未选中图标
 */
class TabItem {
    var title: String = ""
    var fragment: Fragment? = null
    var selectedIcon: Int = 0
    var normalIcon: Int = 0

    val selectedIconRes: Int get() = selectedIcon
    val iconRes: Int get() = normalIcon
}
