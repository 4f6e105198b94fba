package unnamed;

/** The state a shape is painted in; the tree names no state that changes the drawing. */
public interface ShapeState {
}
