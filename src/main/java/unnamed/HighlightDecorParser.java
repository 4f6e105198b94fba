package unnamed;

import android.os.Bundle;

import com.vallenix.android.module.ocr.base.ui.crop.HighlightDecor;
import com.vallenix.android.module.ocr.base.ui.crop.RectHighlightDecor;

/** The crop decor the caller put in the extras under HighlightDecor's class name, else the plain rect decor. */
public final class HighlightDecorParser {

    private HighlightDecorParser() {
    }

    public static HighlightDecor parse(Bundle extras) {
        HighlightDecor decor = extras == null ? null : extras.getParcelable(HighlightDecor.class.getName());
        return decor != null ? decor : new RectHighlightDecor();
    }
}
