package unnamed;

/** A blank of code -101. */
public class BlankElement101 extends BlankElement {
}
