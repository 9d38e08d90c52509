package unnamed

/** A style group of the art filter; its id is the categoryId of its [ArtFilterItem]s. */
class ArtFilterCategory(override val title: String, override val tabId: Int) : FilterCategory
