// Stand-in for the Telink BLE OTA SDK's OtaSetting (com.telink.ota.foundation), a vendor SDK that
// no registry serves, under the shrunk field names the app sets.
package com.telink.ota.foundation;

import java.util.UUID;

public class OtaSetting {
    /** protocol */
    public OtaProtocol a;
    /** firmware file path */
    public String b;
    public boolean c;
    /** service and characteristic; null means the defaults */
    public UUID d;
    public UUID e;
    /** read interval */
    public int f;
    public int g;
    public boolean h;
    public byte[] i;
    /** timeout in milliseconds */
    public int j;
    public boolean k;
    /** whether the firmware index (m) is sent */
    public boolean l;
    public byte m;
}
