package unnamed;

import android.widget.TextView;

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
        return CharSequenceUtils.isEmpty(message.getUserName()) ? content : message.getUserName() + "：" + content;
    }

    /** The explore pages' top message: the same line, for the view that shows it. */
    public static String format(boolean landscape, TextView view, Message message) {
        return format(message);
    }

    /** The explore live page's name for format(landscape, view, message). */
    public static String formatTopMessage(boolean landscape, TextView view, Message message) {
        return format(landscape, view, message);
    }
}
