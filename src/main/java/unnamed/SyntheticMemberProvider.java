/*
 * Describes a source of extra functions, constructors, nested classifiers and classifier names for
 * a Kotlin class descriptor. It includes a ready-made EmptyProvider singleton. Each EmptyProvider
 * method checks its arguments for null through Kotlin's Intrinsics and then returns the collection
 * from CollectionsKt.j().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;

public interface SyntheticMemberProvider {

    Collection<TypedBuilder> getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection<ClassConstructorDescriptor> getConstructors(ClassDescriptor classDescriptor);

    Collection<KotlinType> getNestedClassifiers(ClassDescriptor classDescriptor);

    Collection<Name> getClassifierNames(ClassDescriptor classDescriptor);

    /**
     * Use INSTANCE instead of creating new objects. The class keeps no state, so every caller can
     * share the one object.
     */
    final class EmptyProvider implements SyntheticMemberProvider {
        public static final EmptyProvider INSTANCE = new EmptyProvider();

        @Override
        public Collection<TypedBuilder> getFunctions(Name name, ClassDescriptor classDescriptor) {
            // Fails with an exception naming the parameter if name or classDescriptor is null,
            // before anything is returned.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.j();
        }


        @Override
        public Collection<ClassConstructorDescriptor> getConstructors(ClassDescriptor classDescriptor) {
            // The same null check as in getFunctions. It covers the only parameter.
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");

            return CollectionsKt.j();
        }


        @Override
        public Collection<KotlinType> getNestedClassifiers(ClassDescriptor classDescriptor) {
            // Rejects a null descriptor the same way, and the descriptor is otherwise unused.
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");

            return CollectionsKt.j();
        }


        @Override
        public Collection<Name> getClassifierNames(ClassDescriptor classDescriptor) {
            // Rejects a null descriptor, then returns the same CollectionsKt.j() result as the
            // other methods.
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");

            return CollectionsKt.j();
        }
    }
}
