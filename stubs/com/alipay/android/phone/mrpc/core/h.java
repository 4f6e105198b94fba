// Stand-in for the Alipay mobile RPC SDK's client (com.alipay.android.phone.mrpc.core, shrunk name
// h), a vendor SDK that no registry serves. The vendor's gateway is not rebuilt: every call on a
// proxy fails as a call with no reachable gateway does, and nothing is sent.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Proxy;

public class h implements w {
    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa options) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    throw new IOException("no RPC gateway reachable at " + options.gatewayUrl);
                }));
    }
}
