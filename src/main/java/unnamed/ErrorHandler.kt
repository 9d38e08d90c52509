package unnamed

abstract class ErrorHandler :Function1<Throwable,Unit>{
    abstract fun onError(error: Throwable?)
}
