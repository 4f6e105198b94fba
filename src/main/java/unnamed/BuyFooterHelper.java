/*
 * bind stores the detail and view and posts rebind for the next sale boundary. Each rebind binds
 * the views and posts the next boundary, so the chain ends once both start and stop lie in the
 * past. release removes the pending post and clears the detail, so a rebind that still runs does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;

/**
 * Keeps the buy bar current when the chosen lecture's sale starts or stops while the page is
 * open: the bar is bound again at that moment.
 */
public class BuyFooterHelper {
    public View container;
    public final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            if (detail != null) {
                LectureUtils.bindSaleInfoViews(container, detail);
                schedule();
            }
        }
    };
    public LectureSPUDetail detail;

    public void bind(LectureSPUDetail detail, View container) {
        release();
        this.detail = detail;
        this.container = container;
        schedule();
    }

    public void schedule() {
        LectureSPUDetail.LectureForSale lecture = detail.getChosenLecture();
        if (lecture == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example: with now 1000, start 5000 and stop 9000, rebind is posted after 4000 ms. At
        // that run the start is past, so the stop is next. Once both are past, next is 0 and
        // nothing is posted.
        long next = lecture.getStartSaleTime() > now ? lecture.getStartSaleTime()
                : lecture.getStopSaleTime() > now ? lecture.getStopSaleTime() : 0;
        if (next > 0) {
            container.postDelayed(rebind, next - now);
        }
    }

    public void release() {
        if (container != null) {
            container.removeCallbacks(rebind);
        }
        detail = null;
    }
}
