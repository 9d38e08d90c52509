/*
 * Shows four fixed nature entries in a two-column grid, and tapping one opens ArtFilterExecAct
 * with that entry's name. initData fills the shared adapter and sets the click handler, and
 * initListeners attaches a grid layout and that adapter to rvList.
 */
package com.dalritro.pipi.wallpaper.nature

import androidx.recyclerview.widget.GridLayoutManager
import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterExecAct
import kotlinx.android.synthetic.main.layout_fragment_home_nature.*
import unnamed.NatureItem
import unnamed.StringDecoder

class NatureHomeFragment : BaseFragment() {

	/**
	 * Names come from StringDecoder.decode, which runs once when the fragment is built.
	 */
	private val items = arrayListOf(
		NatureItem(
			R.mipmap.img_nature_home_list_item_1,
			StringDecoder.decode("0LqH1bC8")
		),
		NatureItem(
			R.mipmap.img_nature_home_list_item_2,
			StringDecoder.decode("3pG41aqW")
		),
		NatureItem(
			R.mipmap.img_nature_home_list_item_3,
			StringDecoder.decode("0Ye325K1")
		),
		NatureItem(
			R.mipmap.img_nature_home_list_item_4,
			StringDecoder.decode("3pmu1Ime")
		)
	)

	override fun getLayoutId(): Int {
		return R.layout.layout_fragment_home_nature
	}

	private val adapter = HomeListAdapter()

	override fun initData() {
		super.initData()
		adapter.setList(items)
		// position can index items because the adapter holds the same entries in the same order.
		adapter.setOnItemClickListener { _, _, position ->
			ArtFilterExecAct.launch(requireContext(), items[position].name)
		}
	}

	override fun initListeners() {
		super.initListeners()
		rvList.layoutManager = GridLayoutManager(context, 2)
		rvList.adapter = adapter
	}
}
