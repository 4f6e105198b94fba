/*
 * A white WebView that fills the view, with a close label at the end edge, kept hidden until show
 * loads an address into it. hide only changes visibility, and isShowing reads that visibility.
 */
package com.vallenix.android.module.video.play.common.mark.note;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The floating window that shows an episode's class note (a document at an address), with a close button. */
public class KeTangNoteView extends FrameLayout {
    public final WebView contentView;
    public final TextView closeView;
    /**
     * The last address given to show; hide leaves it and the loaded page as they are.
     */
    public String noteUrl;

    public KeTangNoteView(Context context) {
        this(context, null);
    }

    public KeTangNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        contentView = new WebView(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setOnClickListener(v -> hide());
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        // Starts hidden, so isShowing is false until show is called.
        setVisibility(GONE);
    }

    public void show(String url) {
        noteUrl = url;
        contentView.loadUrl(url);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
