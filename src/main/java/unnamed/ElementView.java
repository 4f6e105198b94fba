package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * What a UbbView shows of one element of its text.
 */
public class ElementView {
    public final UbbView ubbView;

    public ElementView(UbbView ubbView) {
        this.ubbView = ubbView;
    }
}
