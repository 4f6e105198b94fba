package com.vallenix.android.ubb.element;

import unnamed.UbbElement;

/**
 * A paragraph of a UBB document, with its style.
 */
public class ParagraphElement extends UbbElement {
    public final Style style = new Style();

    /** How a paragraph is laid out: its first line starts indent pixels in. */
    public static class Style {
        public int indent;

        public void setIndent(int indent) {
            this.indent = indent;
        }
    }
}
