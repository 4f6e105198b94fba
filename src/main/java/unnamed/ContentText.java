package unnamed;

/** A post's body text as built for a card, links included. */
public class ContentText {
    public final CharSequence text;

    public ContentText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
