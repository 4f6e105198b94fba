/*
 * Extends the shared message presenter with chat sending: text is wrapped by ChatMessageFactory
 * and handed to the live engine given at construction.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import com.vallenix.android.module.video.play.common.chat.msg.MessagePresenter;
import com.vallenix.android.truman.engine.LiveEngine;

import unnamed.ChatMessageFactory;
import androidx.lifecycle.LifecycleOwner;

public class LiveMessagePresenter extends MessagePresenter {
    public final LiveEngine engine;

    public LiveMessagePresenter(LifecycleOwner activity,
                                LiveEngine engine) {
        super(activity, engine);
        this.engine = engine;
    }

    /**
     * The parent also receives this engine, so sending and the parent's handling use one engine
     * instance.
     */
    public void sendMessage(String text) {
        engine.sendChatMessage(ChatMessageFactory.fromText(text));
    }
}
