package unnamed;

/** An item that a selectable list hands back when the user picks it. */
public interface HandlerResult {
}
