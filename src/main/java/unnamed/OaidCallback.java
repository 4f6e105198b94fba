package unnamed;

/** Hears the advertising id (OAID) that a provider got, or why it got none. */
public interface OaidCallback {
    void onSuccess(String oaid);

    void onFail(Exception error);
}
