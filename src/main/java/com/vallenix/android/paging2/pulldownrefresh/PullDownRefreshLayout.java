/*
 * Adapts the PtrClassicFrameLayout pull-to-refresh widget to a single listener.
 * setOnRefreshListener installs a handler whose refresh start calls that listener. finishRefresh
 * calls refreshComplete to close the header.
 */
package com.vallenix.android.paging2.pulldownrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh around a list: pulling its content down calls the listener, and finishRefresh
 * ends the refresh.
 */
public class PullDownRefreshLayout extends PtrClassicFrameLayout {

    public abstract static class OnRefreshListener {
        public abstract void onRefresh();
    }

    public PullDownRefreshLayout(Context context) {
        super(context);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // Each call installs a new handler, so only the last listener is heard.
        setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A disabled layout never starts a refresh. Otherwise the library's default check
                // decides.
                return isEnabled() && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                listener.onRefresh();
            }
        });
    }

    public void finishRefresh() {
        refreshComplete();
    }
}
