/*
 * Maps a parsed markup element to the view that renders it by testing the element's runtime type
 * against each known element class in turn. The first matching instanceof wins, so the order of
 * the checks decides the view whenever one element class extends another. The image, formula and
 * annotation views also receive a delegate fetched from the UbbView.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.LatexElement;

public final class ElementViewFactory {

    /**
     * The context argument is never read; only ubbView and element reach the view constructors.
     * Views that want the concrete element type get an explicit cast, which cannot fail after the
     * matching instanceof.
     */
    public static ElementView createElementView(RenderContext context, UbbView ubbView, UbbElement element) {
        if (element instanceof ParagraphElement) {
            return new ParagraphView(ubbView, element);
        }
        if (element instanceof TableElement) {
            return new TableView(ubbView, element);
        }
        if (element instanceof ListElement) {
            return new ListElementView(ubbView, (ListElement) element);
        }
        if (element instanceof QuoteElement) {
            return new QuoteView(ubbView, (QuoteElement) element);
        }
        if (element instanceof CodeElement) {
            return new CodeView(ubbView, element);
        }
        if (element instanceof LinkElement) {
            return new LinkView(ubbView, element);
        }
        if (element instanceof ImageElement) {
            return new ImageElementView(ubbView, element, ubbView.getImageDelegate());
        }
        if (element instanceof AudioElement) {
            return new AudioView(ubbView, element);
        }
        if (element instanceof VideoElement) {
            return new VideoView(ubbView, (VideoElement) element);
        }
        if (element instanceof FormulaElement) {
            return new FormulaView(ubbView, element, ubbView.getFormulaDelegate());
        }
        if (element instanceof TableCellElement) {
            return new TableCellView(ubbView, element);
        }
        if (element instanceof HeadingElement) {
            return new HeadingView(ubbView, element);
        }
        if (element instanceof TextElement) {
            return new TextElementView(ubbView, element);
        }
        if (element instanceof AnnotationElement) {
            return new AnnotationView(ubbView, element, ubbView.getAnnDelegate());
        }
        if (element instanceof LatexElement) {
            return new LatexView(ubbView, (LatexElement) element);
        }
        if (element instanceof ButtonElement) {
            return new ButtonView(ubbView, element);
        }
        if (element instanceof OptionElement) {
            return new OptionView(ubbView, (OptionElement) element);
        }
        // Returns null for any element type not listed above, so callers must cope with a missing
        // view.
        return null;
    }

}
