package unnamed;

import com.vallenix.taskqueue.request.Progress;

/** Hears a task's progress on the main thread. */
public interface ProgressListener {
    void onProgress(Progress progress);
}
