/*
 * Shows one category's stickers in a two-column grid and pages through them with a presenter that
 * the fragment owns. initObservers resets to page 1 and requests it, and each load-more request
 * asks for the current page. onDataLoaded replaces the list or appends to it, and it advances page
 * only when a full page arrives. Tapping a sticker opens ImgStickerDetailAct for that sticker.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import unnamed.ImgStickerItemView
import unnamed.ImgStickerListPresenter

class ImgStickerItemFragment : BaseFragment(), ImgStickerItemView {

    var category: CategoryBean? = null
    private val listAdapter = ImgStickerListAdapter()
    /**
     * Created and attached to this fragment on first access. If nothing has touched it before
     * onDestroy, that call creates it, attaches it and detaches it right away.
     */
    private val presenter by lazy { ImgStickerListPresenter().also { it.attachView(this) } }
    private var page = 1
    private val pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_item_img_sticker
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun initObservers() {
        super.initObservers()
        // Resetting page makes the first result replace the grid's contents.
        page = 1
        category?.also { category ->
            presenter.loadStickers(category, page, pageSize)
        }
    }

    override fun initListeners() {
        super.initListeners()

        listAdapter.setOnItemClickListener { adapter, view, position ->
            onStickerClick(adapter, view, position)
        }

        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestNextPage()
        }
    }

    override fun initView() {
        super.initView()

        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        rvList.adapter = listAdapter
    }

    override fun onPageLoadFailed(pageIndex: Int) {
        // page is not advanced, so the next load-more asks for the same page.
        listAdapter.loadMoreModule.loadMoreFail()
    }

    override fun onDataLoaded(data: ArrayList<ImgStickerBean>) {
        if (view == null) {
            return
        }
        if (page == 1) {
            listAdapter.setList(data)
        } else {
            listAdapter.addData(data)
        }

        // With pageSize 10, a result of 10 items moves page from 1 to 2 and keeps paging open.
        // Fewer items end paging.
        if (data.size >= pageSize) {
            listAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            listAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun onStickerClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Out-of-range positions and items that are not an ImgStickerBean are ignored.
        val sticker = adapter.getItemOrNull(position) as? ImgStickerBean ?: return
        ImgStickerDetailAct.start(requireContext(), sticker)
    }

    private fun requestNextPage() {
        val category = this.category ?: return
        presenter.loadStickers(category, page, pageSize)
    }
}
