package unnamed

/**
 * Posted on the EventBus when the saved selfies change; exitEditMode asks editing lists to leave
 * edit mode (nothing is left to edit).
 */
class MinePictureListChangeEvent(private val exitEditMode: Boolean = false) {
    fun shouldExitEditMode(): Boolean = exitEditMode
}
