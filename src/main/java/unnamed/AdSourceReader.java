package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdSourceReader {

    public interface AnnotationVisitor {
        void visitEnd();

        @Nullable
        MemberVisitor visitAnnotation(@NotNull ClassName className, @NotNull SourceInfo sourceInfo);
    }

    public interface MemberVisitor {
        void visitEnd();

        @Nullable
        MemberVisitor visitMethodVisitor(@NotNull SourceRef sourceRef, @NotNull ClassName className);

        void visitOwner(@NotNull SourceRef sourceRef, @NotNull ClassName className, @NotNull SourceRef sourceRef2);

        void visitProperty(@NotNull SourceRef sourceRef, @NotNull Descriptor descriptor);

        @Nullable
        MethodVisitor visitFieldVisitor(@NotNull SourceRef sourceRef);

        void visitConstant(@Nullable SourceRef sourceRef, @Nullable Object obj);
    }

    public interface MethodVisitor {
        @Nullable
        MemberVisitor visitReturnType(@NotNull ClassName className);

        void visitValue(@Nullable Object obj);

        void visitEnd();

        void visitOwnerMember(@NotNull ClassName className, @NotNull SourceRef sourceRef);

        void visitDescriptor(@NotNull Descriptor descriptor);
    }

    public interface ParameterAnnotationVisitor extends AnnotationVisitor {
        @Nullable
        MemberVisitor visitParameterAnnotation(int index, @NotNull ClassName className, @NotNull SourceInfo sourceInfo);
    }

    public interface MemberVisitorProvider {
        @Nullable
        AnnotationVisitor visitFieldAnnotation(@NotNull SourceRef sourceRef, @NotNull String str, @Nullable Object obj);

        @Nullable
        ParameterAnnotationVisitor visitMethodAnnotation(@NotNull SourceRef sourceRef, @NotNull String str);
    }

    @NotNull
    ClassName getClassName();

    @NotNull
    KotlinClassHeader getHeader();

    @NotNull
    String getLocation();

    void writeClassAnnotations(@NotNull AnnotationVisitor annotationVisitor, @Nullable byte[] bArr);

    void writeMemberData(@NotNull MemberVisitorProvider memberVisitorProvider, @Nullable byte[] bArr);
}
