package unnamed;

import com.vallenix.android.business.sales_view.SalesElement;

/** What happens to the elements of a sales view: taps, shows, tab choices and scrolls. */
public interface SalesViewListener {
    void onElementClick(SalesElement element);

    void onElementDetail(SalesElement element);

    void onElementShow(SalesElement element);

    void onElementSelect(SalesElement element);

    void onElementScroll(SalesElement element, int x, int y);

    void onExpand();

    void onCollapse();
}
