package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;

public interface SyntheticMemberProvider {

    Collection<TypedBuilder> getFunctions(edb name, z1b classDescriptor);

    Collection<y1b> getConstructors(z1b classDescriptor);

    Collection<KotlinType> getNestedClassifiers(z1b classDescriptor);

    Collection<edb> getClassifierNames(z1b classDescriptor);

    final class EmptyProvider implements SyntheticMemberProvider {
        public static final EmptyProvider INSTANCE = new EmptyProvider();

        @Override
        public Collection<TypedBuilder> getFunctions(edb name, z1b classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.j();
        }


        @Override
        public Collection<y1b> getConstructors(z1b classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");

            return CollectionsKt.j();
        }


        @Override
        public Collection<KotlinType> getNestedClassifiers(z1b classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");

            return CollectionsKt.j();
        }


        @Override
        public Collection<edb> getClassifierNames(z1b classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");

            return CollectionsKt.j();
        }
    }
}
