package unnamed;

/**
 * How a request's work failed.
 */
public class TaskResult {
    public final Exception error;

    public TaskResult(Exception error) {
        this.error = error;
    }
}
