package com.vallenix.android.moment.blockeditor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The text field of a post being written, on the special share page. */
public class BlockEditText extends AppCompatEditText {
    public BlockEditText(Context context) {
        super(context);
    }

    public BlockEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
