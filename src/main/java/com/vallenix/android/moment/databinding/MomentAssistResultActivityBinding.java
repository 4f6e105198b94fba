/*
 * Binds the moment_assist_result_activity layout, a ConstraintLayout root holding a title bar, a
 * search EditText, three TextViews and an included list whose own views get a nested
 * LoadListViewBinding. bind resolves each piece by id in order and builds the nested binding as
 * soon as its container is found. It returns an instance only when all of them exist. inflate can
 * attach the root to a parent or leave it detached for the caller.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

public final class MomentAssistResultActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A binding of its own rather than a view: its views live under the view with id content_list,
     * not directly under rootView.
     */
    @NonNull
    public final LoadListViewBinding loadListView;

    @NonNull
    public final TextView limitThree;

    @NonNull
    public final TextView positionNum;

    @NonNull
    public final TextView relation;

    @NonNull
    public final EditText searchBarContent;

    @NonNull
    public final TitleBar title;

    public MomentAssistResultActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadListViewBinding loadListView, @NonNull TextView limitThree,
            @NonNull TextView positionNum, @NonNull TextView relation,
            @NonNull EditText searchBarContent, @NonNull TitleBar title) {
        this.rootView = rootView;
        this.loadListView = loadListView;
        this.limitThree = limitThree;
        this.positionNum = positionNum;
        this.relation = relation;
        this.searchBarContent = searchBarContent;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAssistResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_assist_result_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistResultActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_list;
            // Looked up as a plain View because only LoadListViewBinding.bind needs its type; a
            // null result still goes through the shared missing-id path.
            View contentList = rootView.findViewById(id);
            if (contentList == null) {
                break missingId;
            }
            // This nested bind runs before limit_three is checked and leaves id at
            // R.id.content_list; any exception it throws propagates out of this method unchanged.
            LoadListViewBinding loadListView = LoadListViewBinding.bind(contentList);

            id = R.id.limit_three;
            TextView limitThree = (TextView) rootView.findViewById(id);
            if (limitThree == null) {
                break missingId;
            }

            id = R.id.position_num;
            TextView positionNum = (TextView) rootView.findViewById(id);
            if (positionNum == null) {
                break missingId;
            }

            id = R.id.relation;
            TextView relation = (TextView) rootView.findViewById(id);
            if (relation == null) {
                break missingId;
            }

            id = R.id.search_bar_content;
            EditText searchBarContent = (EditText) rootView.findViewById(id);
            if (searchBarContent == null) {
                break missingId;
            }

            // title is the last lookup, so its absence is reported only when every earlier view
            // was found.
            id = R.id.title;
            TitleBar title = (TitleBar) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new MomentAssistResultActivityBinding((ConstraintLayout) rootView, loadListView,
                    limitThree, positionNum, relation, searchBarContent, title);
        }
        // Example: with content_list present but search_bar_content absent, the nested binding is
        // built, id is R.id.search_bar_content, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
