package unnamed

/** A category chosen from the category tabs or the category pop-up. */
interface CategorySelectListener {
    fun onSelect(position: Int)
}
