/*
 * Appends an inline image span for a post badge to a SpannableStringBuilder. Drawables are cached
 * in a static WeakHashMap keyed by text and resource id. appendBadge maps show types 1, 2, 3 and 5
 * to a label and a drawable. Any other type leaves text null, so appendIconSpan returns the
 * builder unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.vallenix.android.moment.R;

import java.util.WeakHashMap;

public class SpannableBadgeHelper {

    /**
     * Keys are formatted anew on each call and held weakly, so an entry can be cleared at any
     * garbage collection, after which the drawable is loaded again.
     */
    public static final WeakHashMap<String, Drawable> drawableCache = new WeakHashMap<>();


    public static SpannableStringBuilder appendIconSpan(String text, @DrawableRes int drawableRes, SpannableStringBuilder stringBuilder){
        if(TextUtils.isEmpty(text)){
            return stringBuilder;
        }
        // For example, text NEW with resource id 42 gives the key NEW-42.
        String key = String.format("%s-%d", text, drawableRes);
        Drawable drawable = drawableCache.get(key);
        if (drawable == null) {
            drawable = ApplicationHolder.getApplication().getResources().getDrawable(drawableRes);
            // Bounds must be set for the span to draw; using the intrinsic size keeps the image at
            // its natural dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawableCache.put(key, drawable);
        }
        int start = stringBuilder.length();
        // The span covers these placeholder characters and draws the drawable in their place. The
        // trailing space keeps the badge apart from the text that follows.
        stringBuilder.append("<img>");
        int end = stringBuilder.length();
        stringBuilder.setSpan(new CenteredImageSpan(drawable), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(" ");
        return stringBuilder;
    }

    /**
     * 构造贴子类型对应的标签文字等
     */
    public static SpannableStringBuilder appendBadge(int showType, SpannableStringBuilder stringBuilder) {
        String text = null;
        int drawableRes = 0;
        switch (showType) {
            case 1:
                text = "置顶";
                drawableRes = R.drawable.moment_show_type_top;
                break;
            case 5:
                text = "NEW";
                drawableRes = R.drawable.moment_show_type_new;
                break;
            case 3:
                text = "热门";
                drawableRes = R.drawable.moment_show_type_hot;
                break;
            case 2:
                text = "精华";
                drawableRes = R.drawable.moment_show_type_best;
                break;
        }
        appendIconSpan(text, drawableRes, stringBuilder);
        return stringBuilder;
    }
}
