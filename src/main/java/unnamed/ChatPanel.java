package unnamed;

import android.view.View;

import com.vallenix.android.truman.common.data.Message;

import java.util.List;

/** The message page of the chat tabs. */
public interface ChatPanel {
    View getView();

    void pause();

    void setCallback(Consumer<Void> callback);

    void showMessages(List<Message> messages);
}
