/*
 * Sets up the profile page: three rows open the agreement, privacy and settings pages through
 * PageNavigator, and a label shows AppInfo.appCode().
 */
package com.dalritro.pipi.wallpaper.nature

import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.layout_fragment_mine_nature.*
import unnamed.AppInfo
import unnamed.PageNavigator

class NatureMineFragment : BaseFragment() {
	override fun getLayoutId(): Int {
		return R.layout.layout_fragment_mine_nature
	}

	override fun initListeners() {
		super.initListeners()

		clAgreement.setOnClickListener {
			// Taps are ignored while the fragment has no attached context.
			context?.let {
				PageNavigator.openAgreement(it)
			}
		}
		clPrivacy.setOnClickListener {
			context?.let {
				PageNavigator.openPrivacy(it)
			}
		}

		clSetting.setOnClickListener {
			context?.let {
				PageNavigator.openSetting(it)
			}
		}

		appCodeView.text = AppInfo.appCode()
	}
}
