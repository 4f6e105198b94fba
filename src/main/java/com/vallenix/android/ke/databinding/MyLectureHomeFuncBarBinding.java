/*
 * Wraps the function-bar layout in one object with typed references to its LinearLayout root and
 * nine child views. Both inflate methods create the layout and hand its root to bind, which finds
 * every child by id once and passes them all to the constructor. If any child is absent, bind
 * throws a NullPointerException naming that id, so a binding with a null field is never returned.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class MyLectureHomeFuncBarBinding implements ViewBinding {
    /**
     * Not looked up by id: bind casts the view it receives, so this is that very view and the one
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView calender;

    @NonNull
    public final TextView jpbName;

    @NonNull
    public final ConstraintLayout lectureMyCalendar;

    @NonNull
    public final LinearLayout lectureMyCalenderContent;

    @NonNull
    public final View lectureMyHideDivider;

    @NonNull
    public final RelativeLayout lectureMyMsfd;

    @NonNull
    public final TextView lectureNum;

    @NonNull
    public final ConstraintLayout offlineJpbEntry;

    @NonNull
    public final ImageView offlineJpbIcon;

    /**
     * Only assigns; no null checks run here, so callers that skip bind must supply real views
     * themselves.
     */
    public MyLectureHomeFuncBarBinding(@NonNull LinearLayout rootLayout, @NonNull TextView calender,
                                 @NonNull TextView jpbName, @NonNull ConstraintLayout lectureMyCalendar,
                                 @NonNull LinearLayout lectureMyCalenderContent,
                                 @NonNull View lectureMyHideDivider, @NonNull RelativeLayout lectureMyMsfd,
                                 @NonNull TextView lectureNum, @NonNull ConstraintLayout offlineJpbEntry,
                                 @NonNull ImageView offlineJpbIcon) {
        this.rootLayout = rootLayout;
        this.calender = calender;
        this.jpbName = jpbName;
        this.lectureMyCalendar = lectureMyCalendar;
        this.lectureMyCalenderContent = lectureMyCalenderContent;
        this.lectureMyHideDivider = lectureMyHideDivider;
        this.lectureMyMsfd = lectureMyMsfd;
        this.lectureNum = lectureNum;
        this.offlineJpbEntry = offlineJpbEntry;
        this.offlineJpbIcon = offlineJpbIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyLectureHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and added by hand afterwards, so the
     * binding's root is always the inflated layout and never the parent. The parent is still
     * passed so that layout parameters fit it. Passing attachToParent true with a null parent
     * fails at addView.
     */
    @NonNull
    public static MyLectureHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_home_func_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the nine children in a fixed order inside a labeled block. Success returns from
     * inside the block, so the code after it runs only when a lookup came back null.
     */
    @NonNull
    public static MyLectureHomeFuncBarBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing view is reported by its own id.
        int id;
        // For example, if calender and jpb_name are found but lecture_my_calendar is not, the
        // block is left with id equal to R.id.lecture_my_calendar, and the two views already found
        // are dropped.
        missingId: {
            id = R.id.calender;
            TextView calender = rootView.findViewById(id);
            if (calender == null) {
                break missingId;
            }

            id = R.id.jpb_name;
            TextView jpbName = rootView.findViewById(id);
            if (jpbName == null) {
                break missingId;
            }

            id = R.id.lecture_my_calendar;
            ConstraintLayout lectureMyCalendar = rootView.findViewById(id);
            if (lectureMyCalendar == null) {
                break missingId;
            }

            id = R.id.lecture_my_calender_content;
            LinearLayout lectureMyCalenderContent = rootView.findViewById(id);
            if (lectureMyCalenderContent == null) {
                break missingId;
            }

            id = R.id.lecture_my_hide_divider;
            View lectureMyHideDivider = rootView.findViewById(id);
            if (lectureMyHideDivider == null) {
                break missingId;
            }

            id = R.id.lecture_my_msfd;
            RelativeLayout lectureMyMsfd = rootView.findViewById(id);
            if (lectureMyMsfd == null) {
                break missingId;
            }

            id = R.id.lecture_num;
            TextView lectureNum = rootView.findViewById(id);
            if (lectureNum == null) {
                break missingId;
            }

            id = R.id.offline_jpb_entry;
            ConstraintLayout offlineJpbEntry = rootView.findViewById(id);
            if (offlineJpbEntry == null) {
                break missingId;
            }

            id = R.id.offline_jpb_icon;
            ImageView offlineJpbIcon = rootView.findViewById(id);
            if (offlineJpbIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException instead of
            // producing the missing-view message.
            return new MyLectureHomeFuncBarBinding((LinearLayout) rootView, calender, jpbName,
                    lectureMyCalendar, lectureMyCalenderContent, lectureMyHideDivider, lectureMyMsfd,
                    lectureNum, offlineJpbEntry, offlineJpbIcon);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
