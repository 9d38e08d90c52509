package unnamed

object Singleton
