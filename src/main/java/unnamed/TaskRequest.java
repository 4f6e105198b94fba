/*
 * Tracks one queued task: its priority, sequence number, status, progress, future and listeners.
 * submit stores the result listener and enqueues the task on its TaskQueue. Each notify method
 * posts its listener call to the queue's callback executor, and nothing is posted once status is
 * CANCELLED. notifyResult and complete end in finishTask, which clears every listener and removes
 * the task from the queue. cancel sets CANCELLED, cancels the future if one was set, and posts the
 * cancel listener.
 */
package unnamed;

import com.vallenix.taskqueue.core.Priority;
import com.vallenix.taskqueue.request.Status;

import java.util.concurrent.Future;

public class TaskRequest {
    /**
     * Despite the name this is the owning TaskQueue; it gives access to the callback executor and
     * also handles enqueue and removeTask.
     */
    public final TaskQueue executorProvider;
    public Future future;
    /**
     * Starts at MEDIUM.
     */
    public Priority priority = Priority.MEDIUM;
    public final long sequenceNumber;
    public Status status;
    public final RequestInfo requestInfo;
    public int progress;
    public RequestListener requestListener;
    public StartListener startListener;
    public RetryListener retryListener;
    public ResultListener resultListener;
    public CancelListener cancelListener;

    public TaskRequest(TaskQueue taskQueue, RequestInfo requestInfo, long sequenceNumber) {
        this.executorProvider = taskQueue;
        this.requestInfo = requestInfo;
        this.sequenceNumber = sequenceNumber;
    }

    public RequestListener getRequestListener() {
        return requestListener;
    }

    public Priority getPriority() {
        return priority;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public int getProgress() {
        return progress;
    }

    public Status getStatus() {
        return status;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setFuture(Future future) {
        this.future = future;
    }

    public TaskRequest setStartListener(StartListener startListener) {
        this.startListener = startListener;
        return this;
    }

    public TaskRequest setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    public TaskRequest setRetryListener(RetryListener retryListener) {

        this.retryListener = retryListener;
        return this;
    }


    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public long submit(ResultListener resultListener) {
        this.resultListener = resultListener;
        executorProvider.enqueue(this);
        // The sequence number doubles as the id the caller gets back for this task.
        return sequenceNumber;
    }

    public void cancel() {
        // Status is set before the future is cancelled and listeners are posted, so notify calls
        // arriving later see CANCELLED and post nothing.
        status = Status.CANCELLED;
        if (future != null) {
            // Passing true allows the thread running the task to be interrupted.
            future.cancel(true);
        }
        // Posted whether or not a future was ever set.
        notifyCancelled();
    }

    public final void notifyCancelled() {
        executorProvider.getExecutor().getExecutorSupplier().getCallbackExecutor().execute(new Runnable() {
            public void run() {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    public void notifyResult(final TaskResult result) {
        // CANCELLED is checked when posting, not when the runnable runs, so a result posted just
        // before cancel still reaches its listener.
        if (status != Status.CANCELLED) {
            executorProvider.getExecutor().getExecutorSupplier().getCallbackExecutor().execute(new Runnable() {
                public void run() {
                    if (resultListener != null) {
                        resultListener.onResult(result);
                    }
                    // Runs after the result listener, so the listeners are cleared and the task is
                    // removed from the queue only once that listener has returned.
                    finishTask();
                }
            });
        }
    }

    public void notifyStart() {
        if (status != Status.CANCELLED) {
            executorProvider.getExecutor().getExecutorSupplier().getCallbackExecutor().execute(new Runnable() {
                public void run() {
                    if (startListener != null) {
                        startListener.onStart();
                    }
                }
            });
        }
    }

    public void notifyRetry() {
        if (status != Status.CANCELLED) {
            executorProvider.getExecutor().getExecutorSupplier().getCallbackExecutor().execute(new Runnable() {
                public void run() {
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }
    }

    public void complete() {
        if (status != Status.CANCELLED) {
            // Marked COMPLETED right away, before the posted onComplete runs.
            setStatus(Status.COMPLETED);
            executorProvider.getExecutor().getExecutorSupplier().getCallbackExecutor().execute(new Runnable() {
                public void run() {
                    if (resultListener != null) {
                        resultListener.onComplete();
                    }
                    finishTask();
                }
            });
        }
    }

    public final void clearListeners() {
        // All five listeners are nulled, so any runnable that runs afterwards finds null listeners
        // and skips its call.
        requestListener = null;
        resultListener = null;
        retryListener = null;
        startListener = null;
        cancelListener = null;
    }

    public final void finishTask() {
        clearListeners();
        executorProvider.removeTask(this);
    }
}
