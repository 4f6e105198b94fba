/*
 * Binds the title card layout, whose root is a ShadowConstraintLayout, exposing a title text, an
 * arrow, a divider, a MyLectureDetailFuncCard, and an extra-episode bar with icon, red dot, title
 * and count. The inflate methods create the layout and pass its root to bind, which finds the nine
 * children by id, casts the root and builds the binding, or throws a NullPointerException naming
 * the first child it could not find. The binding only hands out references; it sets no text,
 * visibility or listeners itself.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncCard;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class MyPartRefundLectureDetailTitleCardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ShadowConstraintLayout rather than looked up; getRoot
     * returns it.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout extraEpisodeBar;

    @NonNull
    public final TextView extraEpisodeCount;

    @NonNull
    public final ImageView extraEpisodeIcon;

    @NonNull
    public final ImageView extraEpisodeRedDot;

    @NonNull
    public final TextView extraEpisodeTitle;

    @NonNull
    public final MyLectureDetailFuncCard funcListView;

    @NonNull
    public final TextView lectureTitle;

    /**
     * Only assigns the ten references, with no null checks, so callers that skip bind must pass
     * real views.
     */
    public MyPartRefundLectureDetailTitleCardBinding(@NonNull ShadowConstraintLayout rootLayout,
                                              @NonNull ImageView arrow, @NonNull View divider,
                                              @NonNull ConstraintLayout extraEpisodeBar,
                                              @NonNull TextView extraEpisodeCount,
                                              @NonNull ImageView extraEpisodeIcon,
                                              @NonNull ImageView extraEpisodeRedDot,
                                              @NonNull TextView extraEpisodeTitle,
                                              @NonNull MyLectureDetailFuncCard funcListView,
                                              @NonNull TextView lectureTitle) {
        this.rootLayout = rootLayout;
        this.arrow = arrow;
        this.divider = divider;
        this.extraEpisodeBar = extraEpisodeBar;
        this.extraEpisodeCount = extraEpisodeCount;
        this.extraEpisodeIcon = extraEpisodeIcon;
        this.extraEpisodeRedDot = extraEpisodeRedDot;
        this.extraEpisodeTitle = extraEpisodeTitle;
        this.funcListView = funcListView;
        this.lectureTitle = lectureTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the card is attached nowhere and takes no layout parameters from
     * a container.
     */
    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the card itself; addView does so afterwards when asked. The
     * binding's root is therefore always the card, and a null parent with attachToParent true
     * fails at addView.
     */
    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_part_refund_lecture_detail_title_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine ids in a fixed order and stops at the first missing one; views found before
     * it are dropped.
     */
    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing view is reported by its own id.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.extra_episode_bar;
            ConstraintLayout extraEpisodeBar = rootView.findViewById(id);
            if (extraEpisodeBar == null) {
                break missingId;
            }

            id = R.id.extra_episode_count;
            TextView extraEpisodeCount = rootView.findViewById(id);
            if (extraEpisodeCount == null) {
                break missingId;
            }

            id = R.id.extra_episode_icon;
            ImageView extraEpisodeIcon = rootView.findViewById(id);
            if (extraEpisodeIcon == null) {
                break missingId;
            }

            id = R.id.extra_episode_red_dot;
            ImageView extraEpisodeRedDot = rootView.findViewById(id);
            if (extraEpisodeRedDot == null) {
                break missingId;
            }

            id = R.id.extra_episode_title;
            TextView extraEpisodeTitle = rootView.findViewById(id);
            if (extraEpisodeTitle == null) {
                break missingId;
            }

            // Each findViewById result is taken as the declared type. A view of another class
            // under func_list_view, or under any id here, ends in ClassCastException rather than
            // the missing-view message.
            id = R.id.func_list_view;
            MyLectureDetailFuncCard funcListView = rootView.findViewById(id);
            if (funcListView == null) {
                break missingId;
            }

            id = R.id.lecture_title;
            TextView lectureTitle = rootView.findViewById(id);
            if (lectureTitle == null) {
                break missingId;
            }

            // Casting the root is the last step, so a root of the wrong class is only detected
            // after all nine lookups succeed.
            return new MyPartRefundLectureDetailTitleCardBinding((ShadowConstraintLayout) rootView,
                    arrow, divider, extraEpisodeBar, extraEpisodeCount, extraEpisodeIcon,
                    extraEpisodeRedDot, extraEpisodeTitle, funcListView, lectureTitle);
        }
        // For example, if only extra_episode_red_dot is absent, id equals
        // R.id.extra_episode_red_dot here and the message ends in id/extra_episode_red_dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
