/*
 * Interface that describes a function for Kotlin reflection: its dispatch and extension receivers,
 * return type, suspend flag, value and type parameters, and the descriptors it overrides. It also
 * dispatches to a Visitor through accept.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.Named;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor2 extends Annotated, Named, OriginalDescriptor<FunctionDescriptor2> {

    <V> V accept(Visitor<V> visitor);

    /**
     * Narrows getOriginal to FunctionDescriptor2, the type argument this interface gives
     * OriginalDescriptor.
     */
    FunctionDescriptor2 getOriginal();

    ReceiverParameterDescriptor getDispatchReceiverParameter();

    ReceiverParameterDescriptor getExtensionReceiverParameter();

    KotlinType getReturnType();

    boolean isSuspend();

    Collection<? extends FunctionDescriptor2> getOverriddenDescriptors();

    List<ValueParameterDescriptor> getValueParameters();

    List<TypeParameterDescriptor> getTypeParameters();

    /**
     * Declares no methods, so what accept returns depends entirely on the implementing class.
     */
    public interface Visitor<V> {

    }
}
