package unnamed;

import com.vallenix.android.truman.common.data.Message;

/** Makes the chat message the user sends: their text, under their id and name. */
public final class ChatMessageFactory {
    private ChatMessageFactory() {
    }

    public static Message fromText(String text) {
        Message message = new Message();
        message.userId = UserManager.getInstance().getUserIdOrZero();
        message.userName = UserManager.getInstance().getNickname();
        message.content = text;
        return message;
    }
}
