package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KVariance

/**
 * Represents a declaration of a type parameter.
 */
@SinceKotlin("1.1")
public interface TypeParameter : KClassifier {
    /**
     * The name of the type parameter.
     */
    val name: String

    /**
     * Upper bounds of this type parameter.
     */
    val upperBounds: List<KType>

    /**
     * The variance of type parameter, either "in", "out", or "invariant".
     */
    public val variance: KVariance

    /**
     * Whether this type parameter is reified.
     */
    public val isReified: Boolean
}
