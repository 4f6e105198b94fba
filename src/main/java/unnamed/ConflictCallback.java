package unnamed;

/**
 * Told how an answer conflict between devices was settled: the choice is 0 to go on answering
 * here, GIVE_UP to leave the exercise to the other device.
 */
public interface ConflictCallback {
    int GIVE_UP = 1;

    void onResult(int code, int choice);
}
