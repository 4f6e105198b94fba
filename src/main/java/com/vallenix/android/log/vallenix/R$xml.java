/*
 * Exposes the resource ID of the app's network security configuration XML resource.
 */
package com.vallenix.android.log.vallenix;

public final class R$xml {
    public static final int network_security_config = 0x7f140003;

    public R$xml() {
    }
}
