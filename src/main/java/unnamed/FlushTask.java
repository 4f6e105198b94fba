/*
 * Background task that drains a list held by the uploader. While holding that list's lock, it
 * hands over all entries together when there are several, or passes just the one entry when there
 * is a single one, and then empties the list. a() returns a fixed task identifier.
 */
package unnamed;

public class FlushTask extends com.xiaomi.push.aj.a {
    public final com.xiaomi.push.ci uploader;

    public FlushTask(com.xiaomi.push.ci ciVar) {
        this.uploader = ciVar;
    }

    @Override // com.xiaomi.push.aj.a
    public String a() {
        return "100957";
    }

    @Override
    public void run() {
        synchronized (com.xiaomi.push.ci.a(this.uploader)) {
            if (com.xiaomi.push.ci.a(this.uploader).size() > 0) {
                if (com.xiaomi.push.ci.a(this.uploader).size() > 1) {
                    this.uploader.a(com.xiaomi.push.ci.a(this.uploader));
                } else {
                    this.uploader.b(com.xiaomi.push.ci.a(this.uploader).get(0));
                }
                com.xiaomi.push.ci.a(this.uploader).clear();
                System.gc();
            }
        }
    }
}
