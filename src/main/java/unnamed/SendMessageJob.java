/*
 * A job built for XMPushService that calls iha.l with the service, target and payload. When that
 * throws com.xiaomi.push.gg, the exception is passed to b.a and then to service.a together with
 * 10.
 */
package unnamed;

import com.xiaomi.push.service.XMPushService;

public class SendMessageJob extends XMPushService.j {
    public final String target;
    public final byte[] payload;
    public final XMPushService service;

    /**
     * type goes to the superclass constructor; the service, target and payload are kept unchanged
     * for the run.
     */
    public SendMessageJob(XMPushService service, int type, String target, byte[] payload) {
        super(type);
        this.service = service;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public String a_5() {
        return "send mi push message";
    }

    @Override
    public void a() {
        // Only com.xiaomi.push.gg is caught here; any other exception from iha.l leaves this
        // method.
        try {
            iha.l(service, target, payload);
        } catch (com.xiaomi.push.gg e) {
            com.xiaomi.channel.commonutils.logger.b.a(e);
            service.a(10, e);
        }
    }
}
