package unnamed;

import com.vallenix.android.ubb.UbbView;

/** Part of the UBB renderer's plain stand-in (see UbbView): makes a text's content, kept as written. */
public final class UbbElementFactory {

    public static UbbView.Content create(String text) {
        return new UbbView.Content(text);
    }
}
