package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.vallenix.android.moment.topic.Topic;

/** A topic's name as the app shows it: between two '#' marks. */
public class TopicTitleFormatter {
    public static final int MARK_COLOR = Color.parseColor("#3C7CFC");

    /** A topic of a picker: one that can be picked has its marks in the app's blue. */
    public static CharSequence format(Topic topic, boolean enabled) {
        return format(topic.getName(), enabled ? MARK_COLOR : null);
    }

    /** markColor colours the two marks; null leaves them in the colour of the text. */
    public static CharSequence format(CharSequence name, Integer markColor) {
        SpannableStringBuilder text = new SpannableStringBuilder("#").append(name == null ? "" : name).append("#");
        if (markColor != null) {
            text.setSpan(new ForegroundColorSpan(markColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(markColor), text.length() - 1, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
