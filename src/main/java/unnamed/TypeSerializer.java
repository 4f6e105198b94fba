package unnamed;

/** The serializer that TypeRegistry keeps for type T (S, what it writes to). */
public interface TypeSerializer<T, S> {
}
