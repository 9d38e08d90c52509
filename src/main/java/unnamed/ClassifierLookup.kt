package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

fun StatResult.findClassifier(fqName: FqName, lookupLocation: LookupLocation): ContainerRef? {
    if (fqName.isRoot()) return null

    // First, try to find the name as a classifier of the parent package
    val own = getPackage(fqName.parent()).getMemberScope().getContributedClassifier(fqName.shortName(), lookupLocation) as? ContainerRef
    own?.let { return it }

    // If that failed, try to find a nested class located in the outer container
    val parent = fqName.parent()
    val second = findClassifier(parent, lookupLocation)
    val nested = second?.getUnsubstitutedMemberScope()?.getContributedClassifier(fqName.shortName(), lookupLocation)
    return nested as? ContainerRef
}

fun VisibilityRef.findContainingClass(): ClassifierRef? {
    val containing = getContainingDeclaration() ?: return null
    if (this is PackageRef) return null
    return if (!containing.isTopLevel()) {
        containing.findContainingClass()
    } else {
        containing as? ClassifierRef
    }
}

fun VisibilityRef.isTopLevel(): Boolean {
    return getContainingDeclaration() is PackageRef
}
