package com.vallenix.android.network.util;

import okio.ByteString;

/** Hex text to bytes and back (two digits a byte, lower case on the way out). */
public final class Hex {
    private Hex() {
    }

    /** Throws IllegalArgumentException on an odd count or a character that is no hex digit. */
    public static byte[] decodeHex(char[] data) {
        return ByteString.decodeHex(new String(data)).toByteArray();
    }

    public static String encodeHexString(byte[] data) {
        return ByteString.of(data).hex();
    }
}
