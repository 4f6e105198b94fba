package unnamed;

import java.util.List;

/** A blank inside a circle diagram, with the diagram's description and circle names. */
public class CircleBlankElement extends BlankElement {
    public List<String> circleDesc;
    public List<String> circleNames;

    public void setCircle(List<String> circleDesc, List<String> circleNames) {
        this.circleDesc = circleDesc;
        this.circleNames = circleNames;
    }
}
