package unnamed;

/** Listener held by an ActionItem; FunctionClickListener gives its callbacks. */
public interface ActionListener {
}
