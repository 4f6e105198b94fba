package com.vallenix.android.graphics.svg.internal.attr;

/**
 * The style attributes of an SVG element.
 */
public final class Style {

    /** SVG's text-anchor: where a text stands against its x. */
    public enum TextAnchor {
        Start, Middle, End
    }
}
