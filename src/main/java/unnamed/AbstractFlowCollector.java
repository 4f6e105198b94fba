package unnamed;

/**
 * Only redeclares emit as abstract; subclasses supply it.
 */
public abstract class AbstractFlowCollector implements xtb {
    @Override
    public abstract Object emit(Object value, vva continuation);
}
