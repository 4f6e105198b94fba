// Stand-in for the Telink BLE OTA SDK's GattConnection (com.telink.ota.ble), a vendor SDK that no
// registry serves, under the shrunk member name the app calls: d() is the device's address. No
// BLE link is rebuilt.
package com.telink.ota.ble;

public class GattConnection {
    private final String address;

    public GattConnection(String address) {
        this.address = address;
    }

    public String d() {
        return address;
    }
}
