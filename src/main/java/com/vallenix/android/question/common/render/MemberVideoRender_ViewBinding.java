/*
 * Binds MemberVideoRender's wrapper and tip container, looking each up by id in the source view.
 * unbind clears both fields and drops the target.
 */
package com.vallenix.android.question.common.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;

import unnamed.ViewFinder;

public class MemberVideoRender_ViewBinding implements Unbinder {
    public MemberVideoRender target;

    @UiThread
    public MemberVideoRender_ViewBinding(MemberVideoRender target, View source) {
        this.target = target;

        target.memberVideoWrapper = ViewFinder.findRequiredViewAsType(source, R.id.member_video_wrapper, "field 'memberVideoWrapper'", ViewGroup.class);
        target.tipContainer = ViewFinder.findRequiredViewAsType(source, R.id.tip_container, "field 'tipContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MemberVideoRender target = this.target;
        // After the first unbind the target is null, so later calls do nothing.
        if (target == null) {
            return;
        }
        // The target is cleared before its fields so that this binding holds no reference to it.
        this.target = null;

        target.memberVideoWrapper = null;
        target.tipContainer = null;
    }
}
