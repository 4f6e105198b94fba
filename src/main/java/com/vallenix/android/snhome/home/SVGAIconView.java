/*
 * Vertical icon-over-label tab view whose icon is an SVGA animation loaded from assets.
 * Construction inflates the child views into this layout and applies the source, holder, label and
 * divide_width attributes. setSelected then plays or resets the animation from frame 0 and mirrors
 * the state onto the label. It decodes the asset first when the icon does not yet hold an SVGA
 * drawable.
 */
package com.vallenix.android.snhome.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.snhome.R;
import com.vallenix.android.snhome.databinding.ShounaSvgaIconViewBinding;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import unnamed.CollectionUtils;

public class SVGAIconView extends LinearLayout {

    public ShounaSvgaIconViewBinding binding;
    /**
     * Asset path from the source attribute; when CollectionUtils.isEmptyText reports it empty,
     * setSelected ignores every call.
     */
    public String source;

    public SVGAIconView(Context context) {
        this(context, null);
    }

    public SVGAIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SVGAIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Stacks the inflated icon and label vertically.
        this.setOrientation(VERTICAL);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    public void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        binding = ShounaSvgaIconViewBinding.inflate(LayoutInflater.from(this.getContext()), this);
        TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SVGAIconView, defStyleAttr, defStyleRes);

        if (typedArray.hasValue(R.styleable.SVGAIconView_source)) {
            source = typedArray.getString(R.styleable.SVGAIconView_source);
        }

        // A placeholder drawable takes precedence over loading the animation
        if (typedArray.hasValue(R.styleable.SVGAIconView_holder)) {
            Drawable drawable = typedArray.getDrawable(R.styleable.SVGAIconView_holder);
            binding.icon.setImageDrawable(drawable);
        } else if (source != null) {
            // Decoded asynchronously through the shared parser; on completion the icon holds the
            // animation parked at frame 0 without playing, and an error is ignored.
            SVGAParser.Companion.shareParser().decodeFromAssets(source, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    binding.icon.setVideoItem(svgaVideoEntity);
                    binding.icon.stepToFrame(0, false);
                }

                @Override
                public void onError() {
                }
            }, null);
        }

        if (typedArray.hasValue(R.styleable.SVGAIconView_label)) {
            binding.label.setText(typedArray.getString(R.styleable.SVGAIconView_label));
        }
        if (typedArray.hasValue(R.styleable.SVGAIconView_divide_width)) {
            // The divider width becomes the label's top margin in pixels, applied only when the
            // label sits in LinearLayout params.
            int width = typedArray.getDimensionPixelSize(R.styleable.SVGAIconView_divide_width, 0);
            ViewGroup.LayoutParams lp = binding.label.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).topMargin = width;
            }
        }
        // Released once all attributes have been read.
        typedArray.recycle();
    }

    @Override
    public void setSelected(boolean selected) {
        // Repeated calls with the same state do nothing; with no source, neither this view's nor
        // the label's selected state ever changes.
        if (isSelected() == selected || CollectionUtils.isEmptyText(source)) {
            return;
        }
        super.setSelected(selected);
        // An SVGA drawable means the animation is already loaded, as with a source and no holder;
        // a holder drawable forces a fresh decode on the first change.
        if (binding.icon.getDrawable() instanceof SVGADrawable) {
            // true plays from frame 0, false stops on frame 0.
            binding.icon.stepToFrame(0, selected);
            binding.label.setSelected(selected);
        } else{
            // This view's own selected state is already set; the icon and label follow only once
            // decoding completes, and not at all on error.
            new SVGAParser(this.getContext()).decodeFromAssets(source, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    binding.icon.setVideoItem(svgaVideoEntity);
                    binding.icon.stepToFrame(0, selected);
                    binding.label.setSelected(selected);
                }

                @Override
                public void onError() {
                }
            }, null);
        }
    }
}
