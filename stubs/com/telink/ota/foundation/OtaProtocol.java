// Stand-in for the Telink BLE OTA SDK's OtaProtocol (com.telink.ota.foundation), a vendor SDK
// that no registry serves: the protocol the app picks.
package com.telink.ota.foundation;

public enum OtaProtocol {
    Legacy
}
