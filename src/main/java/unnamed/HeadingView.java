package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * What a UbbView shows of a blank: the blank's element, and where its text stands in the view's
 * text.
 */
public class HeadingView extends ElementView {
    public final InputElement element;
    public int start;
    public int end;

    public HeadingView(UbbView ubbView, InputElement element) {
        super(ubbView);
        this.element = element;
    }

    public InputElement getElement() {
        return element;
    }
}
