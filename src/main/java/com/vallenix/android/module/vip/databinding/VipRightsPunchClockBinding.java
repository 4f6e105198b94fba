/*
 * Binds the vip_rights_punch_clock layout: a LinearLayout root with a no-task frame, a today-task
 * ConstraintLayout, four punch-clock text views and a tip text. inflate loads the layout and
 * passes the root to bind, which looks up seven child ids in a fixed order and builds the binding
 * only if all of them exist. A missing id ends the lookup at that point and is reported by name in
 * a NullPointerException. The root is exposed twice, as root and rootLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipRightsPunchClockBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout noTask;

    @NonNull
    public final TextView punchClockGo;

    @NonNull
    public final TextView punchClockNum;

    @NonNull
    public final TextView punchClockTime;

    @NonNull
    public final TextView punchClockTitle;

    /**
     * Not found by id: bind casts rootView itself, so this is the same LinearLayout instance as
     * root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tip;

    @NonNull
    public final ConstraintLayout todayTask;

    /**
     * Stores references only and runs no lookups, so building the binding directly skips the
     * missing-view checks done in bind.
     */
    public VipRightsPunchClockBinding(@NonNull LinearLayout root, @NonNull FrameLayout noTask,
            @NonNull TextView punchClockGo, @NonNull TextView punchClockNum,
            @NonNull TextView punchClockTime, @NonNull TextView punchClockTitle,
            @NonNull LinearLayout rootLayout, @NonNull TextView tip,
            @NonNull ConstraintLayout todayTask) {
        this.root = root;
        this.noTask = noTask;
        this.punchClockGo = punchClockGo;
        this.punchClockNum = punchClockNum;
        this.punchClockTime = punchClockTime;
        this.punchClockTitle = punchClockTitle;
        this.rootLayout = rootLayout;
        this.tip = tip;
        this.todayTask = todayTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes produce no layout params; the
        // returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsPunchClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root layout params from parent.
        // Adding is left to addView, which needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.vip_rights_punch_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsPunchClockBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in source order and stop at the first null. A layout missing both
        // punch_clock_num and tip therefore reports punch_clock_num and never checks tip.
        missingId: {
            id = R.id.no_task;
            FrameLayout noTask = rootView.findViewById(id);
            if (noTask == null) {
                break missingId;
            }

            id = R.id.punch_clock_go;
            TextView punchClockGo = rootView.findViewById(id);
            if (punchClockGo == null) {
                break missingId;
            }

            id = R.id.punch_clock_num;
            TextView punchClockNum = rootView.findViewById(id);
            if (punchClockNum == null) {
                break missingId;
            }

            id = R.id.punch_clock_time;
            TextView punchClockTime = rootView.findViewById(id);
            if (punchClockTime == null) {
                break missingId;
            }

            id = R.id.punch_clock_title;
            TextView punchClockTitle = rootView.findViewById(id);
            if (punchClockTitle == null) {
                break missingId;
            }

            // This cast sits between the title and tip lookups. If the root is not a LinearLayout,
            // ClassCastException is thrown here, before tip and today_task are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.today_task;
            ConstraintLayout todayTask = rootView.findViewById(id);
            if (todayTask == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the same cast already succeeded
            // for rootLayout.
            return new VipRightsPunchClockBinding((LinearLayout) rootView, noTask, punchClockGo,
                    punchClockNum, punchClockTime, punchClockTitle, rootLayout, tip, todayTask);
        }
        // Runs only after a break, when id holds the first missing view's id; getResourceName
        // turns it into the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
