/*
 * Shows a recommendation bubble each time the engine reports a biz-attr action. The bubble is
 * inflated into root on first use and reused after that. show always reports true to onShow.
 * dismiss reports false only when the bubble was visible, so a close without a preceding show
 * triggers no callback.
 */
package com.vallenix.android.module.video.play.common.shoppingcart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.databinding.VideoShoppingCartBubbleBinding;
import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import unnamed.ChatTabLifecycle;
import unnamed.ValueConsumer;

/**
 * The bubble that says the teacher recommends a course: it shows over the page when the room
 * sends the recommendation, and goes on a tap of its close button. The page hears both (shown
 * true, closed false).
 */
public class ShoppingCartBubbleComponent implements ChatTabLifecycle {
    public final FbActivity activity;
    public final Episode episode;
    public final String kePrefix;
    public final ViewGroup root;
    public final int portraitAnchorId;
    public final int landscapeAnchorId;
    public final ValueConsumer<Boolean> onShow;
    public VideoShoppingCartBubbleBinding binding;

    public ShoppingCartBubbleComponent(FbActivity activity, BaseEngine engine, Episode episode, String kePrefix,
                                       ViewGroup root, @IdRes int portraitAnchorId, @IdRes int landscapeAnchorId,
                                       ValueConsumer<Boolean> onShow) {
        this.activity = activity;
        this.episode = episode;
        this.kePrefix = kePrefix;
        this.root = root;
        this.portraitAnchorId = portraitAnchorId;
        this.landscapeAnchorId = landscapeAnchorId;
        this.onShow = onShow;
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onBizAttrAction(BizAttr bizAttr) {
                // The BizAttr content is not read, so every action shows the same text.
                show();
            }
        });
    }

    public void show() {
        // Inflated and attached to root once; later calls only make it visible again, so repeated
        // recommendations do not stack bubbles.
        if (binding == null) {
            binding = VideoShoppingCartBubbleBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
            TextView text = new TextView(root.getContext());
            text.setText("老师推荐了课程，点击购物车查看");
            binding.contentContainer.addView(text);
            binding.close.setOnClickListener(v -> dismiss());
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // Called on every show, even when the bubble is already visible, so onShow can hear true
        // twice in a row.
        onShow.accept(true);
    }

    public void dismiss() {
        // The visibility check stops a second dismiss from reporting false again.
        if (binding != null && binding.getRoot().getVisibility() == View.VISIBLE) {
            binding.getRoot().setVisibility(View.GONE);
            onShow.accept(false);
        }
    }
}
