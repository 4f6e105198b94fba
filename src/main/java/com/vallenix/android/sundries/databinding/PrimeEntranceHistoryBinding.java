/*
 * Holds the root FrameLayout and the single RecyclerView of the prime_entrance_history layout.
 * bind requires that list to exist, and inflate creates the layout before binding it.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.sundries.R;

public final class PrimeEntranceHistoryBinding implements ViewBinding {
    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final FrameLayout rootLayout;

    public PrimeEntranceHistoryBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView historyList) {
        this.rootLayout = rootLayout;
        this.historyList = historyList;
    }

    @NonNull
    public static PrimeEntranceHistoryBinding bind(@NonNull View view) {
        int id;
        missing_id: {
            // The only required child, so a missing list is always the one named in the exception.
            id = R.id.history_list;
            RecyclerView historyList = view.findViewById(id);
            if (historyList == null) {
                break missing_id;
            }

            // The root must be a FrameLayout, and any other root type throws a ClassCastException
            // here.
            return new PrimeEntranceHistoryBinding((FrameLayout) view, historyList);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PrimeEntranceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimeEntranceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // throws from addView.
        View root = inflater.inflate(R.layout.prime_entrance_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
