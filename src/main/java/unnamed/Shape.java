package unnamed;

/** A shape that a ShapePainter draws. */
public interface Shape {
}
