/*
 * Builds the plain message page for the chat tabs: each call to createPanel returns a new scroll
 * view holding a vertical list. showMessages replaces all rows with the given messages, each
 * formatted by MessageFormatter, newest last as given. It then fires the panel's callback with
 * null, so the owner can react once the page is redrawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.play.common.chat.msg.MessagePresenter;
import com.vallenix.android.truman.common.data.Message;

import java.util.List;

/** Makes the message page of the chat tabs: the room's messages, one a line, newest last. */
public class ChatPanelProvider implements ChatTabsPresenter.PanelFactory {
    public final Context context;
    public final MessagePresenter messagePresenter;
    public final Episode episode;

    public ChatPanelProvider(Context context, MessagePresenter messagePresenter, Episode episode) {
        this.context = context;
        this.messagePresenter = messagePresenter;
        this.episode = episode;
    }

    @Override
    public ChatPanel createPanel(boolean portrait) {
        // The portrait flag does not change the result, so both orientations get the same kind of
        // panel.
        return new MessageListPanel(context);
    }

    public static class MessageListPanel implements ChatPanel {
        public final ScrollView scrollView;
        public final LinearLayout list;
        public Consumer<Void> callback;
        public boolean paused;

        public MessageListPanel(Context context) {
            scrollView = new ScrollView(context);
            list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(list);
        }

        @Override
        public View getView() {
            return scrollView;
        }

        @Override
        public void pause() {
            paused = true;
        }

        @Override
        public void setCallback(Consumer<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void showMessages(List<Message> messages) {
            // Each call rebuilds the whole list, so the caller passes the full message list rather
            // than only new ones; an empty list clears the page.
            list.removeAllViews();
            for (Message message : messages) {
                TextView line = new TextView(list.getContext());
                line.setText(MessageFormatter.format(message));
                list.addView(line);
            }
            // The callback is optional; before setCallback runs, a redraw notifies no one.
            if (callback != null) {
                callback.accept(null);
            }
        }
    }
}
