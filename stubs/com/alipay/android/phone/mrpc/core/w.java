// Stand-in for the Alipay mobile RPC SDK's client interface (com.alipay.android.phone.mrpc.core,
// shrunk name w), a vendor SDK that no registry serves: a(type, options) gives a proxy of a
// remote service.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa options);
}
