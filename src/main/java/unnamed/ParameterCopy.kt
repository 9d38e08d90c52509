package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

fun ContainerRef.findStaticScope(): LazyJavaStaticClassScope? {
    val superClass = DescriptorUtilsKt.getSuperClassNotAny(this) ?: return null

    return (superClass.staticScope as? LazyJavaStaticClassScope)
        ?: superClass.findStaticScope()
}

fun copyValueParameters(
    newValueParametersTypes: Collection<ParameterTypeInfo>,
    oldValueParameters: Collection<ValueParamRef>,
    newOwner: UserDataKey
): List<ValueParamRef> {
    newValueParametersTypes.size
    oldValueParameters.size

    return newValueParametersTypes.zip(oldValueParameters)
        .map { (ownerType, oldParam) ->
            val index = oldParam.getIndex()
            val annotations = oldParam.getAnnotations()
            val name = oldParam.getName()

            val varargElementType = if (oldParam.getVarargElementType() != null)
                DescriptorUtilsKt.getModule(newOwner).getBuiltIns().getArrayType(ownerType.type)
            else
                null

            ValueParameterDescriptorImpl(
                newOwner,
                null,
                index,
                annotations,
                name,
                ownerType.type,
                ownerType.hasDefaultValue(),
                oldParam.isCrossinline(),
                oldParam.isNoinline(),
                varargElementType,
                oldParam.getSource()
            )
        }
}
