/*
 * Moves progress reports from any thread onto the main thread. onProgress wraps current, total and
 * extra in a Progress and posts it as message 1 to this main-looper handler. handleMessage then
 * hands it to the listener on the main thread. Any other message code goes to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vallenix.taskqueue.request.Progress;

/**
 * Delivers progress updates to the listener on the main thread.
 */
public class ProgressMessageHandler extends Handler implements ProgressCallback {
    public final ProgressListener listener;

    public ProgressMessageHandler(ProgressListener listener) {
        // Binding to the main looper is what makes every listener call run on the UI thread,
        // whichever thread reports progress.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void onProgress(long current, long total, Object extra) {
        Progress progress = new Progress(current, total);
        progress.extra = extra;
        // obtainMessage reuses pooled Message objects. The Progress travels in obj and is cast
        // back in handleMessage.
        obtainMessage(1, progress).sendToTarget();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            ProgressListener listener = this.listener;
            // A null listener makes progress messages a silent no-op.
            if (listener != null) {
                listener.onProgress((Progress) message.obj);
            }
        } else {
            super.handleMessage(message);
        }
    }
}
