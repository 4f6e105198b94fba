/*
 * Holds typed references to the views of the video_bottom_bar layout: a ConstraintLayout root with
 * a function container, a play image, a progress text, a TickSeekBar and a shadow view. Both
 * inflate methods end in bind, and bind can also take a root that was inflated elsewhere. bind
 * looks up each child by ID in a fixed order. It builds the binding only when all five are found,
 * and otherwise throws, naming the first ID that was missing.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.ui.TickSeekBar;

public final class VideoBottomBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout funcContainer;
    @NonNull
    public final ImageView play;
    @NonNull
    public final TextView progress;
    @NonNull
    public final TickSeekBar seekBar;
    @NonNull
    public final View shadowBg;

    /**
     * Stores the references unchecked; the non-null guarantee comes from bind, so direct callers
     * must supply real views themselves.
     */
    public VideoBottomBarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TickSeekBar tickSeekBar, @NonNull View view) {
        this.rootView = constraintLayout;
        this.funcContainer = linearLayout;
        this.play = imageView;
        this.progress = textView;
        this.seekBar = tickSeekBar;
        this.shadowBg = view;
    }

    @NonNull
    public static VideoBottomBarBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the exception below reports the exact missing
        // one; if play is absent, func_container resolves, i becomes R.id.play, the check fails
        // and control falls to the throw.
        int i = R.id.func_container;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.play;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.progress;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    i = R.id.seek_bar;
                    TickSeekBar tickSeekBar = (TickSeekBar) view.findViewById(i);
                    if (tickSeekBar != null) {
                        i = R.id.shadow_bg;
                        View findViewById = view.findViewById(i);
                        if (findViewById != null) {
                            // The root itself is cast to ConstraintLayout, so a root of another
                            // type throws ClassCastException instead of the missing-view
                            // exception.
                            return new VideoBottomBarBinding((ConstraintLayout) view, linearLayout, imageView, textView, tickSeekBar, findViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VideoBottomBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoBottomBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; when
        // attachToParent is true the view is added explicitly, which throws NullPointerException
        // for a null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.video_bottom_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing child throws only after the view is already in
        // viewGroup.
        return bind(inflate);
    }
}
