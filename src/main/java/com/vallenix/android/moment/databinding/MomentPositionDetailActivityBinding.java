/*
 * Holds typed references to the views that the position detail layout requires, so callers reach
 * them as fields instead of searching the view tree each time. Control runs from inflate to bind
 * to the constructor. inflate builds the tree from R.layout.moment_position_detail_activity, and
 * bind looks up the forty required child ids under the root. bind then returns a fully filled
 * instance or throws, naming the first id it could not find. Every field is final, so an instance
 * never changes after construction, and getRoot hands back the root view it was bound from.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.detail.PositionHistoryScoreView;
import com.vallenix.android.moment.home.zhaokao.position.detail.PositionItemBottomFooterView;
import com.vallenix.android.moment.home.zhaokao.position.detail.PositionItemTopHeaderView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.lihang.ShadowLayout;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout; all fields
 * are public and final and are set once in the constructor.
 */
public final class MomentPositionDetailActivityBinding implements ViewBinding {

    /**
     * The layout's own root, cast to ConstraintLayout in bind; it is the view handed to bind
     * rather than a child found by id, so it gets no lookup or null check.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton addPosition;

    @NonNull
    public final ShadowButton articleDetail;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ShadowLayout bottomActionBg;

    @NonNull
    public final TextView comparePosition;

    @NonNull
    public final ShadowButton comparePositionNum;

    @NonNull
    public final NestedScrollView contentContainer;

    /**
     * Declared as plain View, so only base View methods are available through this field, and bind
     * accepts a view of any class under this id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final PositionItemBottomFooterView footerView;

    @NonNull
    public final ShadowLinearLayout headerContainer;

    @NonNull
    public final RecyclerView headerRecyclerView;

    @NonNull
    public final PositionItemTopHeaderView headerView;

    @NonNull
    public final ShadowConstraintLayout historyScoreContainer;

    @NonNull
    public final ImageView historyScoreQuestionMark;

    @NonNull
    public final TextView historyScoreTitle;

    @NonNull
    public final PositionHistoryScoreView historyScoreView;

    @NonNull
    public final TextView passedNum;

    @NonNull
    public final TextView passedNumTitle;

    @NonNull
    public final TextView payedNum;

    @NonNull
    public final TextView payedNumTitle;

    @NonNull
    public final ShadowConstraintLayout personNumContainer;

    /**
     * The two person-count dividers have separate ids and separate checks in bind, so each must
     * exist on its own for binding to succeed.
     */
    @NonNull
    public final View personNumDivider1;

    @NonNull
    public final View personNumDivider2;

    @NonNull
    public final ShadowView personNumInnerBg;

    @NonNull
    public final ImageView personNumQuestionMark;

    @NonNull
    public final TextView personNumTitle;

    @NonNull
    public final ShadowLinearLayout positionDetailContainer;

    @NonNull
    public final RecyclerView positionDetailRecyclerView;

    @NonNull
    public final TextView positionDetailTitle;

    @NonNull
    public final ShadowLinearLayout positionInfoContainer;

    @NonNull
    public final RecyclerView positionInfoRecyclerView;

    @NonNull
    public final ShadowLinearLayout positionRequireContainer;

    @NonNull
    public final RecyclerView positionRequireRecyclerView;

    @NonNull
    public final TextView positionRequireTitle;

    @NonNull
    public final TextView requireNum;

    @NonNull
    public final TextView requireNumTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView updateStatus;

    @NonNull
    public final TextView updateTime;

    /**
     * Only stores the references and checks none of them, so code that calls this constructor
     * directly must supply real views itself, whereas bind guarantees each one was found.
     * Parameter order matches the field order and the argument list in bind's return, so adding a
     * view means editing fields, constructor and bind together.
     */
    public MomentPositionDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton addPosition, @NonNull ShadowButton articleDetail,
            @NonNull ImageView bg, @NonNull ShadowLayout bottomActionBg,
            @NonNull TextView comparePosition, @NonNull ShadowButton comparePositionNum,
            @NonNull NestedScrollView contentContainer, @NonNull View divider,
            @NonNull PositionItemBottomFooterView footerView,
            @NonNull ShadowLinearLayout headerContainer, @NonNull RecyclerView headerRecyclerView,
            @NonNull PositionItemTopHeaderView headerView,
            @NonNull ShadowConstraintLayout historyScoreContainer,
            @NonNull ImageView historyScoreQuestionMark, @NonNull TextView historyScoreTitle,
            @NonNull PositionHistoryScoreView historyScoreView, @NonNull TextView passedNum,
            @NonNull TextView passedNumTitle, @NonNull TextView payedNum,
            @NonNull TextView payedNumTitle, @NonNull ShadowConstraintLayout personNumContainer,
            @NonNull View personNumDivider1, @NonNull View personNumDivider2,
            @NonNull ShadowView personNumInnerBg, @NonNull ImageView personNumQuestionMark,
            @NonNull TextView personNumTitle, @NonNull ShadowLinearLayout positionDetailContainer,
            @NonNull RecyclerView positionDetailRecyclerView,
            @NonNull TextView positionDetailTitle, @NonNull ShadowLinearLayout positionInfoContainer,
            @NonNull RecyclerView positionInfoRecyclerView,
            @NonNull ShadowLinearLayout positionRequireContainer,
            @NonNull RecyclerView positionRequireRecyclerView,
            @NonNull TextView positionRequireTitle, @NonNull TextView requireNum,
            @NonNull TextView requireNumTitle, @NonNull TextView title,
            @NonNull TitleBar titleBar, @NonNull TextView updateStatus,
            @NonNull TextView updateTime) {
        this.rootView = rootView;
        this.addPosition = addPosition;
        this.articleDetail = articleDetail;
        this.bg = bg;
        this.bottomActionBg = bottomActionBg;
        this.comparePosition = comparePosition;
        this.comparePositionNum = comparePositionNum;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.footerView = footerView;
        this.headerContainer = headerContainer;
        this.headerRecyclerView = headerRecyclerView;
        this.headerView = headerView;
        this.historyScoreContainer = historyScoreContainer;
        this.historyScoreQuestionMark = historyScoreQuestionMark;
        this.historyScoreTitle = historyScoreTitle;
        this.historyScoreView = historyScoreView;
        this.passedNum = passedNum;
        this.passedNumTitle = passedNumTitle;
        this.payedNum = payedNum;
        this.payedNumTitle = payedNumTitle;
        this.personNumContainer = personNumContainer;
        this.personNumDivider1 = personNumDivider1;
        this.personNumDivider2 = personNumDivider2;
        this.personNumInnerBg = personNumInnerBg;
        this.personNumQuestionMark = personNumQuestionMark;
        this.personNumTitle = personNumTitle;
        this.positionDetailContainer = positionDetailContainer;
        this.positionDetailRecyclerView = positionDetailRecyclerView;
        this.positionDetailTitle = positionDetailTitle;
        this.positionInfoContainer = positionInfoContainer;
        this.positionInfoRecyclerView = positionInfoRecyclerView;
        this.positionRequireContainer = positionRequireContainer;
        this.positionRequireRecyclerView = positionRequireRecyclerView;
        this.positionRequireTitle = positionRequireTitle;
        this.requireNum = requireNum;
        this.requireNumTitle = requireNumTitle;
        this.title = title;
        this.titleBar = titleBar;
        this.updateStatus = updateStatus;
        this.updateTime = updateTime;
    }

    /**
     * Returns the same ConstraintLayout that bind received; the narrowed return type lets callers
     * use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: with no parent, the inflater has nothing to generate LayoutParams
     * from, so the root's layout size attributes do not take effect until the caller adds it to a
     * parent.
     */
    @NonNull
    public static MomentPositionDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only as a source of LayoutParams and always inflates with attachToRoot false,
     * then attaches by hand when asked. This keeps the returned root equal to the layout's own
     * root in both cases, whereas inflating with true would make the inflater return the parent
     * instead. A true attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static MomentPositionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_position_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when an id is missing the root has already been added to
        // parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Resolves each required id with findViewById, which checks the root itself as well as its
     * descendants. Either every field is filled or an exception is thrown, so this method never
     * returns null.
     */
    @NonNull
    public static MomentPositionDetailActivityBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id whose lookup
        // failed, which the error message below names.
        int id;
        // The labelled block is the single exit for every failed lookup: any break skips the
        // return and falls through to the exception, so no partly filled binding can be built.
        // Lookups run in alphabetical order of id name, so when several views are missing the
        // first in that order is reported; with both bg and title absent, the message names bg.
        missingId: {
            // Each step sets id before the lookup; swapping those two lines would make a failure
            // report the previous id. findViewById is generic, so a view with this id but of an
            // unrelated class throws ClassCastException at the assignment instead of yielding
            // null.
            id = R.id.add_position;
            ShadowButton addPosition = rootView.findViewById(id);
            if (addPosition == null) {
                break missingId;
            }

            id = R.id.article_detail;
            ShadowButton articleDetail = rootView.findViewById(id);
            if (articleDetail == null) {
                break missingId;
            }

            // The id here and the field share the short name bg; the lookup matches on the
            // resource id alone, whatever else in the project uses that name.
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bottom_action_bg;
            ShadowLayout bottomActionBg = rootView.findViewById(id);
            if (bottomActionBg == null) {
                break missingId;
            }

            id = R.id.compare_position;
            TextView comparePosition = rootView.findViewById(id);
            if (comparePosition == null) {
                break missingId;
            }

            id = R.id.compare_position_num;
            ShadowButton comparePositionNum = rootView.findViewById(id);
            if (comparePositionNum == null) {
                break missingId;
            }

            id = R.id.content_container;
            NestedScrollView contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            // Typed as plain View, so any view class declared under this id passes the lookup
            // without a cast failure.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Custom view classes are matched the same way as platform ones: the layout must
            // declare this class, or a subclass of it, under this id for the implicit cast to
            // succeed.
            id = R.id.footer_view;
            PositionItemBottomFooterView footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.header_container;
            ShadowLinearLayout headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.header_recycler_view;
            RecyclerView headerRecyclerView = rootView.findViewById(id);
            if (headerRecyclerView == null) {
                break missingId;
            }

            // Header and footer are separate custom classes with separate ids; swapping the
            // classes in the layout while keeping the ids would fail at these assignments.
            id = R.id.header_view;
            PositionItemTopHeaderView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.history_score_container;
            ShadowConstraintLayout historyScoreContainer = rootView.findViewById(id);
            if (historyScoreContainer == null) {
                break missingId;
            }

            id = R.id.history_score_question_mark;
            ImageView historyScoreQuestionMark = rootView.findViewById(id);
            if (historyScoreQuestionMark == null) {
                break missingId;
            }

            id = R.id.history_score_title;
            TextView historyScoreTitle = rootView.findViewById(id);
            if (historyScoreTitle == null) {
                break missingId;
            }

            id = R.id.history_score_view;
            PositionHistoryScoreView historyScoreView = rootView.findViewById(id);
            if (historyScoreView == null) {
                break missingId;
            }

            id = R.id.passed_num;
            TextView passedNum = rootView.findViewById(id);
            if (passedNum == null) {
                break missingId;
            }

            id = R.id.passed_num_title;
            TextView passedNumTitle = rootView.findViewById(id);
            if (passedNumTitle == null) {
                break missingId;
            }

            id = R.id.payed_num;
            TextView payedNum = rootView.findViewById(id);
            if (payedNum == null) {
                break missingId;
            }

            id = R.id.payed_num_title;
            TextView payedNumTitle = rootView.findViewById(id);
            if (payedNumTitle == null) {
                break missingId;
            }

            // The person-count group is checked member by member, container first; each view in it
            // is required, not only the container.
            id = R.id.person_num_container;
            ShadowConstraintLayout personNumContainer = rootView.findViewById(id);
            if (personNumContainer == null) {
                break missingId;
            }

            id = R.id.person_num_divider1;
            View personNumDivider1 = rootView.findViewById(id);
            if (personNumDivider1 == null) {
                break missingId;
            }

            id = R.id.person_num_divider2;
            View personNumDivider2 = rootView.findViewById(id);
            if (personNumDivider2 == null) {
                break missingId;
            }

            id = R.id.person_num_inner_bg;
            ShadowView personNumInnerBg = rootView.findViewById(id);
            if (personNumInnerBg == null) {
                break missingId;
            }

            id = R.id.person_num_question_mark;
            ImageView personNumQuestionMark = rootView.findViewById(id);
            if (personNumQuestionMark == null) {
                break missingId;
            }

            id = R.id.person_num_title;
            TextView personNumTitle = rootView.findViewById(id);
            if (personNumTitle == null) {
                break missingId;
            }

            id = R.id.position_detail_container;
            ShadowLinearLayout positionDetailContainer = rootView.findViewById(id);
            if (positionDetailContainer == null) {
                break missingId;
            }

            // Only the RecyclerView itself is bound; no adapter or layout manager is set here, so
            // the caller must attach those before it shows content.
            id = R.id.position_detail_recycler_view;
            RecyclerView positionDetailRecyclerView = rootView.findViewById(id);
            if (positionDetailRecyclerView == null) {
                break missingId;
            }

            id = R.id.position_detail_title;
            TextView positionDetailTitle = rootView.findViewById(id);
            if (positionDetailTitle == null) {
                break missingId;
            }

            id = R.id.position_info_container;
            ShadowLinearLayout positionInfoContainer = rootView.findViewById(id);
            if (positionInfoContainer == null) {
                break missingId;
            }

            id = R.id.position_info_recycler_view;
            RecyclerView positionInfoRecyclerView = rootView.findViewById(id);
            if (positionInfoRecyclerView == null) {
                break missingId;
            }

            // This container and its RecyclerView are looked up independently, so the binding does
            // not require the list to sit inside this container, only that both ids exist
            // somewhere under the root.
            id = R.id.position_require_container;
            ShadowLinearLayout positionRequireContainer = rootView.findViewById(id);
            if (positionRequireContainer == null) {
                break missingId;
            }

            id = R.id.position_require_recycler_view;
            RecyclerView positionRequireRecyclerView = rootView.findViewById(id);
            if (positionRequireRecyclerView == null) {
                break missingId;
            }

            id = R.id.position_require_title;
            TextView positionRequireTitle = rootView.findViewById(id);
            if (positionRequireTitle == null) {
                break missingId;
            }

            id = R.id.require_num;
            TextView requireNum = rootView.findViewById(id);
            if (requireNum == null) {
                break missingId;
            }

            id = R.id.require_num_title;
            TextView requireNumTitle = rootView.findViewById(id);
            if (requireNumTitle == null) {
                break missingId;
            }

            // findViewById returns the first view with this id that its search reaches, so if the
            // tree holds more than one view with id title, tree order decides which one is bound.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // TitleBar is a project view class; like the others it must be declared under this
            // exact id with this class for binding to succeed.
            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.update_status;
            TextView updateStatus = rootView.findViewById(id);
            if (updateStatus == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all forty ids resolved.
            id = R.id.update_time;
            TextView updateTime = rootView.findViewById(id);
            if (updateTime == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException here even when every child was found; the
            // same type is fixed in the field and in getRoot.
            return new MomentPositionDetailActivityBinding((ConstraintLayout) rootView,
                    addPosition, articleDetail, bg, bottomActionBg, comparePosition,
                    comparePositionNum, contentContainer, divider, footerView, headerContainer,
                    headerRecyclerView, headerView, historyScoreContainer, historyScoreQuestionMark,
                    historyScoreTitle, historyScoreView, passedNum, passedNumTitle, payedNum,
                    payedNumTitle, personNumContainer, personNumDivider1, personNumDivider2,
                    personNumInnerBg, personNumQuestionMark, personNumTitle, positionDetailContainer,
                    positionDetailRecyclerView, positionDetailTitle, positionInfoContainer,
                    positionInfoRecyclerView, positionRequireContainer,
                    positionRequireRecyclerView, positionRequireTitle, requireNum, requireNumTitle,
                    title, titleBar, updateStatus, updateTime);
        }
        // The local String reuses the label's name, which Java allows because labels and variables
        // are separate namespaces. getResourceName turns the numeric id into its full resource
        // name with package, type and entry, so the message names the view instead of printing a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here is what lets bind promise a non-null result: a caller gets either every
        // view or an exception naming the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
