/*
 * Robolectric tests of two failure paths of OtaUpdateManager, each checking the exact error text
 * and status it reports. The manager's OtaUpdateCallback is a dynamic proxy that records each
 * onError call as "status message" in errors and returns null for every method.
 */
package com.dalrilor.bpen.blemanager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.callback.OtaUpdateCallback;
import com.dalrilor.bpen.model.Pen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtaUpdateManagerTest {
    private final List<String> errors = new ArrayList<>();

    private OtaUpdateManager manager(Context context) {
        // A proxy saves writing out every callback method. Returning null works only while no
        // method that gets called returns a primitive; such a call would throw.
        OtaUpdateCallback callback = (OtaUpdateCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OtaUpdateCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onError")) {
                        errors.add(args[0] + " " + args[1]);
                    }
                    return null;
                });
        return new OtaUpdateManager(context, null, callback);
    }

    @Test
    public void firmwareCheckWithoutTheVendorServerReportsANetworkError() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> answers = new ArrayList<>();
        // The callback records either the offered firmware or the error, so success and failure
        // both show in answers.
        manager(context).checkFirmwareVersion(context, new Pen("B2", "AA:BB:CC:DD:EE:01", false), new CheckVersionCallback() {
            @Override
            public void callback(int status, String newFirmware, String fileUrl) {
                answers.add("new " + newFirmware);
            }

            @Override
            public void onError(int status, String error) {
                answers.add(status + " " + error);
            }
        });
        // Checked right after the call returns, with no waiting: exactly one answer, the error
        // with status 0, passes; a success or a second report fails.
        assertEquals(List.of("0 网络异常"), answers);
    }

    @Test
    public void updateWithoutStoragePermissionStopsWithAnError() {
        // The URL is on the reserved .invalid domain, so it can never resolve to a real host.
        manager(RuntimeEnvironment.getApplication()).otaUpdate("https://example.invalid/pen.zip", "/tmp");
        // Only onError calls are recorded, so this also proves that no second error was reported.
        assertEquals(List.of("-9 文件读写权限异常"), errors);
    }
}
