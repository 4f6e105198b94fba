/*
 * A container view that inflates the user-info layout and shows whether personal info is filled
 * in. initView must run before showStatus, which finds the status TextView by id.
 */
package com.vallenix.android.module.pay.huabei.view.userinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

public class UserInfoView extends FbLinearLayout {
    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UserInfoView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.lecture_pay_userinfo_view, this, true);
    }

    public void showStatus(boolean isFilled) {
        TextView statusView = findViewById(R.id.pay_user_info_status);
        // UserInfoRender.updateStatus decides the flag; true shows "已填写" and false shows "点击填写".
        statusView.setText(isFilled ? "已填写" : "点击填写");
    }
}
