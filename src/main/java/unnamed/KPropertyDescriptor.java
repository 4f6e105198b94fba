package unnamed;

/**
 * Describes a property together with its getter.
 */
public interface KPropertyDescriptor<V> extends iza<V> {
    boolean isLateinit();

    boolean isConst();


    /**
     * A getter leads back to its property through getProperty.
     */
    interface PropertyGetter<V> extends PropertyHolder<V>, mza<V> {
    }

    interface PropertyHolder<V> {
        KPropertyDescriptor<V> getProperty();
    }

    PropertyGetter<V> getGetter();
}
