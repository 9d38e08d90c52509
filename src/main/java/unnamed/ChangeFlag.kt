package unnamed

internal data class ChangeFlag(
    var isChange: Boolean = true
)
