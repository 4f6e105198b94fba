package unnamed;

/**
 * An item of a report or solution list; type tells the list how to show it.
 */
public class ReportItem {

    public final int type;

    public ReportItem(int type) {
        this.type = type;
    }
}
