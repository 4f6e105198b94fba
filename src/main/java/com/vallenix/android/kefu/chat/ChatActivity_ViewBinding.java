/*
 * Looks up the four ChatActivity views by id in a source view and assigns them to the activity's
 * fields, passing each field's name along with the lookup. unbind() clears the target reference
 * first and then nulls the fields, so a second call throws instead of clearing again.
 */
package com.vallenix.android.kefu.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.kefu.R;

import unnamed.ViewFinder;

public class ChatActivity_ViewBinding implements Unbinder {
    public ChatActivity target;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        target.messageRecyclerView = ViewFinder.find(source, R.id.messages, "field 'messageRecyclerView'", RecyclerView.class);
        target.inputView = ViewFinder.find(source, R.id.input_bar, "field 'inputView'", InputView.class);
        target.queueNumView = ViewFinder.find(source, R.id.queue_num, "field 'queueNumView'", TextView.class);
        target.titleBar = ViewFinder.find(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.messageRecyclerView = null;
        target.inputView = null;
        target.queueNumView = null;
        target.titleBar = null;
    }
}
