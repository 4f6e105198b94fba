/*
 * Fetches an OAID by reflection. The constructor tries to load and instantiate a system
 * id-provider class, and getOaid calls that class's getOAID(Context) method. It reports the value
 * or any error through the callback before returning.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.weibo.ssosdk.oaid.OAIDException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OaidXiaomiProvider implements OaidProvider {
    public final Context context;
    public Class<?> providerClass;
    public Object providerInstance;

    @SuppressLint("PrivateApi")
    public OaidXiaomiProvider(Context context) {
        this.context = context;

        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            // Any exception while loading or constructing leaves the fields null, which
            // isSupported and getOaid then treat as unsupported.
            providerInstance = providerClass.newInstance();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isSupported() {
        return providerInstance != null;
    }

    @Override
    public void getOaid(final OaidCallback callback) {
        if (providerClass == null || providerInstance == null) {
            callback.onFail(new OAIDException("Xiaomi IdProvider not exists"));
            return;
        }
        try {
            String oaid = queryOaid();
            // A null or empty result is turned into a failure instead of being passed to
            // onSuccess.
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID query failed");
            }
            callback.onSuccess(oaid);
        } catch (Exception e) {
            callback.onFail(e);
        }
    }

    public final String queryOaid() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The method is looked up on every call, and reflection exceptions propagate to the catch
        // in getOaid.
        Method method = providerClass.getMethod("getOAID", Context.class);
        return (String) method.invoke(providerInstance, context);
    }
}
