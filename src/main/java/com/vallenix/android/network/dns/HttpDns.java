package com.vallenix.android.network.dns;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.DnsResolver;

/**
 * The host lookup of the app's upload clients: asks the HTTP DNS service (DnsResolver's plain
 * query) for the host's addresses; with no answer, or none it can read, the system's resolver
 * looks the name up.
 */
public final class HttpDns implements Dns {
    public static final HttpDns INSTANCE = new HttpDns();

    public final DnsResolver resolver = new DnsResolver.PlainDnsResolver();
    public final OkHttpClient client = new OkHttpClient();

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try (Response response = client.newCall(new Request.Builder().url(resolver.buildQueryUrl(hostname)).build()).execute()) {
            List<InetAddress> addresses = new ArrayList<>();
            for (String ip : resolver.lookupIps(response.body().string())) {
                addresses.add(InetAddress.getByName(ip));
            }
            if (!addresses.isEmpty()) {
                return addresses;
            }
        } catch (IOException ignored) {
        }
        return Dns.SYSTEM.lookup(hostname);
    }

    private HttpDns() {
    }
}
