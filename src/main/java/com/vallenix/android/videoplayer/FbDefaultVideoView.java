package com.vallenix.android.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

/** The video view the player layouts place: an FbVideoView with its default look. */
public class FbDefaultVideoView extends FbVideoView {
    public FbDefaultVideoView(Context context) {
        super(context);
    }

    public FbDefaultVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbDefaultVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
