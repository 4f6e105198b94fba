/*
 * A base fragment that inflates its view through ViewBindingHelper. It gives subclasses an
 * afterViewCreated hook that runs after super.onViewCreated.
 */
package com.vallenix.android.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.fragment.FbFragment;

import unnamed.ViewBindingHelper;

public class BaseFragment extends FbFragment {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ViewBindingHelper.inflate(this, BaseFragment.class, inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass has finished its own view setup.
        afterViewCreated();
    }

    /** Runs once the fragment's view, and its binding, exist. */
    public void afterViewCreated() {
    }
}
