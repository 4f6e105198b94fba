/*
 * A ScopedConfig whose builderType is narrowed to a Builder typed on some TypedBuilder subtype.
 */
package unnamed;

public interface TypedBuilder extends ScopedConfig {
    @Override
    Builder<? extends TypedBuilder> builderType();
}
