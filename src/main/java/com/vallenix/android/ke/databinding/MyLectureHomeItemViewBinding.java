/*
 * Gives typed access to a swipeable list item: a SwipeLayout root, a content container, title and
 * countdown texts, three icons, a nested KeTagOnLiveBinding for the view under live_statue, and
 * three teacher groups of container, avatar and name. Both inflate methods end in bind, which
 * finds each child once by id, wraps the live_statue view and builds the binding, or throws a
 * NullPointerException naming the first id it could not find. The root is stored twice, in
 * rootLayout and in swipeLayout, and both fields point at the same view.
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

public final class MyLectureHomeItemViewBinding implements ViewBinding {
    /**
     * Same object as swipeLayout; both are the view passed to bind, cast rather than found by id.
     */
    @NonNull
    public final SwipeLayout rootLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView hideLectureIcon;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * Holds the KeTagOnLiveBinding that bind builds from the live_statue view, not that view
     * itself.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatue;

    @NonNull
    public final ImageView pinnedSign;

    @NonNull
    public final ImageView stickToTopIcon;

    /**
     * Set from a cast of the root rather than from a lookup, so it shares its view with rootLayout
     * and with getRoot.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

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

    /**
     * Only assigns the eighteen references; nothing here checks for null, so callers that skip
     * bind must pass real views.
     */
    public MyLectureHomeItemViewBinding(@NonNull SwipeLayout rootLayout,
                                 @NonNull FrameLayout contentContainer, @NonNull ImageView hideLectureIcon,
                                 @NonNull TextView lectureCountDownTime, @NonNull TextView lectureTitle,
                                 @NonNull KeTagOnLiveBinding liveStatue, @NonNull ImageView pinnedSign,
                                 @NonNull ImageView stickToTopIcon, @NonNull SwipeLayout swipeLayout,
                                 @NonNull LinearLayout teacher1, @NonNull LinearLayout teacher2,
                                 @NonNull LinearLayout teacher3, @NonNull SelectableRoundedImageView teacherAvatar1,
                                 @NonNull SelectableRoundedImageView teacherAvatar2,
                                 @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
                                 @NonNull TextView teacherName2, @NonNull TextView teacherName3) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.hideLectureIcon = hideLectureIcon;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatue = liveStatue;
        this.pinnedSign = pinnedSign;
        this.stickToTopIcon = stickToTopIcon;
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
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static MyLectureHomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call and attaching is a separate addView, so the
     * binding's root is the item layout rather than the parent. The parent still shapes the layout
     * parameters. Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static MyLectureHomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_home_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups in a fixed order and stops at the first missing id. Views found before it
     * are discarded, and only that id reaches the message.
     */
    @NonNull
    public static MyLectureHomeItemViewBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing view is reported by its own id.
        int id;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.hide_lecture_icon;
            ImageView hideLectureIcon = rootView.findViewById(id);
            if (hideLectureIcon == null) {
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

            // Only the presence of the live_statue view is checked here before it is handed to
            // KeTagOnLiveBinding.bind. Any exception from that call is not caught, so it leaves
            // this method directly rather than through the missing-view message below.
            id = R.id.live_statue;
            View liveStatue = rootView.findViewById(id);
            if (liveStatue == null) {
                break missingId;
            }
            KeTagOnLiveBinding binding_liveStatue = KeTagOnLiveBinding.bind(liveStatue);

            id = R.id.pinned_sign;
            ImageView pinnedSign = rootView.findViewById(id);
            if (pinnedSign == null) {
                break missingId;
            }

            id = R.id.stick_to_top_icon;
            ImageView stickToTopIcon = rootView.findViewById(id);
            if (stickToTopIcon == null) {
                break missingId;
            }

            // The root itself serves as the swipe layout, so id is not changed and no null check
            // is needed. If the root is not a SwipeLayout, this cast throws ClassCastException
            // before the teacher views are searched.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            // All nine teacher containers, avatars and names must be present, so a layout with
            // fewer teacher entries cannot be bound.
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

            // This second cast of rootView cannot fail, since the same cast already succeeded for
            // swipeLayout.
            return new MyLectureHomeItemViewBinding((SwipeLayout) rootView, contentContainer,
                    hideLectureIcon, lectureCountDownTime, lectureTitle, binding_liveStatue,
                    pinnedSign, stickToTopIcon, swipeLayout, teacher1, teacher2, teacher3,
                    teacherAvatar1, teacherAvatar2, teacherAvatar3, teacherName1, teacherName2,
                    teacherName3);
        }
        // For example, with every view present except teacher_avatar2, id still equals
        // R.id.teacher_avatar2 here and the message ends in id/teacher_avatar2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
