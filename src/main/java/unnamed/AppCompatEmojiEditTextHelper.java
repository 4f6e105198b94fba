/*
 * Sets up emoji handling for one EditText by reading its emojiCompatEnabled style attribute and
 * routing its key listener and input connection through a helper bound to that same EditText. Call
 * loadFromAttributes while the view is built so the helper's enabled flag is set explicitly. Key
 * listeners that are NumberKeyListener instances come back unchanged; any other listener goes
 * through the helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class AppCompatEmojiEditTextHelper {
    @NonNull public final EditText editText;
    @NonNull public final ly emojiHelper;

    public AppCompatEmojiEditTextHelper(@NonNull final EditText editText) {
        this.editText = editText;
        emojiHelper = new ly(this.editText, false);
    }

    @Nullable
    public KeyListener filterKeyListener(@Nullable final KeyListener keyListener) {
        return needsEmojiFilter(keyListener) ? emojiHelper.a(keyListener) : keyListener;
    }

    /**
     * Only NumberKeyListener and its subclasses skip the filter. A null listener is not an
     * instance, so it counts as needing the filter and is handed to the helper.
     */
    public boolean needsEmojiFilter(final KeyListener keyListener) {
        final boolean isDigits = keyListener instanceof NumberKeyListener;
        return !isDigits;
    }

    public void loadFromAttributes(@Nullable final AttributeSet attrs, final int defStyleAttr) {
        final Context context = editText.getContext();

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView,
                defStyleAttr, 0);
        final boolean enabled;
        try {
            final boolean hasEmojiEnabled =
                    a.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled);
            // When the attribute is absent, emoji support defaults to enabled, so loading always
            // ends with a setEmojiEnabled call.
            enabled = hasEmojiEnabled
                    ? a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            a.recycle();
        }
        setEmojiEnabled(enabled);
    }

    @Nullable
    public InputConnection wrapInputConnection(
            @Nullable InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
        return emojiHelper.b(inputConnection, editorInfo);
    }

    public void setEmojiEnabled(boolean enabled) {
        emojiHelper.c(enabled);
    }
}
