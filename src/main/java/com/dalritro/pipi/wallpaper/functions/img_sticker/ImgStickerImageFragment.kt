/*
 * Shows one category's stickers in a horizontal list and loads them page by page through a
 * presenter that is assigned from outside. The fragment registers with that presenter in
 * prepareData and unregisters in onDestroy. Results come back through onDataLoaded, which replaces
 * the list on page 1 and appends on later pages. A tap on a sticker, or the presenter's category
 * LiveData emitting this fragment's category, sends the selection to the presenter and marks that
 * position in the adapter.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import unnamed.ImgStickerImageView

class ImgStickerImageFragment : BaseFragment(), ImgStickerImageView {

    /**
     * Set from outside. While category is null, no page is requested and taps are ignored.
     */
    var category: CategoryBean? = null
    var presenter: ImgStickerDetailPresenter? = null
    /**
     * Passed unchanged to every loadImgStickers call.
     */
    var filterType = -1
    private val imageAdapter = ImgStickerImageAdapter()
    /**
     * The next page to request. It advances only after a full page arrives.
     */
    private var page = 1
    private val pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_img_sticker_image
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.removeObserver(this)
    }

    override fun initData() {
        super.initData()

        imageAdapter.setOnItemClickListener { adapter, view, position ->
            onStickerClick(adapter, view, position)
        }
    }

    override fun initListeners() {
        super.initListeners()

        presenter?.categoryLiveData?.observe(viewLifecycleOwner) { category ->
            replaceTopSticker(category)
        }

        imageAdapter.loadMoreModule.setOnLoadMoreListener {
            requestPage()
        }
    }

    override fun prepareData() {
        // Pairs with removeObserver in onDestroy.
        presenter?.addObserver(this)
    }

    override fun initObservers() {
        super.initObservers()
        // Starting again at 1 makes the next result replace the list instead of appending to it.
        page = 1
        category?.also { category ->
            presenter?.loadImgStickers(category, page, pageSize, filterType)
        }
    }

    override fun initView() {
        val rvImage = requireView().findViewById<RecyclerView>(R.id.rvImage)
        rvImage.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvImage.adapter = imageAdapter
    }

    override fun onCategorySelected(category: CategoryBean) {

    }

    override fun onDataLoaded(category: CategoryBean, data: ArrayList<ImgStickerBean>) {
        if (view == null) {
            return
        }
        // A result whose category code differs from this fragment's is dropped, so another
        // category's stickers never enter this list.
        if (category.categoryCode != this.category?.categoryCode) {
            return
        }

        if (page == 1) {
            imageAdapter.setList(data)
        } else {
            imageAdapter.addData(data)
        }

        // With pageSize 10, a result of 10 items keeps load-more open and moves page from 1 to 2.
        // A result of 7 items ends load-more, and page stays where it is.
        if (data.size >= pageSize) {
            imageAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            imageAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onPageLoadFailed(pageIndex: Int) {
        if (view == null) {
            return
        }
        // page is left unchanged, so a retried load-more asks for the same page again.
        imageAdapter.loadMoreModule.loadMoreFail()
    }

    private fun requestPage() {
        val category = this.category ?: return
        presenter?.loadImgStickers(category, page, pageSize, filterType)
    }

    private fun onStickerClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val category = this.category ?: return
        // If the position is out of range, or the item is not an ImgStickerBean, the tap is
        // ignored.
        val sticker = adapter.getItemOrNull(position) as? ImgStickerBean ?: return
        presenter?.notifyStickerSelected(category, sticker)
        imageAdapter.updateSelectedPosition(position)
    }

    // Selects the first sticker of the list when the observed category is this page's category
    private fun replaceTopSticker(category: CategoryBean) {
        if (category.categoryCode != this.category?.categoryCode) {
            return
        }

        // If the list is still empty, nothing is selected and the list does not scroll.
        val sticker = imageAdapter.getItemOrNull(0) ?: return
        presenter?.notifyStickerSelected(category, sticker)
        imageAdapter.updateSelectedPosition(0)
        // Scrolls so the newly selected first item is visible.
        val rvImage = requireView().findViewById<RecyclerView>(R.id.rvImage)
        rvImage.scrollToPosition(0)
    }
}
