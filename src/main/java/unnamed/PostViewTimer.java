/*
 * Times how long a post is viewed and reports the duration to PostTracker with its source and
 * referrer.
 */
package unnamed;

import android.os.SystemClock;

import com.vallenix.android.business.moment.bean.Post;

public class PostViewTimer {
    public Post post;
    public String source;
    public long startTime;
    public String referrer;

    public void start(Post post, String source, String referrer) {
        this.post = post;
        this.source = source;
        // elapsedRealtime is monotonic, so the measured span is unaffected by wall-clock changes.
        this.startTime = SystemClock.elapsedRealtime();
        this.referrer = referrer;
    }

    public void report() {
        if (post == null) {
            return;
        }
        // Does not reset startTime, so a second call reports the longer span from the same start;
        // before any start it does nothing.
        long duration = SystemClock.elapsedRealtime() - startTime;
        PostTracker.logViewDuration(post, duration, 2, source, referrer);
    }
}
