/*
 * A w1b that also exposes a KotlinType and redeclares b_4 with return type g2b.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedDescriptor extends w1b {

    @Override
    g2b b_4();

    KotlinType getType();

}
