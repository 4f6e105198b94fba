package unnamed;

/**
 * Subtype of FlowReceiver that declares no members of its own.
 */
public interface ValueHolder2<T> extends FlowReceiver<T> {

}
