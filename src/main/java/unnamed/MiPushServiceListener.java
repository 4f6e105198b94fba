/*
 * Listener adapter with no behaviour: the constructor accepts a client and discards it.
 */
package unnamed;

public class MiPushServiceListener
  implements com.xiaomi.push.service.i.b
{
  public MiPushServiceListener(com.xiaomi.mipush.sdk.ao client) {}
}
