package unnamed;

/** A shrunk name: the serializer that TypeRegistry keeps for type T (S, what it writes to). */
public interface mzb<T, S> {
}
