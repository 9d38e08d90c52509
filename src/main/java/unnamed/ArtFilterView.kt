package unnamed

import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterPresenter

/** The art-filter screen as [ArtFilterPresenter] drives it. */
interface ArtFilterView {
    fun showFilters(list: List<ArtFilterItem>)

    fun setupTabs(list: List<FilterCategory>)

    fun render(state: ArtFilterPresenter.FilterState)

    fun showCategories(categories: List<ArtFilterCategory>) = setupTabs(categories)

    fun showFilterResult(state: ArtFilterPresenter.FilterState) = render(state)
}
