package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * The numerator of a fraction: a paragraph that FractionRender lays out above the fraction's line.
 */
public class NumeratorRender extends ParagraphView {

    public NumeratorRender(UbbView ubbView, UbbElement element) {
        super(ubbView, element);
    }
}
