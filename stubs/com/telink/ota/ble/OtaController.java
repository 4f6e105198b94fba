// Stand-in for the Telink BLE OTA SDK's OtaController (com.telink.ota.ble), a vendor SDK that no
// registry serves: only its callback type, under the shrunk names the app implements (progress,
// then status with a message). No firmware is sent.
package com.telink.ota.ble;

public class OtaController {
    public interface GattOtaCallback {
        void a(int progress, GattConnection connection, OtaController controller);

        void a(int status, String info, GattConnection connection, OtaController controller);
    }
}
