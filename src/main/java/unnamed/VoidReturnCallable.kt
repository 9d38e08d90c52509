package unnamed

import java.lang.reflect.Type

object VoidReturnCallable : CallableDeclaration {
    override fun call(args: Array<Any?>): Any? = throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    override val instanceParameter get() = null
    override val returnType: Type get() = Void.TYPE
    override val parameters: List<Type> get() = emptyList()
}
