package unnamed;

import com.vallenix.taskqueue.request.Status;

/**
 * Runs one queued request on a pool thread: a request paused or cancelled before its turn is
 * skipped; a failure of its work ends it with a result, else it completes.
 */
public class TaskRunnable implements Runnable {
    public final TaskRequest request;

    public TaskRunnable(TaskRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.getStatus() != Status.QUEUED) {
            return;
        }
        request.setStatus(Status.RUNNING);
        request.notifyStart();
        try {
            request.getRequestInfo().execute(request);
        } catch (Exception e) {
            request.notifyResult(new TaskResult(e));
            return;
        }
        request.complete();
    }
}
