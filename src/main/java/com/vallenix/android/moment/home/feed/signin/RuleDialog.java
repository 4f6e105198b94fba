/*
 * Dialog that shows the sign-in rules. onCreate inflates the layout and requests the rule text
 * from SignInApi, so the text area stays empty until the response arrives. Tapping the close
 * button or anywhere on the root view dismisses it.
 */
package com.vallenix.android.moment.home.feed.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentSignInRuleDialogBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BaseDialog;
import unnamed.SignInApi;

public class RuleDialog extends BaseDialog {
    private MomentSignInRuleDialogBinding binding;
    private FbActivity activity;

    public RuleDialog(@NonNull FbActivity activity) {
        // The dialog is registered with the activity's dialog manager, and the activity is also
        // kept so it can be passed to the rule request's observer.
        super(activity, activity.getDialogManager(), null);

        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MomentSignInRuleDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SignInApi.getInstance().getRuleText()
                .subscribe(new BaseRspObserver<String>(activity) {
                    @Override
                    public void onSuccess(@NonNull String ruleText) {
                        binding.ruleText.setText(ruleText);
                    }
                });

        binding.getRoot().setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
