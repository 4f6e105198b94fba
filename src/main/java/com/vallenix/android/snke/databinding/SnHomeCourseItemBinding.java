/*
 * Binds one sn_home_course_item view, whose ShadowConstraintLayout root holds eight children: a
 * ShadowLinearLayout bottom container, a plain divider View, five TextViews and an ImageView for
 * the teacher avatar. Callers inflate it, optionally attaching it to a parent, and inflate passes
 * the result to bind. bind locates the eight children in a fixed order and returns a binding with
 * every field set, or throws naming the first missing id.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.snke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SnHomeCourseItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ShadowConstraintLayout root;

    @androidx.annotation.NonNull
    public final ShadowLinearLayout bottomContainer;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View bottomDividerLine;

    @androidx.annotation.NonNull
    public final TextView hint;

    @androidx.annotation.NonNull
    public final TextView homeWork;

    @androidx.annotation.NonNull
    public final TextView remainClass;

    @androidx.annotation.NonNull
    public final ImageView teacherAvatar;

    @androidx.annotation.NonNull
    public final TextView teacherName;

    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * Assigns the root and the eight children directly with no validation. Code that calls this
     * constructor directly instead of going through bind must guarantee that every view is
     * non-null.
     */
    public SnHomeCourseItemBinding(@androidx.annotation.NonNull ShadowConstraintLayout rootView,
                                    @androidx.annotation.NonNull ShadowLinearLayout bottomContainer,
                                    @androidx.annotation.NonNull View bottomDividerLine,
                                    @androidx.annotation.NonNull TextView hint,
                                    @androidx.annotation.NonNull TextView homeWork,
                                    @androidx.annotation.NonNull TextView remainClass,
                                    @androidx.annotation.NonNull ImageView teacherAvatar,
                                    @androidx.annotation.NonNull TextView teacherName,
                                    @androidx.annotation.NonNull TextView title) {
        this.root = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomDividerLine = bottomDividerLine;
        this.hint = hint;
        this.homeWork = homeWork;
        this.remainClass = remainClass;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the item is inflated standalone and is not attached to any container.
     */
    @androidx.annotation.NonNull
    public static SnHomeCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and is told not to attach. Attaching is then
     * done by addView when attachToParent is true, which requires parent to be non-null.
     */
    @androidx.annotation.NonNull
    public static SnHomeCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_home_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SnHomeCourseItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // The children are checked in declaration order from bottom_container to title, with id
        // reassigned before each lookup. For example, if teacher_avatar is missing, the five
        // earlier lookups succeed, id ends at R.id.teacher_avatar, and teacher_name and title are
        // never searched.
        int id;
        missingId: {
            id = R.id.bottom_container;
            ShadowLinearLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_divider_line;
            // Because the target type is View, no cast to a narrower widget type happens here, so
            // this step can fail only through a missing id.
            View bottomDividerLine = rootView.findViewById(id);
            if (bottomDividerLine == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.home_work;
            TextView homeWork = rootView.findViewById(id);
            if (homeWork == null) {
                break missingId;
            }

            id = R.id.remain_class;
            TextView remainClass = rootView.findViewById(id);
            if (remainClass == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = rootView.findViewById(id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = rootView.findViewById(id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the item's root is not a
            // ShadowConstraintLayout.
            return new SnHomeCourseItemBinding((ShadowConstraintLayout) rootView, bottomContainer,
                    bottomDividerLine, hint, homeWork, remainClass, teacherAvatar, teacherName, title);
        }
        // The message is built from the resource name of whichever id was last assigned before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
