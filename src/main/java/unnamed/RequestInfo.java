package unnamed;

/**
 * The work of one queued request; it throws when the work fails.
 */
public interface RequestInfo {
    void execute(TaskRequest request) throws Exception;
}
