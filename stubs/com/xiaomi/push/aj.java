// Stand-in for the Xiaomi MiPush SDK's job scheduler (com.xiaomi.push, shrunk name aj), a vendor
// jar that no registry serves: only its job type a, a Runnable with an id (a()).
package com.xiaomi.push;

public class aj {
    public abstract static class a implements Runnable {
        public abstract String a();
    }
}
