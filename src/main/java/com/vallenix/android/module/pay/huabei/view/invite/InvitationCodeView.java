/*
 * A row with a label and an edit field that fills the rest of the width; getInvitationCode returns
 * the field's text without surrounding whitespace.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The invitation code row of a pay page. */
public class InvitationCodeView extends LinearLayout {
    private final EditText codeView;

    public InvitationCodeView(Context context) {
        this(context, null);
    }

    public InvitationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        label.setText("邀请码");
        addView(label);
        codeView = new EditText(context);
        // The hint marks the code as optional.
        codeView.setHint("选填");
        addView(codeView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public String getInvitationCode() {
        // Input of only spaces yields an empty string.
        return codeView.getText().toString().trim();
    }
}
