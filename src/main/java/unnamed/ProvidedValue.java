package unnamed;

/** The value a LectureStoreProvider gives. */
public interface ProvidedValue {
}
