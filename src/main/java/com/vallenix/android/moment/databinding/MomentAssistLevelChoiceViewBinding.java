/*
 * Binds the moment_assist_level_choice_view layout, whose LinearLayout root holds an FbFlowLayout
 * named selectedMajor and a ViewPager. Callers either inflate, optionally attaching to a parent,
 * or bind an existing root. Both paths check that the two children exist before an instance is
 * built.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;

public final class MomentAssistLevelChoiceViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FbFlowLayout selectedMajor;

    @NonNull
    public final ViewPager viewPager;

    public MomentAssistLevelChoiceViewBinding(@NonNull LinearLayout rootView,
            @NonNull FbFlowLayout selectedMajor, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.selectedMajor = selectedMajor;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAssistLevelChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistLevelChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If the caller passes a parent but attachToParent false, the root gets that parent's
        // layout params yet is left detached for the caller to add later.
        View root = inflater.inflate(R.layout.moment_assist_level_choice_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAssistLevelChoiceViewBinding bind(@NonNull View rootView) {
        int id;
        // selected_major is checked before view_pager, so when both are missing the exception
        // names selected_major.
        missingId: {
            id = R.id.selected_major;
            FbFlowLayout selectedMajor = (FbFlowLayout) rootView.findViewById(id);
            if (selectedMajor == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The rootView argument must be a LinearLayout; the two children may sit at any depth
            // under it, as findViewById searches the whole subtree.
            return new MomentAssistLevelChoiceViewBinding((LinearLayout) rootView, selectedMajor,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
