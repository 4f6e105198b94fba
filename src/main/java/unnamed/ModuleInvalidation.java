package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;

public final class ModuleInvalidation {

    public static final w2b<t2b> notifierKey =
            new w2b<>("InvalidModuleNotifier");

    /**
     * Hands the module to the notifier stored under notifierKey. Throws InvalidModuleException
     * when none is registered.
     */
    public static final void notifyInvalidModule(x2b moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "<this>");
        t2b listener = moduleDescriptor.B0(notifierKey);
        if (listener != null) {
            listener.a(moduleDescriptor);
        } else {
            throw new InvalidModuleException(Intrinsics.stringPlus(
                    "Accessing invalid module descriptor ", moduleDescriptor));
        }
    }

}
