package unnamed;

/** Marks a type that NoOpValidator accepts. */
public interface Validatable {
}
