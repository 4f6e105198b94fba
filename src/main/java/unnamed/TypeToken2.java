package unnamed;

import java.lang.reflect.Type;

/**
 * Subclasses must also implement compareTo from Comparable.
 */
public abstract class TypeToken2<T> implements Comparable<TypeToken2<T>> {
    /**
     * 获取类型
     *
     * @return {@link Type} 类型
     */
    public abstract Type getType();
}
