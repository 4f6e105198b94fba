/*
 * Turns a post's body into spannable text in which every match of the platform's WEB_URL pattern
 * carries a ClickableSpan that reports the matched text. buildContent links the whole body.
 * buildTruncatedContent cuts long bodies before linking and reports how many characters were cut.
 * A null body is treated as empty in both.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Post;

import java.util.function.Consumer;
import java.util.regex.Matcher;

/**
 * Builds a post's body text for a card: each web address in it becomes a link that hands the
 * address to onLinkClick. The truncated form keeps the first TRUNCATED_LENGTH characters.
 */
public class ContentTextHelper {
    public static final int TRUNCATED_LENGTH = 100;

    public static ContentText buildContent(Post post, Consumer<String> onLinkClick) {
        return new ContentText(build(post.getContent() == null ? "" : post.getContent(), onLinkClick));
    }

    /** offset is how many characters were cut off the end. */
    public static Result buildTruncatedContent(Post post, Consumer<String> onLinkClick) {
        String content = post.getContent() == null ? "" : post.getContent();
        // A body of exactly 100 characters is kept whole, with offset 0.
        if (content.length() <= TRUNCATED_LENGTH) {
            return new Result(new ContentText(build(content, onLinkClick)), 0);
        }
        // Linking runs on the cut text, so an address that crosses the cut is linked, if at all,
        // only as its first part. With 130 characters, the result is the first 100 plus an
        // ellipsis, with offset 30.
        SpannableStringBuilder text = build(content.substring(0, TRUNCATED_LENGTH), onLinkClick).append("…");
        return new Result(new ContentText(text), content.length() - TRUNCATED_LENGTH);
    }

    public static SpannableStringBuilder build(String content, Consumer<String> onLinkClick) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The builder starts as the same string, so the matcher's offsets index the builder
        // directly.
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            // Captured per match, so each span reports its own address.
            String link = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onLinkClick.accept(link);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static class Result {
        public final ContentText contentText;
        public final int offset;

        public Result(ContentText contentText, int offset) {
            this.contentText = contentText;
            this.offset = offset;
        }
    }
}
