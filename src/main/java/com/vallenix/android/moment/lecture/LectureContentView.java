/*
 * Builds its row in code, with a 48dp cover on the left and the title filling the rest. bind sets
 * the title, loads the cover with Glide, and makes a tap open, through the router, a path built
 * from the lecture's prefix and id.
 */
package com.vallenix.android.moment.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Lecture;

import java.util.Locale;

import unnamed.Router;
import unnamed.ScreenUtils;

/** A lecture shared in a post: its cover and title; a tap opens the lecture. */
public class LectureContentView extends LinearLayout {
    public final ImageView coverView;
    public final TextView titleView;

    public LectureContentView(Context context) {
        this(context, null);
    }

    public LectureContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        coverView = new ImageView(context);
        int size = ScreenUtils.dpToPx(48);
        addView(coverView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setPadding(ScreenUtils.dpToPx(8), 0, 0, 0);
        // Zero width with weight 1 gives the title all the width left after the cover and its
        // padding.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void bind(Lecture lecture) {
        titleView.setText(lecture.getTitle());
        Glide.with(coverView).load(lecture.getCover()).into(coverView);
        // For example, prefix "abc" and id 12 give the path "/abc/lecture/detail/12".
        setOnClickListener(v -> Router.getInstance().open(getContext(),
                String.format(Locale.getDefault(), "/%s/lecture/detail/%d", lecture.getKePrefix(), lecture.getId())));
    }
}
