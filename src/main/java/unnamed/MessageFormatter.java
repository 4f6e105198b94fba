package unnamed;

import com.vallenix.android.truman.common.data.Message;

/** A chat message as one line: its sender, then its text. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(Message message) {
        if (message == null) {
            return "";
        }
        String content = message.getContent() == null ? "" : message.getContent();
        return StringUtils2.isEmpty(message.getUserName()) ? content : message.getUserName() + "：" + content;
    }
}
