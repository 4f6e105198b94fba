package unnamed;

/**
 * One element of a parsed UBB document. Each kind of element (paragraph, text, image ...) is a
 * subclass, and the renderers pick their view by that subclass.
 */
public abstract class UbbElement {
}
