/*
 * A horizontal bar that builds all three of its children in code and does nothing useful until its
 * owner attaches a ChatPresenter and a ChatPresenter.View through the setters. The picture button
 * forwards to the view, which opens the picker, and the send button hands trimmed text to the
 * presenter.
 */
package com.vallenix.android.kefu.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The bar under the chat: a text box, a picture button and a send button. */
public class InputView extends LinearLayout {
    private final EditText editText;
    private ChatPresenter chatPresenter;
    private ChatPresenter.View chatView;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button image = new Button(context);
        image.setText("图片");
        image.setOnClickListener(v -> {
            // A tap before setChatView is called is ignored.
            if (chatView != null) {
                chatView.openImagePicker();
            }
        });
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        // Width 0 with weight 1 lets the field take all the width the two buttons leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            // Trimmed, so a message of only spaces is not sent and the field keeps what was typed.
            String text = editText.getText().toString().trim();
            if (chatPresenter != null && !TextUtils.isEmpty(text)) {
                chatPresenter.sendText(text);
                // Cleared only after a send, so text typed before setChatPresenter is kept.
                editText.setText("");
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChatPresenter(ChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    public void setChatView(ChatPresenter.View chatView) {
        this.chatView = chatView;
    }
}
