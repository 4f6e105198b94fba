// Stand-in for the Xiaomi MiPush SDK's batched uploader (com.xiaomi.push, shrunk name ci), a
// vendor jar that no registry serves, under the shrunk names the app calls: a(uploader) is its
// pending list, a(list) and b(item) upload; with no push service nothing is sent.
package com.xiaomi.push;

import java.util.ArrayList;
import java.util.List;

public class ci {
    public static class a {
    }

    private final List<a> pending = new ArrayList<>();

    public static List<a> a(ci uploader) {
        return uploader.pending;
    }

    public void a(List<a> items) {
    }

    public void b(a item) {
    }
}
