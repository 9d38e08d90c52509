package unnamed

interface TypeEnhancer {
    fun enhanceType(classId: ClassIdRef, computedType: TypeRef): TypeRef

    object Identity :
        TypeEnhancer {
        override fun enhanceType(classId: ClassIdRef, computedType: TypeRef) = computedType
    }
}
