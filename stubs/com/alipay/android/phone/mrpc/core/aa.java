// Stand-in for the Alipay mobile RPC SDK's call options (com.alipay.android.phone.mrpc.core, shrunk
// name aa), a vendor SDK that no registry serves: a(url) sets the gateway address.
package com.alipay.android.phone.mrpc.core;

public class aa {
    public String gatewayUrl;

    public void a(String url) {
        gatewayUrl = url;
    }
}
