package com.vallenix.android.business.question.scratch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Scratch paper for the questions of one exercise: each key keeps its own sheet while the app
 * runs, shown over the page until closed.
 */
public class Scratch {

    public static final Map<String, Bitmap> SHEETS = new HashMap<>();

    public final String namespace;
    public FrameLayout shown;

    public Scratch(String namespace) {
        this.namespace = namespace;
    }

    /** Covers the page with the key's sheet; closing it keeps what was drawn. */
    public void show(Activity activity, View page, String key) {
        close();
        String sheetKey = namespace + "/" + key;
        ScratchView sheet = new ScratchView(activity);
        sheet.setDrawing(SHEETS.get(sheetKey));
        FrameLayout overlay = new FrameLayout(activity);
        overlay.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView closeButton = new TextView(activity);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(v -> {
            SHEETS.put(sheetKey, sheet.getDrawing());
            close();
        });
        overlay.addView(closeButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = overlay;
    }

    public final void close() {
        if (shown != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
            shown = null;
        }
    }

    /** Throws away every sheet of this exercise. */
    public void clear() {
        close();
        Iterator<String> keys = SHEETS.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next().startsWith(namespace + "/")) {
                keys.remove();
            }
        }
    }
}
