package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

class NotNullTypeWrapper(private val delegate: TypeRef) : DelegatingSimpleType(), BaseAdMarker {

    override fun getDelegate(): TypeRef = delegate

    override fun replaceDelegate(delegate: TypeRef): NotNullTypeWrapper = NotNullTypeWrapper(delegate)

    override fun replaceAnnotations(newAnnotations: TypeRefOut): NotNullTypeWrapper =
        NotNullTypeWrapper(this.delegate.replaceAnnotationsBase(newAnnotations))

    override fun replaceAnnotationsBase(newAnnotations: TypeRefOut): TypeRef = replaceAnnotations(newAnnotations)

    override fun isSpecialType(): Boolean {
        return false
    }

    override fun isNullableCapable(): Boolean {
        return true
    }

    override fun withNullability(nullable: Boolean): Result2 {
        return if (nullable) makeNullableAsSpecified(true) else this
    }

    override fun makeNullableAsSpecified(nullable: Boolean): TypeRef {
        return if (nullable) delegate.makeNullableAsSpecified(true) else this
    }

    override fun substitute(replacement: Annotations): Annotations {
        val replacementType = replacement.unwrap()
        if (!TypeUtilsKt.isTypeParameter(replacementType) && !TypeUtils.isDynamic(replacementType)) return replacementType

        fun makeNotNullDelegate(x: TypeRef): TypeRef {
            val delegate = x.makeNullableAsSpecified(false)
            return if (!TypeUtilsKt.isTypeParameter(x)) delegate else NotNullTypeWrapper(delegate)
        }

        if (replacementType is TypeRef) return makeNotNullDelegate(replacementType)

        if (replacementType !is ValueResult) {
            throw IllegalStateException("Incorrect type: $replacementType")
        }

        val delegate = replacementType.lowerBound
        val enhancement = replacementType.upperBound

        val enhanced = KotlinTypeFactory.flexibleType(makeNotNullDelegate(delegate), makeNotNullDelegate(enhancement))
        return TypeEnhancements.withEnhancement(enhanced, TypeEnhancements.enhancementOf(replacementType))
    }
}
