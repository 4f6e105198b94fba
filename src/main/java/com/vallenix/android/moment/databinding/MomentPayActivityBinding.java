/*
 * Holds typed references to the views of the moment_pay_activity layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an already inflated view straight to bind. bind
 * resolves each required child by id and either returns an instance with every field set or
 * throws, so no field of a returned instance is null. The root is stored twice: rootView and
 * rootLayout refer to the same ConstraintLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentPayActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ViewStub payContentStub;

    @NonNull
    public final Placeholder placeHolder;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View topDivider;

    public MomentPayActivityBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout contentContainer, @NonNull ViewStub payContentStub,
                                    @NonNull Placeholder placeHolder, @NonNull ConstraintLayout rootLayout,
                                    @NonNull NestedScrollView scrollView, @NonNull TextView titleView,
                                    @NonNull View topDivider) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.payContentStub = payContentStub;
        this.placeHolder = placeHolder;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here so the inflater only uses parent to build the
        // root's layout params; attaching is done separately below, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.moment_pay_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPayActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null and break leaves the
        // labeled block, the error path names the first missing view; for example, with the scroll
        // view absent, id is R.id.scroll_view when the exception is built.
        int id;
        missingId:
        {
            id = R.id.content_container;
            ConstraintLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.pay_content_stub;
            ViewStub payContentStub = rootView.findViewById(id);
            if (payContentStub == null) {
                break missingId;
            }

            id = R.id.place_holder;
            Placeholder placeHolder = rootView.findViewById(id);
            if (placeHolder == null) {
                break missingId;
            }

            // No lookup for this one: the root itself is the layout, and the cast throws
            // ClassCastException for a root of another type before the remaining ids are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            return new MomentPayActivityBinding((ConstraintLayout) rootView, contentContainer,
                    payContentStub, placeHolder, rootLayout, scrollView, titleView, topDivider);
        }
        // Reached only through a break; the resource name turns the numeric id into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
