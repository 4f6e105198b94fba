/*
 * A portrait variant of the explore message view that inflates the portrait layout into the same
 * list, tip and input bar fields. The parent constructor calls inflateContent, then wires its
 * listeners to what this sets.
 */
package com.vallenix.android.module.video.play.webrtc.green.common.messgae;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.databinding.GreenMessageViewPortBinding;

/** The explore message view under the player in portrait, on its own layout. */
public class PortExploreMessageView extends ExploreMessageView {
    public PortExploreMessageView(@NonNull Context context) {
        super(context);
    }

    public PortExploreMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from the superclass constructor, before any body of this class's constructors, so it
     * must not rely on fields of this subclass.
     */
    @Override
    public View inflateContent(LayoutInflater inflater) {
        GreenMessageViewPortBinding binding = GreenMessageViewPortBinding.inflate(inflater, this, true);
        recyclerView = binding.msgRecyclerView;
        tipsView = binding.msgTips;
        inputBar = binding.msgInputBar;
        return binding.msgSwitchStatus;
    }
}
