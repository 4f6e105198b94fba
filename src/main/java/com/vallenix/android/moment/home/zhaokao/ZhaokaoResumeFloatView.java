/*
 * A floating prompt that asks PositionApi about the user's resume and passes the answer to the
 * caller, and only then wires its entry and close buttons to the caller's callbacks.
 */
package com.vallenix.android.moment.home.zhaokao;

import unnamed.PositionApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeFloatBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.Consumer;

public class ZhaokaoResumeFloatView extends FbLinearLayout {

    public MomentZhaokaoResumeFloatBinding binding;

    public ZhaokaoResumeFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflates the layout into this view and attaches it here.
        binding = MomentZhaokaoResumeFloatBinding.inflate(inflater, this, true);
    }

    public ZhaokaoResumeFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoResumeFloatView(Context context) {
        super(context);
    }

    /**
     * checkResume is called without a null check and must be non-null; the two Runnables may be
     * null, and a null one is simply skipped on click.
     */
    public void bindActions(FbActivity activity, Consumer<Boolean> checkResume, Runnable onResumeClick, Runnable onCloseClick) {
        PositionApi.get().completeResume().subscribe(new BaseRspObserver<Boolean>(activity){
            @Override
            public void onResult(@NonNull Boolean hasResume) {
                // The caller receives the negation of the server's Boolean, so true means the
                // prompt should stay.
                checkResume.accept(!hasResume);
                // Listeners are set only once a result arrives, and a later call replaces them.
                binding.resumeEntry.setOnClickListener(view -> {
                    if (onResumeClick != null){
                        onResumeClick.run();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                binding.closeButton.setOnClickListener(view -> {
                    // Hides itself before the close callback runs, so the caller does not have to
                    // hide it.
                    setVisibility(View.GONE);
                    if (onCloseClick != null){
                        onCloseClick.run();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        });

    }
}
