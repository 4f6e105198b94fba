// Stand-in for the Telink BLE OTA SDK's UuidInfo (com.telink.ota.ble), a vendor SDK that no
// registry serves: the OTA service (a) and characteristic (b), which the app names by their
// short forms 1912 and 2B12.
package com.telink.ota.ble;

import java.util.UUID;

public class UuidInfo {
    public static final UUID a = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d1912");
    public static final UUID b = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d2b12");
}
