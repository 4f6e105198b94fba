/*
 * Wraps the header of an article list, which holds play-all controls, an article count, audio and
 * video toggle buttons and an embedded member section. The embedded section gets its own binding
 * object, built by that class's bind on the child view found by id. inflate methods create the
 * header and pass it to bind. bind checks the eight ids in turn and either returns a binding
 * holding all of them or throws with the first id that was absent.
 */
package com.vallenix.android.module.vip.databinding;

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

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;

/**
 * Handles binding the vip_article_list_header.xml layout.
 */
public final class VipArticleListHeaderBinding implements ViewBinding {
    /**
     * The header's top view. bind casts the incoming view to LinearLayout, so a layout with any
     * other top element fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundCornerButton playAll;

    @NonNull
    public final ConstraintLayout playAllContainer;

    @NonNull
    public final ImageView playListIcon;

    /**
     * Not a view but a nested binding. Its child views are reached through this object's own
     * fields instead of through this class.
     */
    @NonNull
    public final VipMemberLectureHeaderBinding toKnowVip;

    @NonNull
    public final TextView totalArticleCount;

    @NonNull
    public final ShadowButton viewAudio;

    @NonNull
    public final ConstraintLayout viewRadioChangeContainer;

    @NonNull
    public final ShadowButton viewVideo;

    public VipArticleListHeaderBinding(@NonNull LinearLayout root, @NonNull RoundCornerButton playAll,
            @NonNull ConstraintLayout playAllContainer, @NonNull ImageView playListIcon,
            @NonNull VipMemberLectureHeaderBinding toKnowVip, @NonNull TextView totalArticleCount,
            @NonNull ShadowButton viewAudio, @NonNull ConstraintLayout viewRadioChangeContainer,
            @NonNull ShadowButton viewVideo) {
        this.root = root;
        this.playAll = playAll;
        this.playAllContainer = playAllContainer;
        this.playListIcon = playListIcon;
        this.toKnowVip = toKnowVip;
        this.totalArticleCount = totalArticleCount;
        this.viewAudio = viewAudio;
        this.viewRadioChangeContainer = viewRadioChangeContainer;
        this.viewVideo = viewVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipArticleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the header is inflated detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipArticleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. Attaching is done explicitly below so
        // the root can be bound either way.
        View root = inflater.inflate(R.layout.vip_article_list_header, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipArticleListHeaderBinding bind(@NonNull View rootView) {
        // id is set before every lookup so a break leaves the failing id for the message below.
        // Lookup order follows the field order, starting with play_all.
        int id;
        missingId: {
            id = R.id.play_all;
            RoundCornerButton playAll = rootView.findViewById(id);
            if (playAll == null) {
                break missingId;
            }

            id = R.id.play_all_container;
            ConstraintLayout playAllContainer = rootView.findViewById(id);
            if (playAllContainer == null) {
                break missingId;
            }

            id = R.id.play_list_icon;
            ImageView playListIcon = rootView.findViewById(id);
            if (playListIcon == null) {
                break missingId;
            }

            id = R.id.to_know_vip;
            // The child is fetched as a plain View because its concrete type is not needed here.
            // Only the nested bind uses it.
            View toKnowVip = rootView.findViewById(id);
            if (toKnowVip == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so if the nested bind throws, that exception
            // leaves this method unchanged and total_article_count and the later ids are never
            // checked.
            VipMemberLectureHeaderBinding binding_toKnowVip = VipMemberLectureHeaderBinding.bind(toKnowVip);

            id = R.id.total_article_count;
            TextView totalArticleCount = rootView.findViewById(id);
            if (totalArticleCount == null) {
                break missingId;
            }

            id = R.id.viewAudio;
            ShadowButton viewAudio = rootView.findViewById(id);
            if (viewAudio == null) {
                break missingId;
            }

            id = R.id.viewRadioChangeContainer;
            ConstraintLayout viewRadioChangeContainer = rootView.findViewById(id);
            if (viewRadioChangeContainer == null) {
                break missingId;
            }

            id = R.id.viewVideo;
            ShadowButton viewVideo = rootView.findViewById(id);
            if (viewVideo == null) {
                break missingId;
            }

            // The nested binding is passed in place of a view, and the constructor stores it as
            // the toKnowVip field.
            return new VipArticleListHeaderBinding((LinearLayout) rootView, playAll, playAllContainer, playListIcon, binding_toKnowVip, totalArticleCount, viewAudio, viewRadioChangeContainer, viewVideo);
        }
        // Converts the failing id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
