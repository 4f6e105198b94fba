// Stand-in for the Xiaomi MiPush SDK's service listener registry (com.xiaomi.push.service, shrunk
// name i), a vendor jar that no registry serves: only its listener type b.
package com.xiaomi.push.service;

public class i {
    public interface b {
    }
}
