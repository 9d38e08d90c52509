/*
 * Builds the main screen's tab list, picking one of two tab sets by
 * AppSessionManager.isPremiumActive(). It also keeps a pending selection set by setSelectedName,
 * which consumeSelectedIndex matches against each tab fragment's class name and then clears. Every
 * call to tabs() creates new fragment instances, so the index must be looked up in the list that
 * was actually shown.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangePlaceholderFragment
import com.dalritro.pipi.wallpaper.functions.video_face_change.ChangeFaceFragment
import com.dalritro.pipi.wallpaper.mine.MineFragment
import com.dalritro.pipi.wallpaper.nature.NatureHomeFragment
import com.dalritro.pipi.wallpaper.nature.NatureMineFragment

object MainTabProvider {

    /**
     * Holds a fragment class name to preselect; an empty string means no pending selection.
     */
    private var selectedName = ""

    fun setSelectedName(name: String) {
        selectedName = name
    }

    /**
     * If navigation returns anything other than a Fragment, including null, a blank Fragment is
     * used so the tab always has content.
     */
    private fun resolveFragment(): Fragment = ARouter.getInstance()
        .build("/nature/NatureNice3030324SparkleMainPage") // the route ARouter$$Group$$nature registers
        .navigation()
        .let { if (it is Fragment) it else Fragment() }

    fun tabs(): ArrayList<TabItem> {
        val items = ArrayList<TabItem>()
        // The premium branch yields three or four tabs, and the other branch always yields four.
        if (AppSessionManager.isPremiumActive()) {
            TabItem().apply {
                title = StringDecoder.decode("0Lyf1YCs")
                fragment = NatureHomeFragment()
                selectedIcon = R.mipmap.ic_nature_home_sel
                normalIcon = R.mipmap.ic_nature_home_normal
            }.also { items.add(it) }
            TabItem().apply {
                title = StringDecoder.decode("0LuP1aax17qR0YGj")
                fragment = resolveFragment()
                selectedIcon = R.mipmap.nature_icon_main_tab_mix_1
                normalIcon = R.mipmap.nature_icon_main_tab_mix_0
            }.also { items.add(it) }
            // The extra tab only appears when the flavor matches; it holds an empty Fragment and
            // reuses the mix icons from the routed tab.
            if (BuildVariant.flavor == StringDecoder.decode("BAIFAwAIBg==")) {
                TabItem().apply {
                    title = StringDecoder.decode("34SV1qKK2ICM0IiO")
                    fragment = Fragment()
                    selectedIcon = R.mipmap.nature_icon_main_tab_mix_1
                    normalIcon = R.mipmap.nature_icon_main_tab_mix_0
                }.also { items.add(it) }
            }
            TabItem().apply {
                title = StringDecoder.decode("0bqn1Km9")
                fragment = NatureMineFragment()
                selectedIcon = R.mipmap.ic_nature_mine_sel
                normalIcon = R.mipmap.ic_nature_mine_normal
            }.also { items.add(it) }
        } else {
            TabItem().apply {
                title = StringDecoder.decode("35Ww2pGo15O4")
                // The first two tabs share the ChangeFaceFragment class and differ only by scene,
                // so class-name matching in consumeSelectedIndex always picks index 0 for either
                // of them.
                fragment = ChangeFaceFragment().setScene(FunctionScene.VIDEO_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_face_chagne_sel
                normalIcon = R.mipmap.ic_main_face_chagne_normal
            }.also { items.add(it) }
            TabItem().apply {
                title = StringDecoder.decode("0LeR1Lq+15O4")
                fragment = ChangeFaceFragment().setScene(FunctionScene.IMG_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_img_face_chagne_sel
                normalIcon = R.mipmap.ic_main_img_face_chagne_normal
            }.also { items.add(it) }
            TabItem().apply {
                title = StringDecoder.decode("0r2n1q2y2JqG35yX")
                // The same icon serves both the selected and normal states.
                fragment = HairChangePlaceholderFragment()
                selectedIcon = R.mipmap.ic_style_design
                normalIcon = R.mipmap.ic_style_design
            }.also { items.add(it) }
            TabItem().apply {
                title = StringDecoder.decode("0bqn1Km9")
                fragment = MineFragment()
                selectedIcon = R.mipmap.ic_main_mine_sel
                normalIcon = R.mipmap.ic_main_mine_normal
            }.also { items.add(it) }
        }
        return items
    }

    /**
     * Clearing the name makes a selection apply once. For example, with the non-premium tabs and
     * MineFragment's class name pending, the result is 3. A later call, or a name with no match,
     * returns 0.
     */
    fun consumeSelectedIndex(items: List<TabItem>): Int {
        val expectedName = selectedName
        selectedName = ""
        // Find index matching selected fragment, fallback to 0
        return items.indexOfFirst { it.fragment?.javaClass?.name == expectedName }.takeIf { it >= 0 } ?: 0
    }
}
