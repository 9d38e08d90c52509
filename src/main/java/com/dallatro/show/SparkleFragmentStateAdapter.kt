/*
 * Supplies the main pager's three pages and their tab titles by position: 0 gives
 * SparkleMainFragment, 1 gives SparkleSpecialEffectFragment and 2 gives SparkleMineFragment. Any
 * other position falls back to the third page and title, although getItemCount keeps positions
 * within 0 to 2. Titles are encoded strings passed through StringDecoder.
 */
package com.dallatro.show

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dallatro.show.main.SparkleMainFragment
import com.dallatro.show.specialeffect.page.SparkleSpecialEffectFragment
import unnamed.StringDecoder

class SparkleFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SparkleMainFragment()
            1 -> SparkleSpecialEffectFragment()
            2 -> SparkleMineFragment()
            else -> SparkleMineFragment()
        }
    }

    fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> StringDecoder.decode("3pSg2pKM")
            1 -> StringDecoder.decode("0LuP1aax")
            2 -> StringDecoder.decode("0bqn1Km9")
            else -> StringDecoder.decode("0bqn1Km9")
        }
    }

    /**
     * The activity derives offscreenPageLimit from this count, so changing it also changes how
     * many pages stay alive.
     */
    override fun getItemCount(): Int {
        return 3
    }

}
