/*
 * Exposes the views of the header_profile_me layout as final fields: twelve besides rootView,
 * eleven of which are found by id. Callers either inflate the layout through the inflate overloads
 * or pass an existing root to bind. Both paths end in bind, which checks the ids in order and then
 * builds the instance, or throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

public final class HeaderProfileMeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout accountContainer;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView avatarBackground;

    @NonNull
    public final ConstraintLayout avatarContainer;

    @NonNull
    public final ImageView avatarDecorate;

    @NonNull
    public final TextView nickView;

    /**
     * Same object as rootView, because bind reuses the root here instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final ImageView systemClassMember;

    @NonNull
    public final ImageView userInfoButton;

    /**
     * A ConstraintLayout Group is found by id like any other view. It is a helper that controls
     * the visibility of the views it references and does not contain them.
     */
    @NonNull
    public final Group vipIconGroup;

    @NonNull
    public final TextView visitorTips;

    /**
     * Assigns its thirteen arguments without checking them; only bind verifies that the views
     * exist.
     */
    public HeaderProfileMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout accountContainer,
            @NonNull ImageView avatar, @NonNull ImageView avatarBackground, @NonNull ConstraintLayout avatarContainer,
            @NonNull ImageView avatarDecorate, @NonNull TextView nickView, @NonNull ConstraintLayout rootContainer,
            @NonNull HorizontalScrollView scrollView, @NonNull ImageView systemClassMember,
            @NonNull ImageView userInfoButton, @NonNull Group vipIconGroup, @NonNull TextView visitorTips) {
        this.rootView = rootView;
        this.accountContainer = accountContainer;
        this.avatar = avatar;
        this.avatarBackground = avatarBackground;
        this.avatarContainer = avatarContainer;
        this.avatarDecorate = avatarDecorate;
        this.nickView = nickView;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.systemClassMember = systemClassMember;
        this.userInfoButton = userInfoButton;
        this.vipIconGroup = vipIconGroup;
        this.visitorTips = visitorTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root receives no parent-derived layout params and is attached
     * nowhere.
     */
    @NonNull
    public static HeaderProfileMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderProfileMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching so that bind gets the layout root rather than the
        // parent; the parent is used only for layout params.
        View root = inflater.inflate(R.layout.header_profile_me, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id and then looks it up, breaking out of the labeled block on null. The
     * constructor is reached only if nothing breaks, and otherwise the code after the block
     * reports the id left behind.
     */
    @NonNull
    public static HeaderProfileMeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_container;
            ConstraintLayout accountContainer = (ConstraintLayout) rootView.findViewById(id);
            if (accountContainer == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = (ImageView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_bg;
            ImageView avatarBackground = (ImageView) rootView.findViewById(id);
            if (avatarBackground == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            ConstraintLayout avatarContainer = (ConstraintLayout) rootView.findViewById(id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.avatar_decorate;
            ImageView avatarDecorate = (ImageView) rootView.findViewById(id);
            if (avatarDecorate == null) {
                break missingId;
            }

            id = R.id.nick_view;
            TextView nickView = (TextView) rootView.findViewById(id);
            if (nickView == null) {
                break missingId;
            }

            // The root is reused as rootContainer between the nick_view and scroll_view lookups;
            // only the cast can fail here, with ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.system_class_member;
            ImageView systemClassMember = (ImageView) rootView.findViewById(id);
            if (systemClassMember == null) {
                break missingId;
            }

            id = R.id.userInfoBtn;
            ImageView userInfoButton = (ImageView) rootView.findViewById(id);
            if (userInfoButton == null) {
                break missingId;
            }

            id = R.id.vip_icon_group;
            // The cast requires the view with this id to be a ConstraintLayout Group.
            Group vipIconGroup = (Group) rootView.findViewById(id);
            if (vipIconGroup == null) {
                break missingId;
            }

            id = R.id.visitorTips;
            TextView visitorTips = (TextView) rootView.findViewById(id);
            if (visitorTips == null) {
                break missingId;
            }

            // All eleven lookups succeeded; the root appears twice in the call, once as rootView
            // and once as rootContainer.
            return new HeaderProfileMeBinding((ConstraintLayout) rootView, accountContainer, avatar, avatarBackground,
                    avatarContainer, avatarDecorate, nickView, rootContainer, scrollView, systemClassMember,
                    userInfoButton, vipIconGroup, visitorTips);
        }
        // Example: if userInfoBtn is the first absent id, the break skips the rest and id still
        // equals R.id.userInfoBtn, so the message names that id. Later ids are never checked, so a
        // call reports only one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
