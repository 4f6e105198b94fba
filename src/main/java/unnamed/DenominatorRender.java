package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * The denominator of a fraction: a paragraph that FractionRender lays out below the fraction's line.
 */
public class DenominatorRender extends ParagraphView {

    public DenominatorRender(UbbView ubbView, UbbElement element) {
        super(ubbView, element);
    }
}
