package unnamed

class DisposeOnCancel(private val handle: DisposeHandle) : CancelCallback() {
    override fun invoke(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
