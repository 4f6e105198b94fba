package unnamed;

/**
 * A header over a report's items.
 */
public class ReportHeaderItem extends ReportItem {

    public ReportHeaderItem(int type) {
        super(type);
    }
}
