package unnamed;

/**
 * Listens to a queued request; nothing calls it yet.
 */
public interface RequestListener {
}
