package unnamed;

/**
 * A blank of a UBB text ("[input]...[/input]"): the text written into it, and whether the user may
 * write into it.
 */
public class InputElement extends UbbElement {
    public String text;
    public boolean editable;

    public InputElement(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
