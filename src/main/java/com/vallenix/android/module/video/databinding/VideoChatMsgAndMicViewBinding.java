/*
 * Binds the video_chat_msg_and_mic_view layout by inflating it straight into a parent the caller
 * supplies, so the binding's root is that parent rather than a view of its own. inflate adds the
 * layout's views to viewGroup and then calls bind on viewGroup itself. bind finds six children
 * below that root: a divider, an online count text, a container, a ChatMsgFilterView, a TabLayout
 * and a ViewPager. There is no inflate overload without a parent, and the root is stored as a
 * plain View.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.play.common.chat.ChatMsgFilterView;
import com.google.android.material.tabs.TabLayout;

public final class VideoChatMsgAndMicViewBinding implements ViewBinding {
    /**
     * When the binding is built by inflate, this is the parent ViewGroup and not a view inflated
     * from the layout.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView landOnlineUserCount;
    @NonNull
    public final ConstraintLayout msgAndMicContainer;
    @NonNull
    public final ChatMsgFilterView msgFilterView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewMsgAndMicViewPager;

    public VideoChatMsgAndMicViewBinding(@NonNull View rootView, @NonNull View divider, @NonNull TextView landOnlineUserCount, @NonNull ConstraintLayout msgAndMicContainer, @NonNull ChatMsgFilterView msgFilterView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewMsgAndMicViewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.landOnlineUserCount = landOnlineUserCount;
        this.msgAndMicContainer = msgAndMicContainer;
        this.msgFilterView = msgFilterView;
        this.tabLayout = tabLayout;
        this.viewMsgAndMicViewPager = viewMsgAndMicViewPager;
    }

    @NonNull
    public static VideoChatMsgAndMicViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, and bind then
            // searches the whole parent, including any children it already had.
            layoutInflater.inflate(R.layout.video_chat_msg_and_mic_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static VideoChatMsgAndMicViewBinding bind(@NonNull View view) {
        // i names the ID being resolved; if tab_layout is missing, the first four lookups succeed
        // and i is R.id.tab_layout when the chain falls through to the throw.
        int i = R.id.divider;
        View findViewById = view.findViewById(i);
        if (findViewById != null) {
            i = R.id.land_online_user_count;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.msg_and_mic_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
                if (constraintLayout != null) {
                    i = R.id.msg_filter_view;
                    ChatMsgFilterView chatMsgFilterView = (ChatMsgFilterView) view.findViewById(i);
                    if (chatMsgFilterView != null) {
                        i = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) view.findViewById(i);
                        if (tabLayout != null) {
                            i = R.id.viewMsgAndMicViewPager;
                            ViewPager viewPager = (ViewPager) view.findViewById(i);
                            if (viewPager != null) {
                                // view is passed uncast as the root, so after inflate it is the
                                // caller's parent.
                                return new VideoChatMsgAndMicViewBinding(view, findViewById, textView, constraintLayout, chatMsgFilterView, tabLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message names that ID's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind, which after inflate is the parent ViewGroup.
        return this.rootView;
    }
}
