/*
 * Holds typed references into the search result item layout: a FrameLayout root, a content
 * container, title and countdown texts, a KeTagOnLiveBinding over the live_statue view, and three
 * teacher groups of container, avatar and name. Both inflate methods inflate without attaching and
 * then route through bind, which resolves each child by id once, wraps the live_statue view and
 * constructs the binding. A missing child makes bind throw a NullPointerException carrying that
 * child's resource name, so no binding with a null field is returned. Unlike
 * MyLectureHomeItemViewBinding, it has no swipe root and no hide, pin or stick-to-top icons.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

public final class MyLectureSearchItemViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast rather than looked up; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * Holds the KeTagOnLiveBinding that bind builds from the live_statue view, not the view
     * itself.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatue;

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
     * Only assigns the fourteen references without null checks, so callers that skip bind must
     * pass real views.
     */
    public MyLectureSearchItemViewBinding(@NonNull FrameLayout rootLayout,
                                  @NonNull FrameLayout contentContainer,
                                  @NonNull TextView lectureCountDownTime, @NonNull TextView lectureTitle,
                                  @NonNull KeTagOnLiveBinding liveStatue, @NonNull LinearLayout teacher1,
                                  @NonNull LinearLayout teacher2, @NonNull LinearLayout teacher3,
                                  @NonNull SelectableRoundedImageView teacherAvatar1,
                                  @NonNull SelectableRoundedImageView teacherAvatar2,
                                  @NonNull SelectableRoundedImageView teacherAvatar3,
                                  @NonNull TextView teacherName1, @NonNull TextView teacherName2,
                                  @NonNull TextView teacherName3) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatue = liveStatue;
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
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the item is attached nowhere and its root takes no layout
     * parameters from a container.
     */
    @NonNull
    public static MyLectureSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; addView does that afterwards when asked. The returned
     * binding's root is therefore always the item layout, and attachToParent true with a null
     * parent fails at addView.
     */
    @NonNull
    public static MyLectureSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_search_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order. The first missing id leaves the labeled block and
     * any views already found are dropped, while success returns from inside the block.
     */
    @NonNull
    public static MyLectureSearchItemViewBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing view is reported by its own id.
        int id;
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

            // Only the live_statue view's presence is checked here before it goes to
            // KeTagOnLiveBinding.bind. Exceptions from that call are not caught and bypass the
            // missing-view message.
            id = R.id.live_statue;
            View liveStatue = rootView.findViewById(id);
            if (liveStatue == null) {
                break missingId;
            }
            KeTagOnLiveBinding binding_liveStatue = KeTagOnLiveBinding.bind(liveStatue);

            // All three teacher groups are required, nine views in total, so a layout with fewer
            // teacher entries cannot be bound.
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

            // A root other than a FrameLayout fails this cast with ClassCastException after every
            // lookup has already succeeded.
            return new MyLectureSearchItemViewBinding((FrameLayout) rootView, contentContainer,
                    lectureCountDownTime, lectureTitle, binding_liveStatue, teacher1, teacher2,
                    teacher3, teacherAvatar1, teacherAvatar2, teacherAvatar3, teacherName1,
                    teacherName2, teacherName3);
        }
        // For example, if only lectureTitle is missing, the block is left right after its lookup
        // with id equal to R.id.lectureTitle, and the message ends in id/lectureTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
