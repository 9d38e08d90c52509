package unnamed

/** A tab of a filter list: its title and the item type of the filters under it. */
interface FilterCategory {
    val title: String
    /**
     * This is the item type of the filters listed under this tab.
     */
    val tabId: Int
}
