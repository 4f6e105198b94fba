/*
 * Builds a tree of SvgElement from an XmlPullParser by recursive descent. parse skips to the first
 * start tag. readElement reads the tag's name and attributes, then follows events to its matching
 * end tag, recursing into each child and gathering text. Reaching the end of the document too
 * early throws in either step.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One element of an SVG document as read from its XML: the tag, its attributes in document order,
 * its text and its child elements.
 */
public class SvgElement {
    public final String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<SvgElement> children = new ArrayList<>();
    public String text = "";

    public SvgElement(String name) {
        this.name = name;
    }

    /**
     * Reads the first element of the parser's input and everything inside it.
     */
    public static SvgElement parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        while (event != XmlPullParser.START_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("no element in the document");
            }
            event = parser.next();
        }
        return readElement(parser);
    }

    private static SvgElement readElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        SvgElement element = new SvgElement(parser.getName());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        // Text split around children is joined: <a>x<b/>y</a> gives a the text "xy" and one child,
        // b.
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                // The recursive call returns while positioned on the child's end tag, so the
                // next() below steps past it instead of ending this element.
                element.children.add(readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unclosed element " + element.name);
            }
            event = parser.next();
        }
        // Whitespace is trimmed only at the two ends of the joined text; whitespace between its
        // pieces stays.
        element.text = text.toString().trim();
        return element;
    }
}
