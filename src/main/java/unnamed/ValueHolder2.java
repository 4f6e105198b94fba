package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Subtype of Flow that declares no members of its own.
 */
public interface ValueHolder2<T> extends Flow<T> {

}
