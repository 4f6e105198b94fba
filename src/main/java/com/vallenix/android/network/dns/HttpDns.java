package com.vallenix.android.network.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * The host lookup of the app's upload clients. No HTTP DNS service is configured here, so names
 * resolve through the system's resolver.
 */
public final class HttpDns implements Dns {
    public static final HttpDns INSTANCE = new HttpDns();

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }

    private HttpDns() {
    }
}
