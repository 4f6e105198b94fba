/*
 * Adds no members of its own to those declared by TypedDescriptor.
 */
package unnamed;

public interface ContextAware extends TypedDescriptor {
}
