package unnamed;

/** A maker's source of the device's advertising id (OAID). */
public interface OaidProvider {
    boolean isSupported();

    void getOaid(OaidCallback callback);
}
