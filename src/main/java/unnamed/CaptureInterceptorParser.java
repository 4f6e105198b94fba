package unnamed;

import android.os.Bundle;

import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;

/** The interceptor the caller put in the extras under CaptureInterceptor's class name, or null. */
public final class CaptureInterceptorParser {

    private CaptureInterceptorParser() {
    }

    public static CaptureInterceptor parse(Bundle extras) {
        return extras == null ? null : (CaptureInterceptor) extras.getSerializable(CaptureInterceptor.class.getName());
    }
}
