package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContainerRef extends ClassifierRef, MemberRef {
   @Override
   @NotNull
   TypeRef getDefaultType();

   @NotNull
   ClassKind getKind();

   @Override
   @NotNull
   Modality getModality();

   @Override
   @NotNull
   VisibilityRef getVisibility();

   boolean isInline();

   boolean isExpect();

   boolean isData();

   boolean isFun();

   boolean isValue();

   @Override
   @NotNull
   List<TypeParamRef> getDeclaredTypeParameters();

   @NotNull
   Collection<ConstructorRef> getConstructors();

   @Nullable
   InlineClassRef<TypeRef> getInlineClassRepresentation();

   @Nullable
   ConstructorRef getPrimaryConstructor();

   @Nullable
   ContainerRef getCompanionObject();

   @Override
   @NotNull
   DeclarationOwner getDeclarationOwner();

   @NotNull
   MemberScope getUnsubstitutedMemberScope();

   @NotNull
   TypedValue getThisAsReceiverParameter();

   @NotNull
   ContainerRef getOriginal();

   @NotNull
   MemberScope getStaticScope();

   @NotNull
   MemberScope getUnsubstitutedInnerClassesScope();

   @NotNull
   Collection<ContainerRef> getSealedSubclasses();

   @NotNull
   MemberScope getRefinedMemberScope(@NotNull NameRef typeSubstitution);
}
