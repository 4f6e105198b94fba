// Stand-in for the Xiaomi MiPush SDK's client (com.xiaomi.mipush.sdk, shrunk name ao), a vendor
// jar that no registry serves: only named as a parameter type by the app.
package com.xiaomi.mipush.sdk;

public class ao {
}
