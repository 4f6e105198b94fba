/*
 * Supplier interface whose get returns a ProvidedValue.
 */
package unnamed;

public interface LectureStoreProvider {

    ProvidedValue get();
}
