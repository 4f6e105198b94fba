package unnamed;

import android.os.Bundle;

import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;

/** The guides the caller put in the extras under GuidesDecor's class name, or null. */
public final class GuidesDecorParser {

    private GuidesDecorParser() {
    }

    public static GuidesDecor parse(Bundle extras) {
        return extras == null ? null : extras.getParcelable(GuidesDecor.class.getName());
    }
}
