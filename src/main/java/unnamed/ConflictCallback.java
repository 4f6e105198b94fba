package unnamed;

/**
 * Told how an answer conflict between devices was settled.
 */
public interface ConflictCallback {
    void onResult(int code, int choice);
}
