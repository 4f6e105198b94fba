/*
 * Binds the position fragment layout, whose root is a FrameLayout, to its one required child: a
 * PositionView under id zhaokao_position_view. inflate builds the tree and passes it to bind,
 * which checks that id and either returns a filled instance or throws, naming the missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.PositionView;

public final class MomentPositionFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PositionView positionView;

    public MomentPositionFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull PositionView positionView) {
        this.rootView = rootView;
        this.positionView = positionView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for LayoutParams and inflates with false, then adds the root by hand when
     * asked, so the binding's root is always the inflated layout root; a true attachToParent needs
     * a non-null parent.
     */
    @NonNull
    public static MomentPositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_position_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labelled block has one break, taken only when no view with
        // this id exists under the root. The later FrameLayout cast throws ClassCastException if
        // the root has another class.
        missingId: {
            id = R.id.zhaokao_position_view;
            PositionView positionView = rootView.findViewById(id);
            if (positionView == null) {
                break missingId;
            }

            return new MomentPositionFragmentBinding((FrameLayout) rootView, positionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
