package unnamed;

/**
 * A named value, such as one parameter of a url's query.
 */
public interface NameValue {
    String getName();

    String getValue();
}
