package unnamed;

/**
 * Concrete subclasses must implement emit; this class adds no behaviour of its own.
 */
public abstract class ValueEmitter implements xtb {
    @Override
    public abstract Object emit(Object value, vva continuation);
}
