/*
 * Three-argument function type returning R, declared as a Kotlin Function.
 */
package unnamed;

import kotlin.Function;

public interface TripleArgFunction<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
