package unnamed

import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterPresenter

/** The art-filter screen as [ArtFilterPresenter] drives it. */
interface ArtFilterView {
    companion object {
        /** Extras of the art-filter screen: the picked photo and the tab it opens on. */
        const val EXTRA_MEDIA = "art_filter_media"
        /**
         * The screen's intent extras are read under these exact keys.
         */
        const val EXTRA_FROM_TAB = "art_filter_from_tab"
    }

    fun showFilters(list: List<ArtFilterItem>)

    fun setupTabs(list: List<FilterCategory>)

    fun render(state: ArtFilterPresenter.FilterState)

    /**
     * Categories are passed on as tabs, so implementations override setupTabs rather than this.
     */
    fun showCategories(categories: List<ArtFilterCategory>) = setupTabs(categories)

    fun showFilterResult(state: ArtFilterPresenter.FilterState) = render(state)
}
