package unnamed;

/** A pen listener that ignores every event, as PenConnectCallback; subclasses take the ones they need. */
public abstract class PenDelegateAdapter extends PenConnectCallback {
}
