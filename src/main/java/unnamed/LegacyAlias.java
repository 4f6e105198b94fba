/*
 * A deprecated interface that declares nothing beyond what it inherits from i9a.
 */
package unnamed;

@Deprecated
public interface LegacyAlias extends i9a {
}
