package unnamed;

/** The list that an item decoration is made for. */
public interface DecorationOwner {
}
