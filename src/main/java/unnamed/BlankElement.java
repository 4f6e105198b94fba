package unnamed;

import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

/**
 * A blank of a text: what is written into it, the labels beside and below it, whether it takes
 * input, and the style it shows its value in.
 */
public class BlankElement extends RenderElement {
    public String content;
    public String leftText = "";
    public String bottomText = "";
    public boolean active = true;
    public BlankStyle state = BlankStyle.IDLE;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public boolean isActive() {
        return active;
    }

    public BlankStyle getState() {
        return state;
    }

    public void setState(BlankStyle state) {
        this.state = state;
    }
}
