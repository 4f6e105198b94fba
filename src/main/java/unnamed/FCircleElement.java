package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle diagram: its blanks (elementList), the layout of its circles (1 and 2: three circles,
 * 3 and 4: two) and the circles' names (texts).
 */
public class FCircleElement extends RenderElement {
    public final List<UbbElement> elementList = new ArrayList<>();
    public int layoutType;
    public List<String> texts = new ArrayList<>();

}
