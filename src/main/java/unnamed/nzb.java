package unnamed;

/** A shrunk name: the deserializer that TypeRegistry keeps for type T. */
public interface nzb<T> {
}
