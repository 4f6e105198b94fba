package unnamed;

/** A circle: its centre and radius, in the target canvas's pixels. */
public interface CircleShape extends Shape {

    float getCenterX();

    float getCenterY();

    float getRadius();
}
