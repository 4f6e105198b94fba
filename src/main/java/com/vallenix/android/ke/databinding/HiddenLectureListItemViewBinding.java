/*
 * Binds the hidden_lecture_list_item_view layout, whose root is a SwipeLayout, to typed fields,
 * including three numbered teacher slots and a nested binding for the live_statue sub-layout. Both
 * inflate methods inflate the layout and defer to bind. bind walks the ids in a fixed order and
 * wraps the live_statue view in its own binding class. It either returns a binding with every
 * field set or throws a NullPointerException naming the first id it did not find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

public final class HiddenLectureListItemViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root without checking, so the layout's root must be a
     * SwipeLayout.
     */
    @NonNull
    public final SwipeLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * Not a view but the KeTagOnLiveBinding built from the live_statue view; its inner views are
     * reached through this object.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatue;

    /**
     * The same object as rootView, obtained by casting the root rather than by an id lookup, so it
     * needs no missing-view check.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * teacher1 to teacher3 line up with teacherAvatar1 to 3 and teacherName1 to 3 by their digit.
     * Each of the nine views is found by its own id, so none of the three slots is optional.
     */
    @NonNull
    public final LinearLayout teacher1;

    @NonNull
    public final LinearLayout teacher2;

    @NonNull
    public final LinearLayout teacher3;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar1;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar2;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar3;

    @NonNull
    public final TextView teacherName1;

    @NonNull
    public final TextView teacherName2;

    @NonNull
    public final TextView teacherName3;

    @NonNull
    public final ImageView unhideLectureIcon;

    public HiddenLectureListItemViewBinding(@NonNull SwipeLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull TextView lectureCountDownTime,
            @NonNull TextView lectureTitle, @NonNull KeTagOnLiveBinding liveStatue,
            @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout teacher1,
            @NonNull LinearLayout teacher2, @NonNull LinearLayout teacher3,
            @NonNull SelectableRoundedImageView teacherAvatar1,
            @NonNull SelectableRoundedImageView teacherAvatar2,
            @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
            @NonNull TextView teacherName2, @NonNull TextView teacherName3,
            @NonNull ImageView unhideLectureIcon) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatue = liveStatue;
        this.swipeLayout = swipeLayout;
        this.teacher1 = teacher1;
        this.teacher2 = teacher2;
        this.teacher3 = teacher3;
        this.teacherAvatar1 = teacherAvatar1;
        this.teacherAvatar2 = teacherAvatar2;
        this.teacherAvatar3 = teacherAvatar3;
        this.teacherName1 = teacherName1;
        this.teacherName2 = teacherName2;
        this.teacherName3 = teacherName3;
        this.unhideLectureIcon = unhideLectureIcon;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HiddenLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HiddenLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching is done by the addView
        // below, not by the inflater.
        View root = inflater.inflate(R.layout.hidden_lecture_list_item_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HiddenLectureListItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Fifteen ids are checked in this order. If both teacher2 and teacher_avatar1 are missing,
        // the message names teacher2, because it is checked first.
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.lectureCountDownTime;
            TextView lectureCountDownTime = rootView.findViewById(id);
            if (lectureCountDownTime == null) {
                break missingId;
            }

            id = R.id.lectureTitle;
            TextView lectureTitle = rootView.findViewById(id);
            if (lectureTitle == null) {
                break missingId;
            }

            id = R.id.live_statue;
            // Looked up as a plain View because only its binding is kept. The null check runs
            // before the nested bind, so a missing live_statue is reported by this id.
            View liveStatue = rootView.findViewById(id);
            if (liveStatue == null) {
                break missingId;
            }
            // The found view goes to KeTagOnLiveBinding.bind, and only the resulting binding is
            // stored; the raw view is not kept.
            KeTagOnLiveBinding binding_liveStatue = KeTagOnLiveBinding.bind(liveStatue);

            // A root that is not a SwipeLayout fails here with ClassCastException rather than the
            // missing-view exception.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            id = R.id.teacher1;
            LinearLayout teacher1 = rootView.findViewById(id);
            if (teacher1 == null) {
                break missingId;
            }

            id = R.id.teacher2;
            LinearLayout teacher2 = rootView.findViewById(id);
            if (teacher2 == null) {
                break missingId;
            }

            id = R.id.teacher3;
            LinearLayout teacher3 = rootView.findViewById(id);
            if (teacher3 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar1;
            SelectableRoundedImageView teacherAvatar1 = rootView.findViewById(id);
            if (teacherAvatar1 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar2;
            SelectableRoundedImageView teacherAvatar2 = rootView.findViewById(id);
            if (teacherAvatar2 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar3;
            SelectableRoundedImageView teacherAvatar3 = rootView.findViewById(id);
            if (teacherAvatar3 == null) {
                break missingId;
            }

            id = R.id.teacher_name1;
            TextView teacherName1 = rootView.findViewById(id);
            if (teacherName1 == null) {
                break missingId;
            }

            id = R.id.teacher_name2;
            TextView teacherName2 = rootView.findViewById(id);
            if (teacherName2 == null) {
                break missingId;
            }

            id = R.id.teacher_name3;
            TextView teacherName3 = rootView.findViewById(id);
            if (teacherName3 == null) {
                break missingId;
            }

            id = R.id.unhide_lecture_icon;
            ImageView unhideLectureIcon = rootView.findViewById(id);
            if (unhideLectureIcon == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and swipeLayout end up as
            // the same object.
            return new HiddenLectureListItemViewBinding((SwipeLayout) rootView, contentContainer,
                    lectureCountDownTime, lectureTitle, binding_liveStatue, swipeLayout, teacher1,
                    teacher2, teacher3, teacherAvatar1, teacherAvatar2, teacherAvatar3,
                    teacherName1, teacherName2, teacherName3, unhideLectureIcon);
        }
        // getResourceName converts the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
