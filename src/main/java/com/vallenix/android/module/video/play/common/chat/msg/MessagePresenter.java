package com.vallenix.android.module.video.play.common.chat.msg;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatPanel;
import unnamed.ChatTabCallback;

/**
 * The room's chat: it keeps the messages the engine hands on and shows them on the attached
 * panel, all of them or the teacher's only.
 */
public class MessagePresenter {
    public final LifecycleOwner owner;
    public final BaseEngine baseEngine;
    public final List<Message> messages = new ArrayList<>();
    public ChatPanel panel;
    public ChatTabCallback tabCallback;
    public boolean teacherOnly;

    public MessagePresenter(LifecycleOwner owner, BaseEngine engine) {
        this.owner = owner;
        this.baseEngine = engine;
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onChatMessagedReceived(Message msg) {
                messages.add(msg);
                refresh();
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                if (tabCallback != null) {
                    tabCallback.setOnlineCount(roomInfo.getUserCount());
                }
            }
        });
    }

    public void attachView(ChatPanel panel) {
        this.panel = panel;
        refresh();
    }

    public void setTabCallback(ChatTabCallback tabCallback) {
        this.tabCallback = tabCallback;
    }

    public boolean isTeacherOnly() {
        return teacherOnly;
    }

    public void showTeacherMessages() {
        setTeacherOnly(true);
    }

    public void showAllMessages() {
        setTeacherOnly(false);
    }

    private void setTeacherOnly(boolean teacherOnly) {
        this.teacherOnly = teacherOnly;
        if (tabCallback != null) {
            tabCallback.updateTabLabels(teacherOnly);
        }
        refresh();
    }

    /** The messages shown: the teacher's (user type 1) only, or all. */
    public List<Message> getShownMessages() {
        List<Message> shown = new ArrayList<>();
        for (Message message : messages) {
            if (!teacherOnly || message.getUserType() == 1) {
                shown.add(message);
            }
        }
        return shown;
    }

    /** Drops the messages kept, as after a seek in a replay, whose messages then come again. */
    public void reset() {
        messages.clear();
        refresh();
    }

    public void refresh() {
        if (panel != null) {
            panel.showMessages(getShownMessages());
        }
    }
}
