/*
 * Reports access to a module descriptor as invalid. notifyInvalidModule looks up, through B0, the
 * InvalidModuleNotifier stored on the descriptor under notifierKey and passes the descriptor to
 * it. When no notifier is stored, it throws InvalidModuleException with the descriptor in the
 * message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleNotifier;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ModuleInvalidation {

    public static final ModuleCapability<InvalidModuleNotifier> notifierKey =
            new ModuleCapability<>("InvalidModuleNotifier");

    public static final void notifyInvalidModule(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "<this>");
        InvalidModuleNotifier listener = moduleDescriptor.B0(notifierKey);
        if (listener != null) {
            listener.a(moduleDescriptor);
        } else {
            throw new InvalidModuleException(Intrinsics.stringPlus(
                    "Accessing invalid module descriptor ", moduleDescriptor));
        }
    }

}
