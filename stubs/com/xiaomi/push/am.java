// Stand-in for the Xiaomi MiPush SDK's task runner (com.xiaomi.push, shrunk name am), a vendor jar
// that no registry serves, under the shrunk names the app calls: a(task) runs a task (b) on the
// caller's thread. No push connection is rebuilt.
package com.xiaomi.push;

public class am {
    public abstract static class b {
        public abstract void a();

        public void c() {
        }
    }

    public void a(b task) {
        task.a();
    }
}
