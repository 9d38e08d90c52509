/*
 * Declares the reference interfaces that the descriptor and reflection code is typed against, plus
 * three working pieces. Visibilities orders visibilities by a fixed reach table; TypeRenderer
 * builds JVM type descriptors from JavaType; takeBits takes the top bits of an Int. Most
 * interfaces have no members and only mark types. The rest expose defaults, modality, visibility,
 * parents and package lookups.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

/*
 * The types that the copied descriptor and reflection files (ContainerRef, FunctionDescriptor,
 * Declaration, TypedValue, TypeEnhancer, AdSourceReader, JavaType, Visibility, VoidReturnCallable,
 * DescribedItem, AdResultChecker, ...) are written against. Where only a type is named, the
 * interface is empty; instances come from whoever implements them.
 */

interface TypeRef

interface ClassIdRef

interface TypeParamRef

interface ConstructorRef

interface InlineClassRef<T>

interface DeclarationOwner

interface NameRef

interface VisibilityRef {
    fun getContainingDeclaration(): VisibilityRef?
}

interface PackageRef

/**
 * Aliases kotlin-reflect's own LookupLocation, so values pass to its lookup calls without
 * conversion.
 */
typealias LookupLocation = kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation

interface ClassifierRef {
    fun getDefaultType(): TypeRef

    fun getDeclaredTypeParameters(): List<TypeParamRef>

    fun getDeclarationOwner(): DeclarationOwner
}

interface MemberRef {
    fun getModality(): Modality

    fun getVisibility(): VisibilityRef
}

interface TypedSymbol

interface AnnotationSet

interface ReceiverParameter

interface DescriptorName

interface ResolvedType

interface SourceRef

interface TypeParameterRef

interface ValueParameterRef

interface ClassName

interface Descriptor

interface ValueHolder2

interface ProvidedValue

interface ValueSource<T>

interface NamedEntity

interface Loadable

interface Result2

/** A result holding two values, which AdResultChecker compares. */
interface ValueResult : Result2 {
    fun getLeft(): TypedValue

    fun getRight(): TypedValue
}

interface SourceInfo

interface Container

/** A module: its packages by name (kotlin-reflect's ModuleDescriptor.getPackage). */
interface StatResult {
    fun getPackage(fqName: FqName): PackageViewDescriptor
}

interface Annotations {
    fun getResult(): Result2
}

interface Description {
    fun getDescription(): String
}

/** The visibility of a function descriptor, one of kotlin-reflect's descriptor visibilities. */
abstract class MemberVisibility : DescriptorVisibility()

/**
 * Only a namespace for the nested key type; it has no members of its own.
 */
class CallableInfo {
    /** A key under which a descriptor keeps a value of type [V]. */
    interface UserDataKey<V>
}

/** What a reflected member is called through. */
interface CallableDeclaration {
    fun call(args: Array<Any?>): Any?

    val instanceParameter: Type?

    val returnType: Type

    val parameters: List<Type>
}

object Visibilities {
    /**
     * private and private_to_this share rank 0, and protected and internal share rank 1. Different
     * names with the same rank cannot be ordered.
     */
    private val reach = mapOf("private_to_this" to 0, "private" to 0, "protected" to 1, "internal" to 1, "public" to 2)

    /**
     * Compares how far two visibilities reach; null when they cannot be ordered (internal and
     * protected, or names this table does not know).
     */
    fun compare(first: Visibility, second: Visibility): Int? {
        // Identity or equal display names give 0 before the table is read, so even a name the
        // table lacks compares equal to itself.
        if (first === second || first.displayName == second.displayName) return 0
        val a = reach[first.displayName] ?: return null
        val b = reach[second.displayName] ?: return null
        // public against private gives 2 - 0 = 2, a positive result meaning the first reaches
        // further. protected against internal, or private against private_to_this, gives null.
        return if (a == b) null else a - b
    }
}

/**
 * The when in renderType has no else, so adding a new kind of JavaType breaks compilation here
 * until it gets a branch. Each array level prepends one "[" through the recursion: an int[][]
 * becomes "[" + "[" + "I".
 */
object TypeRenderer {
    /** The JVM descriptor of [type]: "I", "Ljava/lang/String;", "[[I"; a missing primitive is void. */
    fun renderType(type: JavaType): String = when (type) {
        is JavaType.PrimitiveType -> type.type?.desc ?: "V"
        is JavaType.ClassType -> "L" + type.internalName + ";"
        is JavaType.ArrayType -> "[" + renderType(type.elementType)
    }
}

/** The upper [bitCount] bits of [random], as an Int in 0 until 2^bitCount. */
internal fun takeBits(random: Int, bitCount: Int): Int = if (bitCount == 0) 0 else random ushr (32 - bitCount)
