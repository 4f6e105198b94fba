package unnamed;

/** Hears how far a task got, from whichever thread runs it. */
public interface ProgressCallback {
    void onProgress(long current, long total, Object extra);
}
