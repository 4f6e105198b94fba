/*
 * Builds a chat panel on each call: a vertical layout with the message list on top, taking all
 * spare height, and a tappable hint line below it. Tapping the hint opens the input component,
 * whose text goes to the live message presenter, and records a chat.input click event for the
 * episode. The returned panel hands pause, the callback and message updates straight to the list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.play.common.input.InputComponent;
import com.vallenix.android.module.video.play.webrtc.normal.live.LiveMessagePresenter;
import com.vallenix.android.truman.common.data.Message;

import java.util.List;

/**
 * Makes the message page of the live chat tabs: the room's messages, and under them a line that
 * opens the input; what is typed is sent to the room.
 */
public class LiveInputPresenter implements ChatTabsPresenter.PanelFactory {
    public final Context context;
    public final LiveMessagePresenter messagePresenter;
    public final Episode episode;
    public final int sourceType;
    public final InputComponent inputComponent;

    public LiveInputPresenter(Context context, LiveMessagePresenter messagePresenter, Episode episode, int sourceType,
                              InputComponent inputComponent) {
        this.context = context;
        this.messagePresenter = messagePresenter;
        this.episode = episode;
        this.sourceType = sourceType;
        this.inputComponent = inputComponent;
    }

    @Override
    public ChatPanel createPanel(boolean portrait) {
        // A new list and layout are made on every call, so panels from earlier calls are never
        // shared.
        ChatPanelProvider.MessageListPanel messages = new ChatPanelProvider.MessageListPanel(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the list fill whatever height the input line leaves.
        panel.addView(messages.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView input = new TextView(context);
        input.setText("说点什么...");
        input.setOnClickListener(v -> {
            inputComponent.showInput(100, text -> messagePresenter.sendMessage(text));
            // Tracked on every tap, whether or not a message is then sent.
            EventTracker.track(episode, "fb_course_live_click", "chat.input", sourceType, -1);
        });
        panel.addView(input);
        return new ChatPanel() {
            @Override
            public View getView() {
                return panel;
            }

            @Override
            public void pause() {
                messages.pause();
            }

            @Override
            public void setCallback(Consumer<Void> callback) {
                messages.setCallback(callback);
            }

            @Override
            public void showMessages(List<Message> list) {
                messages.showMessages(list);
            }
        };
    }
}
