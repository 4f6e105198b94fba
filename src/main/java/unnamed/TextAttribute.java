package unnamed;

/** The text style that an element is made in (the UBB parser's, handed on to the factory). */
public class TextAttribute {
}
