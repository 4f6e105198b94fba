// Stand-in for the Xiaomi MiPush SDK's packet sender (shrunk name iha), a vendor jar that no
// registry serves: l(service, target, payload) sends a message over the push connection. No push
// connection is rebuilt here, so every send fails as the SDK's does when it is not connected.
package unnamed;

import com.xiaomi.push.gg;
import com.xiaomi.push.service.XMPushService;

public class iha {
    public static void l(XMPushService service, String target, byte[] payload) throws gg {
        throw new gg("push service not connected");
    }
}
