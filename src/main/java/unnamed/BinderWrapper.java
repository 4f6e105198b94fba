package unnamed;

/** A holder of an IBinder, such as BinderHolder. */
public interface BinderWrapper {
}
