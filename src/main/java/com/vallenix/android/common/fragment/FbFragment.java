/*
 * Fragment base. onCreate builds the broadcast registrar and registers it with the local broadcast
 * manager when it has receivers, and onDestroy unregisters it. onCreateView takes its view from
 * createView, which by default inflates through ViewBindingHelper, then binds ButterKnife fields
 * to it. Dialogs and result launching go through the host FbActivity, so those calls need the host
 * to be an FbActivity.
 */
package com.vallenix.android.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;

import butterknife.ButterKnife;

import unnamed.BroadcastRegistrar;
import unnamed.PageRouter;
import unnamed.ViewBindingHelper;

/**
 * Base of the app's fragments: its view comes from createView (the @ViewBinding field's layout by
 * default), its dialogs from the host screen's DialogManager, and the local broadcasts of
 * createBroadcastRegistrar arrive at onBroadcast while it lives.
 */
public class FbFragment extends Fragment implements BroadcastRegistrar.BroadcastListener {
    public BroadcastRegistrar broadcastRegistrar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before any view exists, so a subclass override of
        // createBroadcastRegistrar decides the receivers.
        broadcastRegistrar = createBroadcastRegistrar();
        if (!broadcastRegistrar.hasNoReceivers()) {
            broadcastRegistrar.register(LocalBroadcastManager.getInstance(requireContext()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        // A null view means a fragment without UI, so ButterKnife binding is skipped.
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing FbFragment.class lets the helper look for the @ViewBinding field in the
        // subclasses below this base.
        return ViewBindingHelper.inflate(this, FbFragment.class, inflater, container, false);
    }

    @Override
    public void onDestroy() {
        if (broadcastRegistrar != null) {
            // Unregisters whenever a registrar exists, including one that had no receivers and so
            // was never registered.
            broadcastRegistrar.unregister(LocalBroadcastManager.getInstance(requireContext()));
        }
        super.onDestroy();
    }

    public BroadcastRegistrar createBroadcastRegistrar() {
        return new BroadcastRegistrar();
    }

    @Override
    public void onBroadcast(Intent intent) {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public FbActivity getFbActivity() {
        // Null while detached; a host that is not an FbActivity throws ClassCastException here.
        return (FbActivity) getActivity();
    }

    public FbActivity getHostActivity() {
        return getFbActivity();
    }

    public PageRouter getResultLauncher() {
        // Results are registered on the host screen's ActivityResultRegistry, shared with the
        // screen's other fragments.
        return getFbActivity().getPageRouter();
    }

    public DialogManager getDialogManager() {
        // The screen's DialogManager, which the screen uses on destroy to dismiss its progress
        // dialog.
        return getFbActivity().getDialogManager();
    }
}
