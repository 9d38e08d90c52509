package unnamed

/** Result of a request or task: a value of type [T] or a failure of type [E]; each method is optional. */
interface ResultCallback<T, E> {
    fun call(value: T) {}
    fun onSuccess() {}
    /**
     * The two onSuccess overloads are separate. Implementing one does not make the other call it.
     */
    fun onSuccess(data: T) {}
    fun onFailed(data: E?) {}
    fun onResult(data: T) {}
    fun onResult(isSuccess: Boolean, message: String) {}
}
