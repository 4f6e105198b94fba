// Stand-in for the Xiaomi MiPush SDK's send error (com.xiaomi.push, shrunk name gg), a vendor jar
// that no registry serves.
package com.xiaomi.push;

public class gg extends Exception {
    public gg(String message) {
        super(message);
    }
}
