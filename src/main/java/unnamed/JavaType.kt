/*
 * Models a JVM type as one of three cases: a primitive, a class by its internal name, or an array
 * of another JavaType, which can itself be an array. Turning a type into text is left to
 * TypeRenderer. The companion holds shared primitive instances.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

sealed class JavaType {

    class PrimitiveType(val type: JvmPrimitiveType?) : JavaType()

    class ClassType(val internalName: String) : JavaType()

    /**
     * Nesting builds multi-dimensional arrays; for example, ArrayType(ArrayType(INT)) describes a
     * two-dimensional int array.
     */
    class ArrayType(val elementType: JavaType) : JavaType()

    override fun toString(): String = TypeRenderer.renderType(this)

    /**
     * These are plain classes, not data classes, so equality is identity, and a new
     * PrimitiveType(JvmPrimitiveType.INT) is not equal to INT.
     */
    companion object {
        val BYTE = PrimitiveType(JvmPrimitiveType.BYTE)
        val FLOAT = PrimitiveType(JvmPrimitiveType.FLOAT)
        val BOOLEAN = PrimitiveType(JvmPrimitiveType.BOOLEAN)
        val LONG = PrimitiveType(JvmPrimitiveType.LONG)
        val DOUBLE = PrimitiveType(JvmPrimitiveType.DOUBLE)
        val SHORT = PrimitiveType(JvmPrimitiveType.SHORT)
        val INT = PrimitiveType(JvmPrimitiveType.INT)
        val CHAR = PrimitiveType(JvmPrimitiveType.CHAR)
    }
}
