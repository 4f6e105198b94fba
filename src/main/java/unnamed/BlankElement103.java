package unnamed;

/** A blank of code -103. */
public class BlankElement103 extends BlankElement {
}
