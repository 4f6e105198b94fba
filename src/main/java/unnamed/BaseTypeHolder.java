/*
 * Abstract subclass of ViewRender that adds no members of its own.
 */
package unnamed;

public abstract class BaseTypeHolder extends ViewRender {
}
