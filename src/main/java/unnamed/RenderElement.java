package unnamed;

/** An element that the parser makes from a tag: it keeps the tag's attributes as written. */
public class RenderElement extends UbbElement {
    public String attributes;

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
}
