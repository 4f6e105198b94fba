/*
 * Keeps task requests in a concurrent map keyed by each request's sequence number and runs them on
 * the executor's thread pool, wrapped in TaskRunnable. enqueue registers a request, marks it
 * QUEUED, submits it and stores the Future on it. pause only sets PAUSED, while resume sets QUEUED
 * and submits again. cancel and cancelTask call cancel() on the request, then drop it from the
 * map.
 */
package unnamed;

import com.vallenix.taskqueue.request.Status;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求队列
 */
public class TaskQueue {
  public final TaskExecutor executor;
  public final Map<Long, TaskRequest> tasks;
  public final AtomicInteger sequence;

  public TaskQueue() {
    // The default pool size is twice the processor count, for example 8 threads with 4 processors.
    this(Runtime.getRuntime().availableProcessors() * 2);
  }

  public TaskQueue(int threadPoolSize) {
    this.executor = new TaskExecutor(threadPoolSize);
    this.tasks = new ConcurrentHashMap<>();
    this.sequence = new AtomicInteger();
  }

  public final int nextSequence() {
    return sequence.incrementAndGet();
  }

  public void enqueue(TaskRequest request) {
    tasks.put(request.getSequenceNumber(), request);
    request.setStatus(Status.QUEUED);
    // Progress takes the next value of the shared counter, which starts at 1: the first enqueue
    // gets 1, the second 2.
    request.setProgress(nextSequence());
    Future future = executor.getThreadPool().getExecutorService().submit(new TaskRunnable(request));
    request.setFuture(future);
  }

  public void cancel(long taskId) {
    // An unknown id yields null, which cancelTask ignores.
    TaskRequest request = tasks.get(taskId);
    cancelTask(request);
  }

  public Status getStatus(long taskId) {
    TaskRequest request = tasks.get(taskId);
    if (request != null) {
      return request.getStatus();
    }
    return Status.UNKNOWN;
  }

  public void pause(long taskId) {
    TaskRequest request = tasks.get(taskId);
    if (request != null) {
      request.setStatus(Status.PAUSED);
    }
  }

  public void resume(long taskId) {
    TaskRequest request = tasks.get(taskId);
    if (request != null) {
      request.setStatus(Status.QUEUED);

      Future future = executor.getThreadPool().getExecutorService().submit(new TaskRunnable(request));
      request.setFuture(future);
    }
  }

  public final void cancelTask(TaskRequest request) {
    if (request != null) {
      request.cancel();
      tasks.remove(request.getSequenceNumber());
    }
  }

  public void removeTask(TaskRequest request) {
    tasks.remove(request.getSequenceNumber());
  }

  public TaskExecutor getExecutor() {
    return executor;
  }
}
