package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends CallableMemberDescriptor {

    interface Builder<D extends FunctionDescriptor> {
        @Nullable
        D build();

        @NotNull
        Builder<D> clearOriginal();

        @NotNull
        Builder<D> setAnnotations(@NotNull AnnotationSet annotations);

        @NotNull
        Builder<D> setCopyOverrides();

        @NotNull
        Builder<D> setDispatchReceiverParameter(@Nullable ReceiverParameter receiverParameter);

        @NotNull
        Builder<D> setExtensionReceiverParameter(@Nullable ReceiverParameter receiverParameter);

        @NotNull
        Builder<D> setHiddenToOverride();

        @NotNull
        Builder<D> setKind(@NotNull CallableMemberDescriptor.Kind kind);

        @NotNull
        Builder<D> setModality(@NotNull Modality modality);

        @NotNull
        Builder<D> setName(@NotNull DescriptorName name);

        @NotNull
        Builder<D> setOriginal();

        @NotNull
        Builder<D> setOverridden(@Nullable CallableMemberDescriptor overridden);

        @NotNull
        Builder<D> setOwner(@NotNull DeclarationOwner declarationOwner);

        @NotNull
        Builder<D> setReturnType(@NotNull ResolvedType returnType);

        @NotNull
        Builder<D> setSealed(boolean z);

        @NotNull
        Builder<D> setSource(@NotNull SourceRef sourceRef);

        @NotNull
        <V> Builder<D> putUserData(@NotNull CallableInfo.UserDataKey<V> key, V value);

        @NotNull
        Builder<D> setTypeParameters(@NotNull List<TypeParameterRef> list);

        @NotNull
        Builder<D> setValueParameters(@NotNull List<ValueParameterRef> list);

        @NotNull
        Builder<D> setVisibility(@NotNull MemberVisibility visibility);

        @NotNull
        Builder<D> updateOverridesForThis();
    }

    @Nullable
    FunctionDescriptor substitute(@NotNull TypeSubstitutor typeSubstitutor);

    @NotNull
    FunctionDescriptor copy();

    @NotNull
    Builder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isExpect();

    boolean isTailrec();

    boolean isHiddenForResolution();

    @Override
    @NotNull
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    @Override
    @NotNull
    MemberVisibility getVisibility();

    @Nullable
    FunctionDescriptor getOriginal();
}
