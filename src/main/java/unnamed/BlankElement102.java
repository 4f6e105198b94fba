package unnamed;

/** A blank of code -102. */
public class BlankElement102 extends BlankElement {
}
