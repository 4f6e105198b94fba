package unnamed;

/** The deserializer that TypeRegistry keeps for type T. */
public interface TypeDeserializer<T> {
}
