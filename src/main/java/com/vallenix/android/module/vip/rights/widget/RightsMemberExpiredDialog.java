/*
 * Dialog warning that the user's memberships expire in a given number of days, and offering
 * renewal. setData must be called before the dialog is created, because onCreate runs
 * loadMemberNames with memberTypes and the message uses days. The generated
 * RightsMemberExpiredDialog_ViewBinding binds the message view and routes clicks to onClickCLose
 * and onClickRenewal. Renewal opens the pay page for the first member type, dismisses, then logs
 * the type string returned by the renewal request.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.RightsUtils;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import unnamed.ListUtils;
import unnamed.FbBaseDialog;
import unnamed.MemberStateService;
import unnamed.Analytics;

public class RightsMemberExpiredDialog extends FbBaseDialog {

    @BindView(R.id.message)
    public TextView message;

    public int days;
    public List<Integer> memberTypes;
    public int productId;
    public String sourcePage;
    public FbActivity activity;

    public RightsMemberExpiredDialog(@NonNull FbActivity activity, DialogManager dialogManager, String sourcePage) {
        super(activity, dialogManager, null);
        this.activity = activity;
        this.sourcePage = sourcePage;
    }

    public void setData(int remindType, int days, final List<Integer> memberTypeList, int productId) {
        this.days = days;
        this.memberTypes = memberTypeList;
        this.productId = productId;
    }

    @OnClick
    public void onClickCLose() {
        dismiss();
    }

    @OnClick
    public void onClickRenewal() {
        // memberTypes must hold at least one entry, because its first element chooses the pay
        // page.
        RightsUtils.openPayPage(getContext(), memberTypes.get(0), sourcePage);
        dismiss();

        MemberStateService.getInstance().fetchRenewal(productId)
                .subscribe(new ApiObserverNew<String>(activity) {
                    @Override
                    public void onSuccess(String memberType) {
                        // The string from the renewal request is logged as member_type under a
                        // fixed event id.
                        Analytics.logEvent(10012919L, "member_type", memberType);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.vip_rights_member_expired_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Returning true for BACK consumes the key, so the back key cannot close this dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        loadMemberNames();
    }

    public final void loadMemberNames() {
        MemberStateService.getInstance().fetchMemberNames(memberTypes)
                .subscribe(new ApiObserverNew<List<MemberInfo>>(activity) {
                    @Override
                    public void onSuccess(List<MemberInfo> memberInfoList) {
                        // Names are joined with 、 and the trailing 、 is deleted. For example, A
                        // and B give 你的A、B、, then 你的A、B, then 你的A、B会员. An empty list skips both
                        // the loop and the delete, leaving 你的会员.
                        StringBuilder sb = new StringBuilder("你的");
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        if (ListUtils.isNotEmpty(memberInfoList)) {
                            for (MemberInfo info : memberInfoList) {
                                sb.append(info.getMemberName()).append("、");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        RightsUtils.appendSpans(builder, sb.append("会员").toString());
                        // The day count gets its own color, separate from the closing sentence.
                        // For example, days 3 shows 3天后.
                        RightsUtils.appendSpans(builder, days + "天后", new ForegroundColorSpan(0xFF3C7CFC));
                        RightsUtils.appendSpans(builder, "就要到期了，续费享受尊贵权益", new ForegroundColorSpan(0xFF3C464F));
                        message.setText(builder);
                    }
                });
    }
}
