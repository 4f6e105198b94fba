// Stand-in for the Telink BLE OTA SDK's Arrays (com.telink.ota.util), a vendor SDK that no
// registry serves: a(bytes, separator) writes the bytes as hex joined by the separator.
package com.telink.ota.util;

public class Arrays {
    public static String a(byte[] bytes, String separator) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }
}
