/*
 * Binds a my_lecture_detail_live_list_card tree with a ShadowConstraintLayout root. It holds an
 * icon, a RecyclerView under live_list, and the title_background and title_container views.
 * inflate creates the tree and passes it to bind, which checks the four children in order before
 * building the holder. Nothing here sets an adapter or layout manager on the RecyclerView; the
 * binding only exposes it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class MyLectureDetailLiveListCardBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Exposed as found. Its adapter and layout manager are left for the caller to set.
     */
    @NonNull
    public final RecyclerView liveList;

    @NonNull
    public final View titleBackground;

    @NonNull
    public final ConstraintLayout titleContainer;

    public MyLectureDetailLiveListCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull RecyclerView liveList,
            @NonNull View titleBackground, @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.icon = icon;
        this.liveList = liveList;
        this.titleBackground = titleBackground;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach set to false gives layout params without adding the
        // view. The addView below attaches it only on request, which fails if parent is null.
        View root = inflater.inflate(R.layout.my_lecture_detail_live_list_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // Ids such as icon, title_background and title_container also appear in other card
        // layouts. findViewById searches only this root's subtree, so the same id elsewhere does
        // not interfere.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.live_list;
            // The lookup result is cast to RecyclerView before the null check; a different view
            // type under live_list throws ClassCastException.
            RecyclerView liveList = (RecyclerView) rootView.findViewById(id);
            if (liveList == null) {
                break missingId;
            }

            id = R.id.title_background;
            // Kept as a plain View, so any view type with this id is accepted.
            View titleBackground = rootView.findViewById(id);
            if (titleBackground == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            // Built only once all four children are present; the root must also be a
            // ShadowConstraintLayout or this cast throws.
            return new MyLectureDetailLiveListCardBinding((ShadowConstraintLayout) rootView, icon,
                    liveList, titleBackground, titleContainer);
        }
        // id was last set by the lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
