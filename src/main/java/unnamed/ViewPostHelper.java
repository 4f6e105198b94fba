package unnamed;

import android.content.Context;
import android.view.View;

/** Runs one task on a view's next frame; a later post or cancel drops the task still waiting. */
public class ViewPostHelper {
    public View view;
    public Runnable task;

    public ViewPostHelper(Context context) {
    }

    public void post(View view, Runnable task) {
        cancel();
        this.view = view;
        this.task = task;
        view.post(task);
    }

    public void cancel() {
        if (view != null && task != null) {
            view.removeCallbacks(task);
        }
        view = null;
        task = null;
    }
}
